// Stand-in for the PayU SDK: one HTTP request of the socket verification.
package com.payu.socketverification.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PayUNetworkAsyncTaskData implements Parcelable {
    public static final Parcelable.Creator<PayUNetworkAsyncTaskData> CREATOR = new com.payu.india.Model.S(18);
    private String httpMethod, url, postData, contentType;

    public PayUNetworkAsyncTaskData() {
    }

    public PayUNetworkAsyncTaskData(Parcel in) {
        httpMethod = in.readString();
        url = in.readString();
        postData = in.readString();
        contentType = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(httpMethod);
        dest.writeString(url);
        dest.writeString(postData);
        dest.writeString(contentType);
    }

    @Override public int describeContents() { return 0; }

    public String getHttpMethod() { return httpMethod; }
    public void setHttpMethod(String v) { httpMethod = v; }
    public String getUrl() { return url; }
    public void setUrl(String v) { url = v; }
    public String getPostData() { return postData; }
    public void setPostData(String v) { postData = v; }
    public String getContentType() { return contentType; }
    public void setContentType(String v) { contentType = v; }
}

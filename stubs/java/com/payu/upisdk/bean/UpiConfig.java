// Stand-in for the PayU SDK: the UPI SDK's settings for one payment.
package com.payu.upisdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class UpiConfig implements Parcelable {
    public static final Parcelable.Creator<UpiConfig> CREATOR = new com.payu.india.Model.S(20);
    private String postUrl, payuPostData;

    public UpiConfig() {
    }

    public UpiConfig(Parcel in) {
        postUrl = in.readString();
        payuPostData = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(postUrl);
        dest.writeString(payuPostData);
    }

    @Override public int describeContents() { return 0; }

    private String webServiceUrl;

    public String getPostUrl() { return postUrl; }
    public String getWebServiceUrl() { return webServiceUrl; }
    public void setWebServiceUrl(String v) { webServiceUrl = v; }
    public void setPostUrl(String v) { postUrl = v; }
    public String getPayuPostData() { return payuPostData; }
    public void setPayuPostData(String v) { payuPostData = v; }
}

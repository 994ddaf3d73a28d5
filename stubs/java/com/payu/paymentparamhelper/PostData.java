// Stand-in for the PayU SDK: a gateway answer that travels in parcels.
package com.payu.paymentparamhelper;

import android.os.Parcel;
import android.os.Parcelable;

public class PostData implements Parcelable {
    public static final Parcelable.Creator<PostData> CREATOR = new com.payu.india.Model.S(8);
    public String result;

    public PostData() {
    }

    public PostData(Parcel in) {
        result = in.readString();
    }

    @Override public void writeToParcel(Parcel dest, int flags) { dest.writeString(result); }

    @Override public int describeContents() { return 0; }
}

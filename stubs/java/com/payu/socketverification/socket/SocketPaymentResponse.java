// Stand-in for the PayU SDK: the socket's payment answer that travels in parcels.
package com.payu.socketverification.socket;

import android.os.Parcel;
import android.os.Parcelable;

public class SocketPaymentResponse implements Parcelable {
    public static final Parcelable.Creator<SocketPaymentResponse> CREATOR = new com.payu.india.Model.S(19);
    public String response;

    public SocketPaymentResponse() {
    }

    public SocketPaymentResponse(Parcel in) {
        response = in.readString();
    }

    @Override public void writeToParcel(Parcel dest, int flags) { dest.writeString(response); }

    @Override public int describeContents() { return 0; }
}

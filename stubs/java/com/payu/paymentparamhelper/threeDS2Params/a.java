// Stand-in for the PayU SDK: 3DS2 parameters (type 15 of the S creator).
package com.payu.paymentparamhelper.threeDS2Params;

public class a implements android.os.Parcelable {
    public static final android.os.Parcelable.Creator<a> CREATOR = new com.payu.india.Model.S(15);
    public String a;
    public java.util.ArrayList<String> b;

    /** Writes the fields in the order com.payu.india.Model.S reads them back. */
    @Override
    public void writeToParcel(android.os.Parcel p, int flags) {
        p.writeString(a);
        p.writeStringList(b);
    }

    @Override
    public int describeContents() { return 0; }
}

// Stand-in for the PayU SDK: 3DS2 parameters (type 16 of the S creator).
package com.payu.paymentparamhelper.threeDS2Params;

public class b implements android.os.Parcelable {
    public static final android.os.Parcelable.Creator<b> CREATOR = new com.payu.india.Model.S(16);
    public String a;
    public String b;
    public String c;
    public String d;

    /** Writes the fields in the order com.payu.india.Model.S reads them back. */
    @Override
    public void writeToParcel(android.os.Parcel p, int flags) {
        p.writeString(a);
        p.writeString(b);
        p.writeString(c);
        p.writeString(d);
    }

    @Override
    public int describeContents() { return 0; }
}

// Stand-in for the PayU SDK: EMI details (type 9 of the S creator).
package com.payu.paymentparamhelper;

public class f implements android.os.Parcelable {
    public static final android.os.Parcelable.Creator<f> CREATOR = new com.payu.india.Model.S(9);
    public String a;
    public String b;
    public int c;
    public boolean d;
    public String e;

    /** Writes the fields in the order com.payu.india.Model.S reads them back. */
    @Override
    public void writeToParcel(android.os.Parcel p, int flags) {
        p.writeString(a);
        p.writeString(b);
        p.writeInt(c);
        p.writeByte(d ? (byte) 1 : (byte) 0);
        p.writeString(e);
    }

    @Override
    public int describeContents() { return 0; }
}

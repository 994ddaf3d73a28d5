// Stand-in for the PayU SDK: a standing-instruction request (type 13 of the S creator).
package com.payu.paymentparamhelper.siparams;

public class b implements android.os.Parcelable {
    public static final android.os.Parcelable.Creator<b> CREATOR = new com.payu.india.Model.S(13);
    public String a;
    public String b;
    public boolean c;
    public c d;
    public a g;
    public String e;
    public String f;
    public b(int unused) {
    }

    /** Writes the fields in the order com.payu.india.Model.S reads them back. */
    @Override
    public void writeToParcel(android.os.Parcel p, int flags) {
        p.writeString(a);
        p.writeString(b);
        p.writeByte(c ? (byte) 1 : (byte) 0);
        p.writeParcelable(d, flags);
        p.writeParcelable(g, flags);
        p.writeString(e);
        p.writeString(f);
    }

    @Override
    public int describeContents() { return 0; }
}

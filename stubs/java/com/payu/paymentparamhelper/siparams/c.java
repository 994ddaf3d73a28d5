// Stand-in for the PayU SDK: standing-instruction details (type 14 of the S creator).
package com.payu.paymentparamhelper.siparams;

public class c implements android.os.Parcelable {
    public static final android.os.Parcelable.Creator<c> CREATOR = new com.payu.india.Model.S(14);
    public int b;
    public String c;
    public String d;
    public String e;
    public String f;
    public String g;
    public com.payu.paymentparamhelper.siparams.enums.b a;
    public com.payu.paymentparamhelper.siparams.enums.c h;
    public com.payu.paymentparamhelper.siparams.enums.d i;
    public String j;
    public c(int unused) {
    }

    /** Writes the fields in the order com.payu.india.Model.S reads them back. */
    @Override
    public void writeToParcel(android.os.Parcel p, int flags) {
        p.writeInt(b);
        p.writeString(c);
        p.writeString(d);
        p.writeString(e);
        p.writeString(f);
        p.writeString(g);
        p.writeString(a == null ? null : a.name());
        p.writeString(h == null ? null : h.name());
        p.writeString(i == null ? null : i.name());
        p.writeString(j);
    }

    @Override
    public int describeContents() { return 0; }
}

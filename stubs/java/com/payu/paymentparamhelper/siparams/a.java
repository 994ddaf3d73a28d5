// Stand-in for the PayU SDK: a standing-instruction amount (type 12 of the S creator).
package com.payu.paymentparamhelper.siparams;

public class a implements android.os.Parcelable {
    public static final android.os.Parcelable.Creator<a> CREATOR = new com.payu.india.Model.S(12);
    public String a;
    public String b;
    public String c;
    public com.payu.paymentparamhelper.siparams.enums.a e;
    public String d;

    /** Writes the fields in the order com.payu.india.Model.S reads them back. */
    @Override
    public void writeToParcel(android.os.Parcel p, int flags) {
        p.writeString(a);
        p.writeString(b);
        p.writeString(c);
        p.writeString(e == null ? null : e.name());
        p.writeString(d);
    }

    @Override
    public int describeContents() { return 0; }
}

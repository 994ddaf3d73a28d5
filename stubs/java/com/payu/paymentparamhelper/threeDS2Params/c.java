// Stand-in for the PayU SDK: 3DS2 parameters (type 17 of the S creator).
package com.payu.paymentparamhelper.threeDS2Params;

public class c implements android.os.Parcelable {
    public static final android.os.Parcelable.Creator<c> CREATOR = new com.payu.india.Model.S(17);
    public String a;
    public String b;
    public String c;
    public String d;
    public String e;
    public b f;
    public a g;

    /** Writes the fields in the order com.payu.india.Model.S reads them back. */
    @Override
    public void writeToParcel(android.os.Parcel p, int flags) {
        p.writeString(a);
        p.writeString(b);
        p.writeString(c);
        p.writeString(d);
        p.writeString(e);
        p.writeParcelable(f, flags);
        p.writeParcelable(g, flags);
    }

    @Override
    public int describeContents() { return 0; }
}

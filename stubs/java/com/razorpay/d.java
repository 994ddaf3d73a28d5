// Stand-in for the PayU SDK (a class it uses, under its obfuscated name): a provider record (type 23 of the PayU S creator).
package com.razorpay;

public class d implements android.os.Parcelable {
    public static final android.os.Parcelable.Creator<d> CREATOR = new com.payu.india.Model.S(23);
    public String a;
    public String b;
    public String c;

    /** Writes the fields in the order com.payu.india.Model.S reads them back. */
    @Override
    public void writeToParcel(android.os.Parcel p, int flags) {
        p.writeString(a);
        p.writeString(b);
        p.writeString(c);
    }

    @Override
    public int describeContents() { return 0; }
}

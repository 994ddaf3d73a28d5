// Stand-in for the PayU SDK: a payment-related response (type 0 of the S creator).
package com.payu.india.Model;

public class T implements android.os.Parcelable {
    public static final android.os.Parcelable.Creator<T> CREATOR = new com.payu.india.Model.S(0);
    public String a;
    public String b;
    public String c;
    public String d;
    public String e;
    public String f;
    public String g;
    public String h;
    public s i;
    public z j;

    /** Writes the fields in the order com.payu.india.Model.S reads them back. */
    @Override
    public void writeToParcel(android.os.Parcel p, int flags) {
        p.writeString(a);
        p.writeString(b);
        p.writeString(c);
        p.writeString(d);
        p.writeString(e);
        p.writeString(f);
        p.writeString(g);
        p.writeString(h);
        p.writeParcelable(i, flags);
        p.writeParcelable(j, flags);
    }

    @Override
    public int describeContents() { return 0; }
}

// Stand-in for the PayU SDK: offer details (type 6 of the S creator).
package com.payu.india.Model.validateOffer;

public class b implements android.os.Parcelable {
    public static final android.os.Parcelable.Creator<b> CREATOR = new com.payu.india.Model.S(6);
    public int a;
    public java.util.ArrayList e;
    public double b;
    public double c;
    public double d;
    public java.util.ArrayList f;
    public String g;
    public boolean h;
    public boolean i;

    /** Writes the fields in the order com.payu.india.Model.S reads them back. */
    @Override
    public void writeToParcel(android.os.Parcel p, int flags) {
        p.writeInt(a);
        p.writeTypedList(e);
        p.writeDouble(b);
        p.writeDouble(c);
        p.writeDouble(d);
        p.writeTypedList(f);
        p.writeString(g);
        p.writeByte(h ? (byte) 1 : (byte) 0);
        p.writeByte(i ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() { return 0; }
}

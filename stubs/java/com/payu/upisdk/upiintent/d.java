// Stand-in for the PayU SDK: a UPI intent request (type 22 of the S creator).
package com.payu.upisdk.upiintent;

public class d implements android.os.Parcelable {
    public static final android.os.Parcelable.Creator<d> CREATOR = new com.payu.india.Model.S(22);
    public String a;
    public String b;
    public String c;
    public String d;
    public String e;
    public String f;
    public String g;
    public String h;
    public String j;
    public String k;
    public java.util.ArrayList i;
    public String m;
    public String l;
    public int n;
    public com.payu.socketverification.socket.SocketPaymentResponse o;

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
        p.writeString(j);
        p.writeString(k);
        p.writeTypedList(i);
        p.writeString(m);
        p.writeString(l);
        p.writeInt(n);
        p.writeParcelable(o, flags);
    }

    @Override
    public int describeContents() { return 0; }
}

// Stand-in for the PayU SDK: a location (type 10 of the S creator).
package com.payu.paymentparamhelper;

public class g implements android.os.Parcelable {
    public static final android.os.Parcelable.Creator<g> CREATOR = new com.payu.india.Model.S(10);
    public double a;
    public double b;
    public double c;

    /** Writes the fields in the order com.payu.india.Model.S reads them back. */
    @Override
    public void writeToParcel(android.os.Parcel p, int flags) {
        p.writeDouble(a);
        p.writeDouble(b);
        p.writeDouble(c);
    }

    @Override
    public int describeContents() { return 0; }
}

// Stand-in for the PayU SDK: a validated offer (type 5 of the S creator).
package com.payu.india.Model.validateOffer;

public class a implements android.os.Parcelable {
    public static final android.os.Parcelable.Creator<a> CREATOR = new com.payu.india.Model.S(5);
    public java.util.ArrayList a;
    public boolean b;
    public com.payu.paymentparamhelper.f c;
    public com.payu.paymentparamhelper.g d;

    /** Writes the fields in the order com.payu.india.Model.S reads them back. */
    @Override
    public void writeToParcel(android.os.Parcel p, int flags) {
        p.writeTypedList(a);
        p.writeByte(b ? (byte) 1 : (byte) 0);
        p.writeParcelable(c, flags);
        p.writeParcelable(d, flags);
    }

    @Override
    public int describeContents() { return 0; }
}

// Stand-in for the PayU SDK: a UPI app found on the device (type 21 of the S creator).
package com.payu.upisdk.upiintent;

public class a implements android.os.Parcelable {
    public static final android.os.Parcelable.Creator<a> CREATOR = new com.payu.india.Model.S(21);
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

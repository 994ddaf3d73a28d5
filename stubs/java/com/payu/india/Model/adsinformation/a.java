// Stand-in for the PayU SDK: ads information (type 4 of the S creator).
package com.payu.india.Model.adsinformation;

public class a implements android.os.Parcelable {
    public static final android.os.Parcelable.Creator<a> CREATOR = new com.payu.india.Model.S(4);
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

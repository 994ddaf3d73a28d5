// Stand-in for the PayU SDK: a nested part of T.
package com.payu.india.Model;

public class z implements android.os.Parcelable {

    /** Writes the fields in the order com.payu.india.Model.S reads them back. */
    @Override
    public void writeToParcel(android.os.Parcel p, int flags) {
    }

    @Override
    public int describeContents() { return 0; }
}

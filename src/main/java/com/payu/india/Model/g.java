/*
 * Parcelable holding a string and two doubles; the Parcel constructor reads them in the order
 * writeToParcel writes them, and the class stays open so h can append its own fields after these
 * three.
 */
package com.payu.india.Model;

import android.os.Parcel;
import android.os.Parcelable;

public class g implements Parcelable {

    public String a;

    public double b;

    public double c;

    public static final Parcelable.Creator<g> CREATOR = new com.google.firebase.auth.internal.h(26);

    public g(Parcel parcel) {

        this.a = parcel.readString();

        this.b = parcel.readDouble();

        this.c = parcel.readDouble();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.a);
        parcel.writeDouble(this.b);
        parcel.writeDouble(this.c);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public g() {
    }
}

/*
 * Extends g with a string and a double, written and read after g's three fields so both sides see
 * the layout a, b, c, d, e.
 */
package com.payu.india.Model;

import android.os.Parcel;
import android.os.Parcelable;

public final class h extends g {

    public String d;

    public double e;

    public static final Parcelable.Creator<h> CREATOR = new com.google.firebase.auth.internal.h(27);

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The superclass writes first; h(Parcel) likewise calls super(parcel) before its own
        // reads, and the two orders must stay matched.
        super.writeToParcel(parcel, i);
        parcel.writeString(this.d);
        parcel.writeDouble(this.e);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public h() {
    }

    public h(Parcel parcel) {
        super(parcel);
        this.d = parcel.readString();
        this.e = parcel.readDouble();
    }
}

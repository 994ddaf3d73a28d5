/*
 * Parcelable pair of typed lists a and b, written in that order with writeTypedList; reading back
 * is left to the creator built as com.google.firebase.auth.internal.h with id 22.
 */
package com.payu.india.Model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class a implements Parcelable {

    public ArrayList a;

    public ArrayList b;

    public static final Parcelable.Creator<a> CREATOR = new com.google.firebase.auth.internal.h(22);

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeTypedList(this.a);
        parcel.writeTypedList(this.b);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}

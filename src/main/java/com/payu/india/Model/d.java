/*
 * Parcelable record of five strings and four Boolean flags, written as the strings then one byte
 * per flag; reading back goes through the creator built as com.google.firebase.auth.internal.h
 * with id 24.
 */
package com.payu.india.Model;

import android.os.Parcel;
import android.os.Parcelable;

public final class d implements Parcelable {

    public String b;

    public String c;

    public String d;

    public String f;

    public String j;

    public Boolean e;

    public Boolean g;

    public Boolean h;

    public Boolean a;

    public Boolean i;

    public static final Parcelable.Creator<d> CREATOR = new com.google.firebase.auth.internal.h(24);

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.b);
        parcel.writeString(this.c);
        parcel.writeString(this.d);
        parcel.writeString(this.f);
        parcel.writeString(this.j);
        // booleanValue() unboxes, so e, g, h and i must all be non-null before writing or a
        // NullPointerException is thrown.
        parcel.writeByte(this.e.booleanValue() ? (byte) 1 : 0);
        parcel.writeByte(this.g.booleanValue() ? (byte) 1 : 0);
        parcel.writeByte(this.h.booleanValue() ? (byte) 1 : 0);
        parcel.writeByte(this.i.booleanValue() ? (byte) 1 : 0);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}

/*
 * Parcelable holder of five strings, a flag and a typed list, written field by field and rebuilt
 * through the shared S creator with id 2, which reads the same seven values in the same order.
 */
package com.payu.india.Model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class V extends F {

    public String d;

    public String e;

    public String f;

    public String g;

    public String h;

    public boolean i;

    public ArrayList j;

    public static final Parcelable.Creator<V> CREATOR = new S(2);

    public final void a(boolean value) {
        this.i = value;
    }

    public final void b(String value) {
        this.d = value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.d);
        parcel.writeString(this.e);
        parcel.writeString(this.f);
        parcel.writeString(this.g);
        parcel.writeString(this.h);
        // The flag is stored as one byte, 1 for true and 0 for false; the reader treats any
        // nonzero byte as true.
        parcel.writeByte(this.i ? (byte) 1 : (byte) 0);
        // Elements go out without class names, so the reader must know their type; S case 2
        // rebuilds them with I.CREATOR.
        parcel.writeTypedList(this.j);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}

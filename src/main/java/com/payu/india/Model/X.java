/*
 * Extends A with eleven fields written in a fixed order; S with id 3 reads them back after passing
 * the parcel to the X(Parcel) constructor.
 */
package com.payu.india.Model;

import android.os.Parcel;
import android.os.Parcelable;

public final class X extends A {

    public String y;

    public String z;

    public String A;

    public double B;

    public String C;

    public boolean D;

    public boolean E;

    public String F;

    public String G;

    public boolean H;

    public h I;

    /**
     * S case 3, and the typed lists read in S cases 5 and 6, rebuild X objects through this
     * creator.
     */
    public static final Parcelable.Creator<X> CREATOR = new S(3);

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.y);
        parcel.writeString(this.z);
        parcel.writeString(this.A);
        parcel.writeDouble(this.B);
        parcel.writeString(this.C);
        // b starts at 1 and drops to 0 only when H is clear, giving the same 1/0 byte as the two
        // flags above.
        byte b = 1;
        parcel.writeByte(this.D ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.E ? (byte) 1 : (byte) 0);
        parcel.writeString(this.F);
        parcel.writeString(this.G);
        if (!this.H) {
            b = 0;
        }
        parcel.writeByte(b);
        parcel.writeParcelable(this.I, i);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public X() {
    }

    /**
     * The creator calls this and reads X's own fields after it returns.
     */
    public X(Parcel parcel) {
        super(parcel);
    }
}

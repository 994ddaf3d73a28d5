// Stand-in for the PayU SDK (an R8-merged class of it, under this obfuscated name): one parcel creator for
// several PayU models, picked by id.
package com.google.firebase.auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class h implements Parcelable.Creator {
    public final int a;

    public h(int id) {
        this.a = id;
    }

    /** Reads the fields in the order the model's writeToParcel writes them. */
    @Override
    public Object createFromParcel(Parcel p) {
        switch (a) {
            case 22:
                // The lists' element type is not recorded in the parcel: they are not restored.
                return new com.payu.india.Model.a();
            case 24: {
                com.payu.india.Model.d d = new com.payu.india.Model.d();
                d.b = p.readString();
                d.c = p.readString();
                d.d = p.readString();
                d.f = p.readString();
                d.j = p.readString();
                d.e = p.readByte() != 0;
                d.g = p.readByte() != 0;
                d.h = p.readByte() != 0;
                d.i = p.readByte() != 0;
                return d;
            }
            case 26:
                return new com.payu.india.Model.g(p);
            default:
                return new com.payu.india.Model.h(p);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (a) {
            case 22: return new com.payu.india.Model.a[size];
            case 24: return new com.payu.india.Model.d[size];
            case 26: return new com.payu.india.Model.g[size];
            default: return new com.payu.india.Model.h[size];
        }
    }
}

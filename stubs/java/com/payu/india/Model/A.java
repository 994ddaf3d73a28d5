// Stand-in for the PayU SDK: base of the offer models that travel in parcels.
package com.payu.india.Model;

import android.os.Parcel;

public abstract class A implements android.os.Parcelable {
    public A() {
    }

    /** The base keeps no state of its own in a parcel: its subclasses write only their fields. */
    public A(Parcel parcel) {
    }
}

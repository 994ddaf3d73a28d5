// Stand-in for the PayU SDK: an element of V's list.
package com.payu.india.Model;

import android.os.Parcel;
import android.os.Parcelable;

public class I implements Parcelable {
    public static final Parcelable.Creator<I> CREATOR = new Parcelable.Creator<I>() {
        @Override public I createFromParcel(Parcel in) { return new I(); }
        @Override public I[] newArray(int size) { return new I[size]; }
    };

    @Override public void writeToParcel(Parcel dest, int flags) {}

    @Override public int describeContents() { return 0; }
}

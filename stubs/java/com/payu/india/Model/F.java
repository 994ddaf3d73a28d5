// Stand-in for the PayU SDK: base of the request models that travel in parcels.
package com.payu.india.Model;

public abstract class F implements android.os.Parcelable {
}

// Stand-in for a Razorpay SDK checkout holder (obfuscated name): a is its context.
package com.razorpay;

import android.content.Context;

public class e {
    public final Context a;

    public e(Context context) {
        this.a = context;
    }
}

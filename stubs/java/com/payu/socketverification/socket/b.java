// Stand-in for the PayU SDK: the socket verification's screen helper (obfuscated name).
package com.payu.socketverification.socket;

import android.app.Activity;
import android.app.ProgressDialog;

public class b {
    private ProgressDialog dialog;

    /** Shows a spinner while the UPI payment is verified. */
    public void showProgressDialog(Activity activity) {
        if (activity == null || activity.isFinishing()) return;
        dialog = ProgressDialog.show(activity, null, "Verifying payment…", true, false);
    }
}

// Stand-in for the PayU SDK: the custom browser's payment page state.
package com.payu.custombrowser;

import android.util.Log;

public class Bank {
    /** The payment's transaction id and merchant key, for analytics. */
    public static String transactionID, keyAnalytics;

    public void addEventAnalytics(String event, String value) {
        Log.d("PayUCustomBrowser", event + ": " + value);
    }
}

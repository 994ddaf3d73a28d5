// Stand-in for the PayU SDK: the Google Pay hand-over's debug log.
package com.payu.gpay.utils;

import android.util.Log;

public final class GpayLogger {
    public static void log(String message) { Log.d("PayUGpay", message); }
}

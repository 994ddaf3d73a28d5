// Stand-in for the PayU SDK: the UPI SDK's debug log.
package com.payu.upisdk.util;

import android.util.Log;

public final class UpiLogger {
    public static void log(String message) { Log.d("PayUUpiSdk", message); }
}

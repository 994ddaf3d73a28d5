// Stand-in for the PayU SDK (billing service, not rebuilt): the UPI SDK's analytics (to the log).
package com.payu.upisdk.util;

import android.content.Context;
import android.util.Log;

public final class AnalyticsLogger {
    public static void log(Context context, String key, String value) {
        Log.d("PayUUpiAnalytics", key + "=" + value);
    }
}

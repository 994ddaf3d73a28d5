// Stand-in for the PayU SDK: the custom browser's debug log.
package com.payu.custombrowser.util;

import android.util.Log;

public final class CustomBrowserLogger {
    public static void log(String message) { Log.d("PayUCustomBrowser", message); }
}

// Stand-in for the PayU SDK: helpers of the socket verification.
package com.payu.socketverification.util;

import android.content.Context;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public final class SocketUtils {
    /** Reference id of the last 3DS payment posted to the bank. */
    public static String referenceId;

    public static void log(String message) { Log.d("PayUSocket", message); }

    /** One analytics event as a JSON string. */
    public static String buildAnalyticsEvent(Context context, String key, String value, String payuId, String txnId) {
        JSONObject o = new JSONObject();
        try {
            o.put("package_name", context == null ? null : context.getPackageName());
            o.put("key", key);
            o.put("value", value);
            o.put("payu_id", payuId);
            o.put("txnid", txnId);
            o.put("ts", System.currentTimeMillis());
        } catch (JSONException e) {
            log(e.getMessage());
        }
        return o.toString();
    }
}

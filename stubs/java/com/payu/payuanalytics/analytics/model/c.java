// Stand-in for the PayU SDK: an analytics client (obfuscated name); events go to the log.
package com.payu.payuanalytics.analytics.model;

import android.util.Log;

import org.json.JSONObject;

import java.util.Map;

public class c {
    /** Where the client's events go. */
    public final Sender e_2 = new Sender();

    public static class Sender {
        public void e(String payload) { Log.d("PayUAnalytics", payload); }
    }

    /** The event as JSON. */
    public static JSONObject e(Map<String, ?> event) {
        return new JSONObject(event);
    }
}

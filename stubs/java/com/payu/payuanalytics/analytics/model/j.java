// Stand-in for the PayU SDK: the device-analytics client (obfuscated name).
package com.payu.payuanalytics.analytics.model;

public class j extends c {
    /** Sends one device-details payload. */
    public void d(String payload) { e_2.e(payload); }
}

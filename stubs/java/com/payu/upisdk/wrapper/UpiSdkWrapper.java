// Stand-in for the PayU SDK: the Google Pay / PhonePe hand-over; no such SDK is present.
package com.payu.upisdk.wrapper;

import com.payu.upisdk.util.UpiLogger;

public class UpiSdkWrapper {
    public Object upiCallback;

    public static void logGpayEvent(UpiSdkWrapper wrapper, String event) { UpiLogger.log("gpay " + event); }

    public static void logPhonePeEvent(UpiSdkWrapper wrapper, String event) { UpiLogger.log("phonepe " + event); }
}

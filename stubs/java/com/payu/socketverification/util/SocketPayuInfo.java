// Stand-in for the PayU SDK: where and how long to poll for a UPI payment.
package com.payu.socketverification.util;

public class SocketPayuInfo {
    public String baseUrl, payuId;
    /** Seconds. */
    public long pollDuration, pollInterval;
}

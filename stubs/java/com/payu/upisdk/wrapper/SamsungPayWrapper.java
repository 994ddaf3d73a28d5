// Stand-in for the PayU SDK: the Samsung Pay hand-over; no Samsung Pay SDK is present.
package com.payu.upisdk.wrapper;

public class SamsungPayWrapper {
    public Object upiCallback;
}

// Stand-in for the PayU SDK: the UPI SDK's shared state (obfuscated name).
package com.payu.upisdk;

import com.payu.upisdk.bean.UpiConfig;
import com.payu.upisdk.callbacks.PayUUPICallback;

public enum k {
    SINGLETON;

    /** The payment's settings and its caller's listener. */
    public UpiConfig c;
    public PayUUPICallback f;
}

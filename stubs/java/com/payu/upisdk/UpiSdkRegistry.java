// Stand-in for the PayU SDK: the UPI SDK's shared state.
package com.payu.upisdk;

import com.payu.upisdk.wrapper.SamsungPayWrapper;

import java.util.LinkedHashSet;
import java.util.Set;

public enum UpiSdkRegistry {
    SINGLETON;

    /** Payment names (PaymentOption.getPaymentName()) of the apps found available. */
    public final Set<String> availablePaymentOptions = new LinkedHashSet<>();
    public SamsungPayWrapper samsungPayWrapper;
}

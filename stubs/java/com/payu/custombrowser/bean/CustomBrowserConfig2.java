// Stand-in for the PayU SDK: the custom browser's shared state.
package com.payu.custombrowser.bean;

import com.payu.custombrowser.PayUCustomBrowserCallback;
import com.payu.custombrowser.util.PaymentOption;

import java.util.LinkedHashSet;
import java.util.Set;

public enum CustomBrowserConfig2 {
    SINGLETON;

    private PayUCustomBrowserCallback payuCustomBrowserCallback;
    private final Set<PaymentOption> paymentOptions = new LinkedHashSet<>();

    public PayUCustomBrowserCallback getPayuCustomBrowserCallback() { return payuCustomBrowserCallback; }

    public void setPayuCustomBrowserCallback(PayUCustomBrowserCallback callback) { payuCustomBrowserCallback = callback; }

    /** The options reported available; a null option is not kept. */
    public void setPaymentOption(PaymentOption option) { if (option != null) paymentOptions.add(option); }

    public void removePaymentOption(PaymentOption option) { paymentOptions.remove(option); }
}

// Stand-in for the PayU SDK: callbacks of the UPI SDK; the app overrides those it needs.
package com.payu.upisdk.callbacks;

import com.payu.upisdk.PaymentOption;

public abstract class PayUUPICallback {
    public void onPaymentSuccess(String payuResponse, String merchantResponse) {}
    public void onPaymentFailure(String payuResponse, String merchantResponse) {}
    public void onPaymentTerminate() {}
    public void isPaymentOptionAvailable(boolean available, PaymentOption option) {}
    public void isPaymentOptionAvailable(boolean available, String paymentName) {}
    public void onUpiErrorReceived(int code, String errorMessage) {}
    public void onBackApprove() {}
    public void onBackDismiss() {}
}

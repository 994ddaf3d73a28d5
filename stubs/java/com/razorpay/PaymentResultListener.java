// Stand-in for Razorpay's PaymentResultListener (billing stand-in; see Checkout).
package com.razorpay;

public interface PaymentResultListener {
    void onPaymentSuccess(String razorpayPaymentId);

    void onPaymentError(int code, String response);
}

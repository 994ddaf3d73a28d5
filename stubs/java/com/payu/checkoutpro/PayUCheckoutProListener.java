// Stand-in for the PayU SDK (billing service, not rebuilt): what a checkout reports back to the app.
package com.payu.checkoutpro;

public interface PayUCheckoutProListener {
    /** The payment went through; response is the gateway's answer (a JSON string). */
    void onPaymentSuccess(Object response);

    /** The payment did not go through; response is the gateway's answer (a JSON string). */
    void onPaymentFailure(Object response);
}

// Stand-in for the PayU SDK (billing service, not rebuilt): opening a checkout never takes a payment.
package com.payu.checkoutpro;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.payu.base.models.PayUPaymentParams;

import org.json.JSONException;
import org.json.JSONObject;

public final class PayUCheckoutPro {
    /**
     * Only a test sets this: when non-null, the next checkouts report it to onPaymentSuccess.
     * Unset, every checkout answers unpaid through onPaymentFailure.
     */
    public static Object testSuccessResponse;

    private PayUCheckoutPro() {
    }

    /** Answers on the main thread, as the checkout screen would after it closes. */
    public static void open(Activity activity, PayUPaymentParams params, PayUCheckoutProListener listener) {
        final Object success = testSuccessResponse;
        final String failure = unpaid(params);
        // No checkout screen is shown and the result is posted straight back, unlike PayU's open,
        // which launches the checkout screen for the user to pay.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (success != null) listener.onPaymentSuccess(success);
            else listener.onPaymentFailure(failure);
        });
    }

    private static String unpaid(PayUPaymentParams params) {
        JSONObject o = new JSONObject();
        try {
            o.put("txnid", params.transactionId);
            o.put("amount", params.amount);
            o.put("status", "failure");
            o.put("error_Message", "No payment service in this build");
        } catch (JSONException ignored) {
        }
        return o.toString();
    }
}

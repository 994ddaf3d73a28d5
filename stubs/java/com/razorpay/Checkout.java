// Stand-in for Razorpay's standard Checkout (billing; no payment service is reached from here). Every
// payment answers unpaid through the listener's error callback, unless a test has set
// testApprovedPaymentId: then that one payment reports success with that id.
package com.razorpay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public class Checkout {
    public static final int PAYMENT_CANCELED = 0;
    public static final int NETWORK_ERROR = 2;
    public static final int INVALID_OPTIONS = 3;

    /** Set only by a test: the next payment succeeds with this payment id, then it is cleared. */
    public static volatile String testApprovedPaymentId;

    private String keyId;

    public void setKeyID(String keyId) {
        this.keyId = keyId;
    }

    /** Answers on the main thread to the activity, which implements one of the result listeners. */
    public void open(Activity activity, JSONObject options) {
        // Razorpay's Checkout opens its own payment screen, but this stub shows nothing and only
        // posts the result to the activity. It also reads the key only from setKeyID, so with none
        // set it answers INVALID_OPTIONS, whereas the real SDK can also take the key from the
        // manifest's com.razorpay.ApiKey meta-data.
        answer(activity, keyId, options);
    }

    static void answer(Object listener, String keyId, JSONObject options) {
        final int code;
        final String message;
        String approved = testApprovedPaymentId;
        testApprovedPaymentId = null;
        if (keyId == null || keyId.isEmpty()) {
            code = INVALID_OPTIONS;
            message = error("BAD_REQUEST_ERROR", "The api key provided is invalid");
        } else if (options == null || options.optLong("amount", 0) <= 0 && !options.has("order_id") && !options.has("subscription_id")) {
            code = INVALID_OPTIONS;
            message = error("BAD_REQUEST_ERROR", "The amount must be at least INR 1.00");
        } else if (approved == null) {
            code = PAYMENT_CANCELED;
            message = error("BAD_REQUEST_ERROR", "Payment was not completed");
        } else {
            code = -1;
            message = null;
        }
        final PaymentData data = new PaymentData(approved, options == null ? new JSONObject() : options);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener instanceof PaymentResultWithDataListener) {
                PaymentResultWithDataListener l = (PaymentResultWithDataListener) listener;
                if (code < 0) l.onPaymentSuccess(data.getPaymentId(), data);
                else l.onPaymentError(code, message, data);
            } else if (listener instanceof PaymentResultListener) {
                PaymentResultListener l = (PaymentResultListener) listener;
                if (code < 0) l.onPaymentSuccess(data.getPaymentId());
                else l.onPaymentError(code, message);
            }
        });
    }

    private static String error(String code, String description) {
        try {
            return new JSONObject().put("error", new JSONObject().put("code", code).put("description", description)).toString();
        } catch (org.json.JSONException e) {
            return description;
        }
    }
}

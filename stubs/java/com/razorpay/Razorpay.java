// Stand-in for Razorpay's custom-UI Razorpay object (billing; no payment service is reached from
// here): checks a payment payload's fields and submits it, which answers as Checkout does (unpaid,
// unless a test set Checkout.testApprovedPaymentId).
package com.razorpay;

import android.app.Activity;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class Razorpay {
    private String keyId;

    /** Takes the key from the manifest's "com.razorpay.ApiKey" meta-data, as the SDK does. */
    public Razorpay(Activity activity) {
        try {
            android.os.Bundle meta = activity.getPackageManager().getApplicationInfo(activity.getPackageName(), 128).metaData;
            keyId = meta == null ? null : meta.getString("com.razorpay.ApiKey");
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            keyId = null;
        }
    }

    public Razorpay(Activity activity, String keyId) {
        this.keyId = keyId;
    }

    public void changeApiKey(String keyId) {
        this.keyId = keyId;
    }

    /**
     * The SDK's preparation before a payment form is shown (ClickRouter 0, PaymentMethodClickListener
     * card and netbanking panels); kept under its short name, which the callers don't resolve. The
     * stand-in has nothing to prepare.
     */
    public void b() {
    }

    public void submit(JSONObject payload, PaymentResultWithDataListener listener) {
        // Razorpay's custom-UI SDK runs the payment in the WebView the app hands it, but this stub
        // opens nothing. It answers by Checkout's rules, so every submit reports an error unless a
        // test has set a payment id.
        Checkout.answer(listener, keyId, payload);
    }

    /** Reports the first missing or malformed field (currency, amount, contact, email, method). */
    public void validateFields(JSONObject payload, ValidationListener listener) {
        String field = null, description = null;
        if (!"INR".equals(payload.optString("currency", "INR"))) {
            field = "currency"; description = "Currency is not supported";
        } else if (payload.optLong("amount", 0) <= 0 && !payload.has("subscription_id") && !payload.has("order_id")) {
            field = "amount"; description = "The amount must be at least INR 1.00";
        } else if (!payload.optString("contact").matches("\\+?[0-9]{8,15}")) {
            field = "contact"; description = "Contact number should be at least 8 digits";
        } else if (!payload.optString("email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            field = "email"; description = "The email must be a valid email address";
        } else if (payload.optString("method").isEmpty()) {
            field = "method"; description = "The method field is required";
        }
        if (field == null) {
            listener.onValidationSuccess();
            return;
        }
        Map<String, String> error = new HashMap<>();
        error.put("field", field);
        error.put("description", description);
        listener.onValidationError(error);
    }
}

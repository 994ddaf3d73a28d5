/*
 * Receives the result of a field check run on PaymentActivity's UPI payload. On success it submits
 * that same payload through the activity's razorpay instance, with the activity as the payment
 * callback. On failure it only shows a toast and submits nothing.
 */
package com.selbevo.collectivenew.Activites.New_Root;

import android.util.Log;
import android.widget.Toast;

import com.razorpay.ValidationListener;

import java.util.Map;

/**
 * Answers the field check of the UPI payload that ClickRouter 0 builds in PaymentActivity: a valid
 * payload is submitted, an invalid one is reported.
 */
public final class UpiPayloadListener implements ValidationListener {
    public final PaymentActivity activity;

    public UpiPayloadListener(PaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValidationSuccess() {
        // Logs the activity's subscriptionId as it is at the moment of submission.
        Log.d("UpiPayload", "payload valid for " + activity.subscriptionId);
        activity.razorpay.submit(activity.upiPayload, activity);
    }

    @Override
    public void onValidationError(Map<String, String> error) {
        // When the map has no "description" key, string concatenation makes the toast read "null".
        Toast.makeText(activity, "Error in validating: " + error.get("description"), Toast.LENGTH_SHORT).show();
    }
}

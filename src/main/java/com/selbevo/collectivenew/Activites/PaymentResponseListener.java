/*
 * Handles the pay_now answer of a store purchase. It dismisses the progress dialog first. On code
 * "200" it opens PaymentSuccess with the payment id it was built with plus the order, course and
 * amount from the answer, then closes the store. Any other code only toasts the server message and
 * leaves the store open.
 */
package com.selbevo.collectivenew.Activites;

import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.Toast;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

/** Answer of pay_now for a store payment: on "200" the receipt screen opens, else the message shows. */
public final class PaymentResponseListener implements Response.Listener<String> {
    public final MainActivity activity;
    public final ProgressDialog dialog;
    public final String paymentId;

    public PaymentResponseListener(MainActivity activity, ProgressDialog dialog, String paymentId) {
        this.activity = activity;
        this.dialog = dialog;
        this.paymentId = paymentId;
    }

    @Override
    public void onResponse(String response) {
        // Dismissed before parsing so the dialog closes even when the answer is malformed.
        dialog.dismiss();
        try {
            JSONObject json = new JSONObject(response);
            if (json.getString("code").equals("200")) {
                Intent intent = new Intent(activity, PaymentSuccess.class);
                // The id given to the constructor, not one read from the answer.
                intent.putExtra("rzor_id", paymentId);
                // Fields missing from the answer are passed on as empty strings.
                intent.putExtra("order_id", json.optString("order_id"));
                intent.putExtra("course_id", json.optString("course_id"));
                intent.putExtra("amount", json.optString("amount"));
                activity.startActivity(intent);
                // The store screen is finished after the receipt screen is started.
                activity.finish();
            } else {
                Toast.makeText(activity, json.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            // A parse error is only logged; the dialog is already closed and nothing else happens.
            e.printStackTrace();
        }
    }
}

/*
 * Volley success callback for pay_now that reports the server's message and, on code "200",
 * recreates the MyCourse activity so its screen is rebuilt.
 */
package com.selbevo.collectivenew.Activites.MyCourse;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answer of pay_now for the Razorpay payment id: closes the dialog and shows the server's message;
 * on success the course list is loaded again.
 */
public final class PaymentResponseListener implements Response.Listener<String> {
    public final MyCourse activity;
    public final ProgressDialog dialog;
    public final String paymentId;

    public PaymentResponseListener(MyCourse activity, ProgressDialog dialog, String paymentId) {
        this.activity = activity;
        this.dialog = dialog;
        this.paymentId = paymentId;
    }

    @Override
    public void onResponse(String response) {
        dialog.dismiss();
        try {
            JSONObject json = new JSONObject(response);
            // Shown before the code check, so the message appears on success and failure alike; a
            // reply without message gives an empty toast.
            Toast.makeText(activity, json.optString("message"), Toast.LENGTH_SHORT).show();
            if (json.getString("code").equals("200")) {
                // recreate tears down and rebuilds the activity, rerunning its setup; a missing
                // code throws first, so no reload happens then.
                activity.recreate();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

/*
 * Volley error callback for pay_now that discards the VolleyError, closes the progress dialog and
 * shows a long toast.
 */
package com.selbevo.collectivenew.Activites.MyCourse;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** A failed pay_now call: closes the dialog and tells the user. */
public final class PaymentErrorListener implements Response.ErrorListener {
    public final MyCourse activity;
    public final ProgressDialog dialog;

    public PaymentErrorListener(MyCourse activity, ProgressDialog dialog, int action) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        dialog.dismiss();
        Toast.makeText(activity, "Something went wrong", Toast.LENGTH_LONG).show();
    }
}

/*
 * Error listener for a store request: closes the progress dialog shown by the caller and shows a
 * long toast.
 */
package com.selbevo.collectivenew.Activites;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** A failed store request: closes its dialog and tells the user. */
public final class ErrorHandler implements Response.ErrorListener {
    public final MainActivity activity;
    public final ProgressDialog dialog;

    public ErrorHandler(MainActivity activity, ProgressDialog dialog, int mode) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        // The caller must have shown this dialog before sending; it is closed here, whatever the
        // error.
        dialog.dismiss();
        Toast.makeText(activity, "Something went wrong", Toast.LENGTH_LONG).show();
    }
}

/*
 * Finishes the OTP sign-in after a task completes: the progress dialog is always dismissed first,
 * a failed task clears the code field, and a successful one sends the login request. That
 * request's answer and failure both go to one OtpResponseListener, which also holds the new
 * loader. The class also provides one shared instance, made on first request, whose context and
 * preferences fields are assigned from outside.
 */
package com.selbevo.collectivenew.Helper;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.selbevo.collectivenew.Activites.VolleyParamsRequest;
import com.selbevo.collectivenew.Forms.OTP_Verification;
import com.selbevo.collectivenew.Forms.OtpResponseListener;

/**
 * Two roles: the app's session holder (getInstance(), with the context and the "login_portal"
 * preferences the messaging service sets), and the completion listener of a task shown with a
 * progress dialog. Mode 16 is the OTP sign-in of OTP_Verification: a verified code logs the number
 * in on the server (VolleyParamsRequest variant 22, answered by OtpResponseListener); a rejected
 * one clears the input.
 */
public final class DismissOnCompleteListener implements OnCompleteListener {
    private static DismissOnCompleteListener instance;

    public Context context;
    public SharedPreferences preferences;
    public final Object owner;
    public final ProgressDialog dialog;
    public final int mode;

    public DismissOnCompleteListener(Object owner, ProgressDialog dialog, int mode) {
        this.owner = owner;
        this.dialog = dialog;
        this.mode = mode;
    }

    /**
     * Synchronized, so two first calls cannot make two instances; that instance has no owner, no
     * dialog and mode 0.
     */
    public static synchronized DismissOnCompleteListener getInstance() {
        if (instance == null) {
            instance = new DismissOnCompleteListener(null, null, 0);
        }
        return instance;
    }

    @Override
    public void onComplete(Task task) {
        dialog.dismiss();
        // onComplete never reads mode and always casts owner, so owner must be an
        // OTP_Verification.
        OTP_Verification activity = (OTP_Verification) owner;
        if (!task.isSuccessful()) {
            activity.codeInput.setText("");
            Toast.makeText(activity, "Invalid OTP", Toast.LENGTH_LONG).show();
            return;
        }
        com.airbnb.lottie.network.c loader = new com.airbnb.lottie.network.c(29);
        loader.showLoader(activity);
        // One listener serves as both the success and the error callback.
        OtpResponseListener listener = new OtpResponseListener(activity, loader);
        com.payu.upisdk.util.a.w(activity).add(new VolleyParamsRequest(activity, "https://appadmin.portal.example/api/user/otp_login", listener, listener, 22));
    }
}

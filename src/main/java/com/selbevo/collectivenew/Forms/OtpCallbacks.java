package com.selbevo.collectivenew.Forms;

import android.util.Log;
import android.widget.Toast;

import com.google.firebase.auth.t;
import com.google.firebase.auth.v;
import com.google.firebase.auth.w;

/**
 * Callbacks for OTP_Verification; only onCodeSent changes activity state.
 */
public final class OtpCallbacks extends w {
    public final OTP_Verification activity;

    public OtpCallbacks(OTP_Verification activity) {
        this.activity = activity;
    }

    @Override
    public final void onCodeSent(String verificationId, v token) {
        // Kept for OtpButtonListener, which passes it with the typed code.
        activity.pendingCredential = verificationId;
    }

    @Override
    public final void onVerificationCompleted(t credential) {
        // Only logs; no sign-in starts from here.
        try {
            Log.d("TAG_", "onVerificationCompleted: " + credential.b);
        } catch (Exception e) {
            Log.d("ERROR", "onVerificationCompleted: " + e);
        }
    }

    @Override
    public final void onVerificationFailed(com.google.firebase.j e) {
        Log.d("TAG_", "onVerificationFailed: " + e);
        Toast.makeText(activity, e.getMessage(), 1).show();
    }
}

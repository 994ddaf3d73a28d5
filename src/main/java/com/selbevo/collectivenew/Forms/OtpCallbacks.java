package com.selbevo.collectivenew.Forms;

import android.util.Log;
import android.widget.Toast;

import com.google.firebase.FirebaseException;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;

/**
 * Callbacks for OTP_Verification: onCodeSent keeps the id for the typed code, onVerificationCompleted signs in.
 */
public final class OtpCallbacks extends PhoneAuthProvider.OnVerificationStateChangedCallbacks {
    public final OTP_Verification activity;

    public OtpCallbacks(OTP_Verification activity) {
        this.activity = activity;
    }

    @Override
    public final void onCodeSent(String verificationId, PhoneAuthProvider.ForceResendingToken token) {
        // Kept for OtpButtonListener, which passes it with the typed code.
        activity.pendingCredential = verificationId;
    }

    @Override
    public final void onVerificationCompleted(PhoneAuthCredential credential) {
        // Verified without a typed code (instantly or by auto-retrieval): sign in with it.
        try {
            Log.d("TAG_", "onVerificationCompleted: " + credential.getSmsCode());
            activity.signInWithCredential(credential);
        } catch (Exception e) {
            Log.d("ERROR", "onVerificationCompleted: " + e);
        }
    }

    @Override
    public final void onVerificationFailed(FirebaseException e) {
        Log.d("TAG_", "onVerificationFailed: " + e);
        Toast.makeText(activity, e.getMessage(), Toast.LENGTH_LONG).show();
    }
}

/*
 * Handles clicks on two buttons of OTP_Verification, with action choosing the path. A nonzero
 * action reads the typed code, checks y.isOnline and that the code is not empty, then builds a
 * phone credential from the activity's pendingCredential (filled by OtpCallbacks.onCodeSent) and
 * the code, and passes it to signInWithCredential. Action 0 calls showLoader on a new loader and
 * posts further work to run 2000 ms later.
 */
package com.selbevo.collectivenew.Forms;

import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.google.firebase.auth.PhoneAuthProvider;

import io.ktor.http.y;

public final class OtpButtonListener implements View.OnClickListener {
    public final int action;
    public final OTP_Verification activity;

    public OtpButtonListener(OTP_Verification activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (this.action != 0) {
            OTP_Verification activity = this.activity;
            // The trimmed code is stored on the activity before any check, so even a rejected
            // click replaces the earlier value.
            activity.verificationId = activity.codeInput.getText().toString().trim();
            // Connectivity is tested first, so an offline click with an empty field shows only the
            // connection message.
            if (!y.isOnline(activity)) {
                Toast.makeText(activity, "Please check your internet connection", Toast.LENGTH_SHORT).show();
                return;
            }
            if (activity.verificationId.isEmpty()) {
                Toast.makeText(activity.getApplicationContext(), "Please Enter the valid OTP", Toast.LENGTH_SHORT).show();
                return;
            }
            activity.verificationId.equals("123456");
            String code = activity.verificationId;
            try {
                // If getCredential or the sign-in throws, either catch clears the field and shows
                // Invalid OTP.
                activity.signInWithCredential(PhoneAuthProvider.getCredential(activity.pendingCredential, code));
                return;
            } catch (Exception e) {
                e.printStackTrace();
                activity.codeInput.setText("");
                Toast.makeText(activity, "Invalid OTP", Toast.LENGTH_LONG).show();
                return;
            } catch (Error e2) {
                e2.printStackTrace();
                activity.codeInput.setText("");
                Toast.makeText(activity, "Invalid OTP", Toast.LENGTH_LONG).show();
                return;
            }
        }
        com.airbnb.lottie.network.c loader = new com.airbnb.lottie.network.c(29);
        OTP_Verification activity = this.activity;
        loader.showLoader(activity);
        new Handler().postDelayed(new androidx.appcompat.widget.j(13, this, loader), 2000L);
    }
}

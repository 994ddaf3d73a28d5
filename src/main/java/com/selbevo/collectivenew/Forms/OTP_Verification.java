/*
 * Verifies a phone number by SMS code, reading user_phone, flag, live and user_id from the
 * launching intent. When live is 0 no code is requested and only a toast is shown. Otherwise
 * Firebase phone verification starts at once for the number with +91 in front, and its results go
 * to OtpCallbacks. OtpButtonListener handles submit with action 1 and resend with action 0.
 * signInWithCredential signs in and hands the task, with its progress dialog, to
 * DismissOnCompleteListener.
 */
package com.selbevo.collectivenew.Forms;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.selbevo.collectivenew.Helper.DismissOnCompleteListener;
import com.selbevo.collectivenew.R;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthOptions;
import com.google.firebase.auth.PhoneAuthProvider;

import java.util.concurrent.TimeUnit;
import android.content.Context;

public class OTP_Verification extends AppCompatActivity {
    /**
     * Built once with this activity, so the callbacks can reach its fields; this same instance is
     * passed to each verification request.
     */
    public final OtpCallbacks verificationCallbacks = new OtpCallbacks(this);
    public String verificationId;
    /** The verification id of the last code sent (OtpCallbacks.onCodeSent). */
    public String pendingCredential;
    public String phone;
    public EditText codeInput;
    public FirebaseAuth firebaseAuth;
    public TextView resendView;
    public String smsCode;
    public String flag, liveFlag, userId;
    public SharedPreferences.Editor prefsEditor;

    /**
     * Writes the same keys as Login.saveUserSession except email, so any email stored earlier is
     * left unchanged.
     */
    public static void saveUserSession(OTP_Verification otp, String user_id, String phoneno, String fname, String flag, String address, String str_refferal) {
        otp.prefsEditor = otp.getSharedPreferences("login_portal", Context.MODE_PRIVATE).edit();
        otp.prefsEditor.putString("user_id", user_id);
        otp.prefsEditor.putString("fname", fname);
        otp.prefsEditor.putString("flag", flag);
        otp.prefsEditor.putString("phoneno", phoneno);
        otp.prefsEditor.putString("address", address);
        otp.prefsEditor.putString("refferal", str_refferal);
        otp.prefsEditor.apply();
    }

    /**
     * Builds PhoneAuthOptions with a 60-second auto-retrieval timeout, the callbacks, the number
     * and this activity; results arrive later through OtpCallbacks, not as a return value.
     */
    public final void startPhoneVerification(String phoneNumber) {
        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance(FirebaseApp.getInstance());
        TimeUnit timeUnit = TimeUnit.SECONDS;
        OtpCallbacks callbacks = this.verificationCallbacks;
        com.payu.upisdk.util.a.o(firebaseAuth);
        // Converting seconds to seconds leaves 60 unchanged, and the check below accepts 0 to 120,
        // so 60 always passes.
        long timeoutSeconds = timeUnit.convert(60L, timeUnit);
        Long timeout = timeoutSeconds;
        com.payu.upisdk.util.a.p(callbacks, "You must specify callbacks on your PhoneAuthOptions. Please call #setCallbacks()");
        if (timeoutSeconds < 0L || timeoutSeconds > 120L) {
            throw new IllegalArgumentException("We only support 0-120 seconds for sms-auto-retrieval timeout");
        }

        com.payu.upisdk.util.a.l("The given phoneNumber is empty. Please set a non-empty phone number with #setPhoneNumber()", phoneNumber);
        PhoneAuthProvider.verifyPhoneNumber(PhoneAuthOptions.newBuilder(firebaseAuth).setTimeout(timeout, timeUnit).setCallbacks(callbacks).setPhoneNumber(phoneNumber).setActivity(this).build());
    }

    /**
     * The dialog cannot be cancelled, so the screen stays blocked while Firebase signs in. The
     * listener gets the dialog together with the completed task.
     */
    public final void signInWithCredential(PhoneAuthCredential phoneAuthCredential) {
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading..");
        progressDialog.show();
        firebaseAuth.signInWithCredential(phoneAuthCredential).addOnCompleteListener(new DismissOnCompleteListener(this, progressDialog, 16));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_o_t_p__verification);
        // Set here because signInWithCredential reads this field rather than fetching its own
        // instance.
        this.firebaseAuth = FirebaseAuth.getInstance();
        this.phone = this.getIntent().getStringExtra("user_phone");
        this.flag = this.getIntent().getStringExtra("flag");
        this.liveFlag = this.getIntent().getStringExtra("live");
        this.userId = this.getIntent().getStringExtra("user_id");
        Log.d("str_userid", "onCreate: " + this.userId);
        this.resendView = (TextView) this.findViewById(R.id.resend_code);
        Log.d("flag_str", "onCreate: " + this.flag);
        Log.d("str_live", "onCreate: " + this.liveFlag);
        ImageView submit_btn = (ImageView) this.findViewById(R.id.btn_submit_mobile);
        this.codeInput = (EditText) this.findViewById(R.id.et_code);
        // Example: a user_phone of 1234567890 is requested as +911234567890.
        String phoneWithCode = "+91" + this.phone;
        // With live equal to 0 no SMS is requested, yet the submit button gets the same listener
        // as in the other branch.
        if (this.liveFlag.equals("0")) {
            Toast.makeText(this, "OTP Send Successfully", Toast.LENGTH_SHORT).show();
            submit_btn.setOnClickListener(new OtpButtonListener(this, 1));
        } else {
            this.startPhoneVerification(phoneWithCode);
            this.findViewById(R.id.btn_submit_mobile).setOnClickListener(new OtpButtonListener(this, 1));
        }

        // Resend uses action 0 of the same listener class in both branches.
        this.resendView.setOnClickListener(new OtpButtonListener(this, 0));
    }
}

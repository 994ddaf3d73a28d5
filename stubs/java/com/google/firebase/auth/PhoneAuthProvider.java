// Stand-in for Firebase Auth's PhoneAuthProvider (firebase-auth is not served). verifyPhoneNumber
// makes a verification id and a random six-digit code, "sends" it (kept in an outbox that
// getSentCode reads, as a test reads the handset's SMS) and calls onCodeSent on the main thread;
// FirebaseAuth.signInWithCredential accepts only that code for that id.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.firebase.FirebaseException;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class PhoneAuthProvider {
    public static final String PROVIDER_ID = "phone";

    private static final SecureRandom RANDOM = new SecureRandom();
    /** verification id -> {phone number, code sent} */
    static final Map<String, String[]> sessions = new HashMap<>();
    private static final Map<String, String> outbox = new HashMap<>();

    public abstract static class OnVerificationStateChangedCallbacks {
        public abstract void onVerificationCompleted(PhoneAuthCredential credential);
        public abstract void onVerificationFailed(FirebaseException e);
        public void onCodeSent(String verificationId, ForceResendingToken token) { }
        public void onCodeAutoRetrievalTimeOut(String verificationId) { }
    }

    public static class ForceResendingToken {
        ForceResendingToken() { }
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        if (verificationId == null || verificationId.isEmpty() || smsCode == null || smsCode.isEmpty()) {
            throw new IllegalArgumentException("Cannot create PhoneAuthCredential without either verificationProof, sessionInfo, temporary proof, or enrollment ID.");
        }
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    public static void verifyPhoneNumber(PhoneAuthOptions options) {
        final PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks = options.callbacks;
        final String phone = options.phoneNumber;
        Handler main = new Handler(Looper.getMainLooper());
        if (!phone.matches("\\+[1-9][0-9]{7,14}")) {
            main.post(() -> callbacks.onVerificationFailed(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_PHONE_NUMBER",
                    "The format of the phone number provided is incorrect. Please enter the phone number in E.164 format.")));
            return;
        }
        final String verificationId = UUID.randomUUID().toString();
        // The code is made and kept on the device and no SMS is sent, unlike Firebase, whose
        // servers text it to the phone; getSentCode, which Firebase lacks, reads it back.
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        synchronized (sessions) {
            sessions.put(verificationId, new String[] {phone, code});
            outbox.put(phone, code);
        }
        Log.i("PhoneAuthProvider", "verification code sent to " + phone);
        // This stub never calls onVerificationCompleted, unlike Firebase, which may call it when
        // the number is verified instantly or the SMS is read automatically.
        main.post(() -> callbacks.onCodeSent(verificationId, new ForceResendingToken()));
        if (options.timeoutSeconds > 0) {
            main.postDelayed(() -> callbacks.onCodeAutoRetrievalTimeOut(verificationId), options.timeoutSeconds * 1000L);
        }
    }

    /** The last code sent to this number (what the handset would receive), or null. */
    public static String getSentCode(String phoneNumber) {
        synchronized (sessions) {
            return outbox.get(phoneNumber);
        }
    }
}

// Stand-in for Firebase Auth's PhoneAuthOptions and its Builder (firebase-auth is not served).
package com.google.firebase.auth;

import android.app.Activity;

import java.util.concurrent.TimeUnit;

public class PhoneAuthOptions {
    final FirebaseAuth auth;
    final String phoneNumber;
    final long timeoutSeconds;
    final Activity activity;
    final PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks;

    private PhoneAuthOptions(Builder b) {
        auth = b.auth;
        phoneNumber = b.phoneNumber;
        timeoutSeconds = b.timeoutSeconds;
        activity = b.activity;
        callbacks = b.callbacks;
    }

    public static Builder newBuilder(FirebaseAuth auth) {
        return new Builder(auth);
    }

    /**
     * There are no resend-token or multi-factor setters, unlike Firebase's builder.
     */
    public static final class Builder {
        private final FirebaseAuth auth;
        private String phoneNumber;
        private long timeoutSeconds = -1;
        private Activity activity;
        private PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks;

        Builder(FirebaseAuth auth) {
            if (auth == null) throw new NullPointerException("null reference");
            this.auth = auth;
        }

        public Builder setPhoneNumber(String phoneNumber) { this.phoneNumber = phoneNumber; return this; }
        public Builder setActivity(Activity activity) { this.activity = activity; return this; }
        public Builder setCallbacks(PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks) { this.callbacks = callbacks; return this; }

        public Builder setTimeout(Long timeout, TimeUnit unit) {
            timeoutSeconds = TimeUnit.SECONDS.convert(timeout, unit);
            return this;
        }

        public PhoneAuthOptions build() {
            if (callbacks == null) throw new NullPointerException("You must specify callbacks on your PhoneAuthOptions. Please call #setCallbacks()");
            if (timeoutSeconds < 0 || timeoutSeconds > 120) throw new IllegalArgumentException("We only support 0-120 seconds for sms-auto-retrieval timeout");
            if (phoneNumber == null || phoneNumber.isEmpty())
                throw new IllegalArgumentException("The given phoneNumber is empty. Please set a non-empty phone number with #setPhoneNumber()");
            return new PhoneAuthOptions(this);
        }
    }
}

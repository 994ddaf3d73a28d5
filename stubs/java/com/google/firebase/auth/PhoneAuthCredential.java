// Stand-in for Firebase Auth's PhoneAuthCredential (firebase-auth is not served): a verification id
// paired with the SMS code the user typed.
package com.google.firebase.auth;

public class PhoneAuthCredential extends AuthCredential {
    final String verificationId;
    private final String smsCode;

    PhoneAuthCredential(String verificationId, String smsCode) {
        this.verificationId = verificationId;
        this.smsCode = smsCode;
    }

    public String getSmsCode() { return smsCode; }

    @Override public String getProvider() { return PhoneAuthProvider.PROVIDER_ID; }
}

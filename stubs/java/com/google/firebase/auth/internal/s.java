// Stand-in for firebase-auth's recaptcha-config fetch exception (obfuscated name).
package com.google.firebase.auth.internal;

public class s extends Exception {
    public s(String message) {
        super(message);
    }
}

// Stand-in for firebase-auth's RecaptchaActivity internals: B is the shared recaptcha state.
package com.google.firebase.auth.internal;

public class RecaptchaActivity extends android.app.Activity {
    public static z B = new z();
}

// Stand-in for firebase-auth's recaptcha state (obfuscated name).
package com.google.firebase.auth.internal;

public class z {
}

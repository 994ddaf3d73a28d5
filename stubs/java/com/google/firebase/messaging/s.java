// Stand-in for a merged holder (obfuscated name); as a 3DS request: b URL, c body, d_2 headers map, e query
// map or the calling activity. As the OTP-assist initiate answer's bank part: b the OTP submit URL, c the
// issuer URL, d the ACS template, e the 3DS1 form fields.
package com.google.firebase.messaging;

public class s {
    public Object b;
    public Object c;
    public Object d;
    public Object d_2;
    public Object e;

    /** Marks the 3DS2 flow completed: the payment under way and its listener are let go. */
    public static void h() {
        kotlin.reflect.l.a_2 = null;
        kotlin.reflect.l.b = null;
    }
}

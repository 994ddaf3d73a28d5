// Stand-in for firebase-auth's refresh owner (obfuscated name): b is its refresher.
package com.google.firebase.auth.internal;

public class j {
    public final i b;

    public j(i refresher) {
        this.b = refresher;
    }
}

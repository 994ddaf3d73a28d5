// Stand-in for a Firebase network exception (obfuscated name).
package com.google.firebase;

public class k extends Exception {
    public k(String message) {
        super(message);
    }
}

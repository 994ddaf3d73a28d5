// Stand-in for a merged library exception (obfuscated name).
package com.google.android.gms.cloudmessaging;

public class k extends Exception {
    public k(String message) {
        super(message);
    }

    /** A value that could not be parsed; kind 2 is a bad content type. */
    public k(String value, int kind) {
        super(kind == 2 ? "Bad Content-Type format: " + value : value);
    }

    public k(String message, Throwable cause) {
        super(message, cause);
    }
}

// Stand-in for a Razorpay SDK HTTP response (obfuscated name): b is the body.
package com.razorpay;

public class E {
    public final int code;
    public final String b;

    public E(int code, String body) {
        this.code = code;
        this.b = body;
    }
}

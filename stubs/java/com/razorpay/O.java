// Stand-in for the Razorpay SDK configuration holder (obfuscated name): e() gives the current one.
package com.razorpay;

public final class O {
    private static final f CONFIG = new f();

    public static f e() {
        return CONFIG;
    }
}

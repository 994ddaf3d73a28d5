// Stand-in for a merged holder of the PayU and 3DS SDKs (obfuscated name): a kind and two values, e.g. a
// 3DS runtime error's code and message, or a device-id request's payment id and advertising id.
package com.google.android.gms.common.internal;

public class o {
    public final int kind;
    public final String a_2;
    public final Object b;

    public o(int kind, String a_2, Object b) {
        this.kind = kind;
        this.a_2 = a_2;
        this.b = b;
    }
}

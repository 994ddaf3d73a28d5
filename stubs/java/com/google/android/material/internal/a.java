// Stand-in for a merged holder of the PayU SDKs (obfuscated name): an analytics client's settings, f the
// name its events are kept under, d and e the analytics account's id and token.
package com.google.android.material.internal;

public class a {
    public final int kind;
    public String d, e, f;

    public a(int kind) {
        this.kind = kind;
    }
}

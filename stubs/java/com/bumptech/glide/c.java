// Stand-in for a merged holder (obfuscated name); kind 29 is Tink's KeysetHandle over a keyset.
package com.bumptech.glide;

public class c {
    public final Object value;
    public final int kind;

    public c(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}

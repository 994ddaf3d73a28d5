// Stand-in for protobuf's Internal (obfuscated name): a is checkNotNull.
package com.google.crypto.tink.shaded.protobuf;

public final class J {
    public static <T> T a(T value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
        return value;
    }
}

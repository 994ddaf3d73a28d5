// Stand-in for firebase-auth's bundled Tink byte string (obfuscated name): an immutable copy of some bytes.
package com.google.android.gms.internal.firebase_auth_api;

import java.util.Arrays;

public final class zzxr {
    private final byte[] data;

    private zzxr(byte[] data) {
        this.data = data;
    }

    /** copyFrom: later changes to the array do not reach the copy. */
    public static zzxr zza(byte[] data) {
        return new zzxr(Arrays.copyOf(data, data.length));
    }
}

// Stand-in for reCAPTCHA's bundled protobuf output stream (obfuscated name): the size of a varint.
package com.google.android.recaptcha.internal;

public final class zzhh {
    private zzhh() {
    }

    /** computeUInt32SizeNoTag: 1 to 5 bytes, 7 bits a byte. */
    public static int zzy(int value) {
        int size = 1;
        while ((value & ~0x7f) != 0) {
            size++;
            value >>>= 7;
        }
        return size;
    }
}

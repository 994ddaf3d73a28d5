// Stand-in for ASM's ByteVector as the release build merged it (obfuscated name): i short, g int, f bytes.
package com.google.android.exoplayer2.upstream;

import java.io.ByteArrayOutputStream;

public class a {
    public final ByteArrayOutputStream out = new ByteArrayOutputStream();

    public a i(int value) {
        out.write(value >>> 8);
        out.write(value);
        return this;
    }

    public a g(int value) {
        i(value >>> 16);
        return i(value);
    }

    public a f(byte[] bytes, int offset, int length) {
        out.write(bytes, offset, length);
        return this;
    }
}

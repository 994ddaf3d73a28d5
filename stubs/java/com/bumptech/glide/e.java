// Stand-in for a merged static holder (obfuscated name): d is ktor's ByteReadChannel.copyTo(limit).
package com.bumptech.glide;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class e {
    public static long d(io.ktor.utils.io.I input, io.ktor.utils.io.L output, long limit) throws IOException {
        long copied = 0;
        ByteBuffer buffer = ByteBuffer.allocate(8192);
        while (copied < limit) {
            buffer.clear();
            buffer.limit((int) Math.min(buffer.capacity(), limit - copied));
            int n = input.read(buffer);
            if (n <= 0) {
                break;
            }
            buffer.flip();
            output.write(buffer);
            copied += n;
        }
        return copied;
    }
}

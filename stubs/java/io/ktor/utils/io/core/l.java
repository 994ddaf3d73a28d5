// Stand-in for ktor's ByteReadPacket (obfuscated name): a queue of chunks; r() the head, v() releases it.
package io.ktor.utils.io.core;

import java.util.ArrayDeque;

public class l {
    /** Read and write positions of a chunk. */
    public static class Positions {
        public int b;
        public int c;
    }

    /** A chunk of bytes with its positions in b_2. */
    public static class Chunk {
        public final byte[] data;
        public final Positions b_2 = new Positions();

        public Chunk(byte[] data) {
            this.data = data;
            b_2.c = data.length;
        }
    }

    private final ArrayDeque<Chunk> chunks = new ArrayDeque<>();
    /** The head chunk's positions. */
    public Positions b_2 = new Positions();

    public void add(Chunk chunk) {
        chunks.add(chunk);
        if (chunks.size() == 1) {
            b_2 = chunk.b_2;
        }
    }

    /** prepareRead: the head chunk, or null when none is left. */
    public Chunk r() {
        Chunk head = chunks.peek();
        if (head != null) {
            b_2 = head.b_2;
        }
        return head;
    }

    /** releaseHead. */
    public void v(Chunk chunk) {
        chunks.remove(chunk);
        Chunk head = chunks.peek();
        b_2 = head == null ? new Positions() : head.b_2;
    }

    /** The unread bytes of all chunks (used by the PayU SDK's TLS lambdas). */
    public byte[] bytes() {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        for (Chunk c : chunks) out.write(c.data, c.b_2.b, c.b_2.c - c.b_2.b);
        return out.toByteArray();
    }

    /** The number of unread bytes. */
    public long j() {
        return bytes().length;
    }
}

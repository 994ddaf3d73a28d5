// Stand-in for ktor's ByteBufferChannel (obfuscated name): an in-memory byte channel.
package io.ktor.utils.io;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.CancellationException;

public class D implements I, L {
    private final ByteArrayOutputStream pending = new ByteArrayOutputStream();
    private int readPos;
    private Throwable closedCause;
    private boolean closed;

    private byte[] bytes() {
        return pending.toByteArray();
    }

    @Override
    public synchronized int read(ByteBuffer dst) throws IOException {
        if (closedCause != null) {
            throw new IOException(closedCause);
        }
        byte[] all = bytes();
        int available = all.length - readPos;
        // An open, empty channel returns 0 at once, while ktor's readAvailable suspends until
        // bytes arrive or the channel closes.
        if (available <= 0) {
            return closed ? -1 : 0;
        }
        int n = Math.min(dst.remaining(), available);
        dst.put(all, readPos, n);
        readPos += n;
        return n;
    }

    @Override
    public synchronized void write(ByteBuffer src) throws IOException {
        if (closed) {
            throw new IOException("Channel was closed", closedCause);
        }
        while (src.hasRemaining()) {
            pending.write(src.get());
        }
    }

    @Override
    public synchronized boolean a(Throwable cause) {
        if (closed) {
            return false;
        }
        closed = true;
        closedCause = cause;
        return true;
    }

    /** cancel(cause). */
    public boolean m(Throwable cause) {
        return a(cause == null ? new CancellationException("Channel has been cancelled") : cause);
    }

    /** discard(max): skips up to max unread bytes, returning how many were skipped. */
    public synchronized long Q(long max) {
        // This skips only the bytes already written and returns at once, while ktor's discard
        // suspends until max bytes are skipped or the channel closes.
        long n = Math.min(max, bytes().length - readPos);
        readPos += (int) n;
        return n;
    }
}

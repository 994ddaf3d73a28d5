// Stand-in for ktor's ByteWriteChannel (obfuscated name): write, and a(cause) closes it.
package io.ktor.utils.io;

public interface L {
    boolean a(Throwable cause);

    void write(java.nio.ByteBuffer src) throws java.io.IOException;
}

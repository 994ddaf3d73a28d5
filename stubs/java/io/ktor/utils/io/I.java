// Stand-in for ktor's ByteReadChannel (obfuscated name).
package io.ktor.utils.io;

public interface I {
    /** readAvailable into dst; -1 at end. */
    int read(java.nio.ByteBuffer dst) throws java.io.IOException;
}

// Stand-in for Okio's Sink (obfuscated name).
package okio;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

public interface A extends Closeable, Flushable {
    /**
     * Okio's Sink writes from a Buffer with a byte count and has timeout().
     */
    void write(byte[] source, int offset, int count) throws IOException;
}

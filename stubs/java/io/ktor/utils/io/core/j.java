// Stand-in for a ktor packet builder (obfuscated name), used only by the PayU SDK's merged callbacks
// (com.payu.checkoutpro.layers.CallbackDispatcher).
package io.ktor.utils.io.core;

import java.io.ByteArrayOutputStream;

public class j {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    public void F(byte b) { out.write(b); }

    public void write(byte[] bytes, int offset, int length) { out.write(bytes, offset, length); }

    /** Appends a built packet. */
    public void s(l packet) { byte[] b = packet.bytes(); out.write(b, 0, b.length); }

    /** The packet built so far. */
    public l z() { l p = new l(); p.add(new l.Chunk(out.toByteArray())); return p; }

    /** Drops what was built. */
    public void j() { out.reset(); }
}

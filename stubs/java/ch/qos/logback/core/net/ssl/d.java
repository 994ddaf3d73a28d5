// Stand-in for ktor's text writing into packets (obfuscated name), used only by the PayU SDK's merged callbacks
// (com.payu.checkoutpro.layers.CallbackDispatcher).
package ch.qos.logback.core.net.ssl;

import java.nio.charset.StandardCharsets;

public final class d {
    public static void h0(io.ktor.utils.io.core.j builder, String text) {
        byte[] b = text.getBytes(StandardCharsets.UTF_8);
        builder.write(b, 0, b.length);
    }
}

// Stand-in for a TLS signature algorithm (hash, signature) (obfuscated name), used only by the PayU SDK's merged callbacks
// (com.payu.checkoutpro.layers.CallbackDispatcher).
package io.ktor.network.tls.extensions;

public class c {
    public final Code a, b;

    public c(byte hash, byte sign) {
        a = new Code(hash);
        b = new Code(sign);
    }

    public static class Code {
        public final byte code;

        public Code(byte code) { this.code = code; }
    }
}

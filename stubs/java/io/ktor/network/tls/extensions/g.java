// Stand-in for a TLS point format (obfuscated name), used only by the PayU SDK's merged callbacks
// (com.payu.checkoutpro.layers.CallbackDispatcher).
package io.ktor.network.tls.extensions;

public class g {
    public final byte code;

    public g(byte code) { this.code = code; }
}

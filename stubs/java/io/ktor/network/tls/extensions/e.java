// Stand-in for a TLS named curve (obfuscated name), used only by the PayU SDK's merged callbacks
// (com.payu.checkoutpro.layers.CallbackDispatcher).
package io.ktor.network.tls.extensions;

public class e {
    public final short code;

    public e(short code) { this.code = code; }
}

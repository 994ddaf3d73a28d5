// Stand-in for the TLS versions (obfuscated name), used only by the PayU SDK's merged callbacks
// (com.payu.checkoutpro.layers.CallbackDispatcher).
package io.ktor.network.tls;

public enum d0 {
    TLS12(0x0303);

    public final int code;

    d0(int code) { this.code = code; }
}

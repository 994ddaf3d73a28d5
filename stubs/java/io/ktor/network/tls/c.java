// Stand-in for a TLS cipher suite (obfuscated name), used only by the PayU SDK's merged callbacks
// (com.payu.checkoutpro.layers.CallbackDispatcher).
package io.ktor.network.tls;

public class c {
    /** The suite's code. */
    public final short a;

    public c(short a) { this.a = a; }
}

// Stand-in for a ktor response-headers source (obfuscated name), used only by the PayU SDK's merged callbacks
// (com.payu.checkoutpro.layers.CallbackDispatcher).
package io.ktor.http.cio;

public class u {
    public final io.ktor.http.cio.c.Map a = new io.ktor.http.cio.c.Map();
}

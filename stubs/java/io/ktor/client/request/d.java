// Stand-in for a ktor request's data (obfuscated name), used only by the PayU SDK's merged callbacks
// (com.payu.checkoutpro.layers.CallbackDispatcher).
package io.ktor.client.request;

public class d {
    public String url;
}

// Stand-in for the ktor installed-features registry key (obfuscated name), used only by the PayU SDK's merged callbacks
// (com.payu.checkoutpro.layers.CallbackDispatcher).
package io.ktor.client.features;

public final class d {
    public static final Object e_2 = new Object();
}

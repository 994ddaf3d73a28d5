// Stand-in for ktor packet builders (obfuscated name), used only by the PayU SDK's merged callbacks
// (com.payu.checkoutpro.layers.CallbackDispatcher).
package io.ktor.utils.io.core;

public final class w {
    /** A new builder (the headroom is not used here). */
    public static j a(int headroom) { return new j(); }
}

// Stand-in for a ktor client engine (obfuscated name), used only by the PayU SDK's merged callbacks
// (com.payu.checkoutpro.layers.CallbackDispatcher).
package io.ktor.client.engine;

public interface e extends java.io.Closeable {
}

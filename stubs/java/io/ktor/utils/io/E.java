// Stand-in for a ktor channel that can be closed with a cause (obfuscated name), used only by the PayU SDK's merged callbacks
// (com.payu.checkoutpro.layers.CallbackDispatcher).
package io.ktor.utils.io;

public class E {
    public Throwable cause;
    public boolean closed;

    public boolean a(Throwable cause) {
        this.cause = cause;
        closed = true;
        return true;
    }
}

// Stand-in for a ktor socket (obfuscated name), used only by the PayU SDK's merged callbacks
// (com.payu.checkoutpro.layers.CallbackDispatcher).
package io.ktor.network.sockets;

public class q {
    public boolean closed;

    /** Closes the socket. */
    public void t() { closed = true; }
}

// Stand-in for the PayU SDK (an R8-merged listener under this obfuscated name): the socket transport's
// "request sent" listener.
package com.payu.socketverification.socket;

public class f implements io.socket.engineio.client.transports.d.Listener {
    private final int mode;
    private final Object transport;
    private final Object callback;

    public f(int mode, Object transport, Object callback) {
        this.mode = mode;
        this.transport = transport;
        this.callback = callback;
    }

    /** Mode 3: the POST went through, so the sender's callback runs. */
    @Override
    public void call(Object... args) {
        if (mode == 3 && callback instanceof Runnable) ((Runnable) callback).run();
    }
}

// Stand-in for engine.io's request error listener (obfuscated name): reports to the polling transport.
package io.socket.engineio.client.transports;

public class c implements d.Listener {
    private final b polling;

    public c(b polling, int kind) {
        this.polling = polling;
    }

    @Override
    public void call(Object... args) {
        Exception cause = args.length > 0 && args[0] instanceof Exception ? (Exception) args[0] : null;
        polling.onError("xhr post error", cause);
    }
}

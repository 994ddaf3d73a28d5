// Stand-in for engine.io's PollingXHR (obfuscated name): B(options) makes a request to its uri.
package io.socket.engineio.client.transports;

public class e extends b {
    public String uri;

    public d B(androidx.appcompat.widget.w options) {
        if (options.uri == null) {
            options.uri = uri;
        }
        return new d(options);
    }
}

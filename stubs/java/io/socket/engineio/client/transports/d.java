// Stand-in for engine.io's PollingXHR.Request (obfuscated name): n(event, listener) listens, x() sends it.
package io.socket.engineio.client.transports;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class d {
    /** Stand-in for Emitter.Listener. */
    public interface Listener {
        void call(Object... args);
    }

    private final androidx.appcompat.widget.w options;
    private final Map<String, Listener> listeners = new HashMap<>();

    public d(androidx.appcompat.widget.w options) {
        this.options = options;
    }

    public d n(String event, Listener listener) {
        listeners.put(event, listener);
        return this;
    }

    private void emit(String event, Object... args) {
        Listener listener = listeners.get(event);
        if (listener != null) {
            listener.call(args);
        }
    }

    /** create: sends the request on a worker thread; "success" or "error" follows. */
    public void x() {
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(options.uri).openConnection();
                connection.setRequestMethod(options.b == null ? "GET" : (String) options.b);
                // A body that is not a byte array is never written, unlike engine.io, which also
                // sends String bodies.
                if (options.c_2 instanceof byte[]) {
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-type", "application/octet-stream");
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write((byte[]) options.c_2);
                    }
                }
                int code = connection.getResponseCode();
                // The body is read and thrown away; engine.io's Request passes it on as a data
                // event after success.
                try (InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                    if (in != null) {
                        while (in.read() != -1) {
                            // drain
                        }
                    }
                }
                if (code >= 200 && code < 300) {
                    emit("success");
                } else {
                    emit("error", new java.io.IOException(Integer.toString(code)));
                }
            } catch (Exception e) {
                emit("error", e);
            }
        }).start();
    }
}

// Stand-in for engine.io's Polling transport (obfuscated name): onError reports a failure.
package io.socket.engineio.client.transports;

public abstract class b {
    public Exception lastError;

    /**
     * Only stores the error; engine.io's Transport emits an error event.
     */
    public void onError(String message, Exception cause) {
        lastError = new Exception(message, cause);
    }
}

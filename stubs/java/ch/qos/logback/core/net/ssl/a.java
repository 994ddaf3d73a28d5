// Stand-in for ktor's request-timeout error (obfuscated name), used only by the PayU SDK's merged callbacks
// (com.payu.checkoutpro.layers.CallbackDispatcher).
package ch.qos.logback.core.net.ssl;

public final class a {
    /** The timeout error for the request, with the cause kept. */
    public static Throwable e(io.ktor.client.request.d request, Throwable cause) {
        java.net.SocketTimeoutException e = new java.net.SocketTimeoutException("Request timeout has expired [url=" + (request == null ? null : request.url) + "]");
        e.initCause(cause);
        return e;
    }
}

// Stand-in for ktor's job cancellation (obfuscated name), used only by the PayU SDK's merged callbacks
// (com.payu.checkoutpro.layers.CallbackDispatcher).
package ch.qos.logback.core.net.ssl;

public final class b {
    /** Cancels the job (a kotlinx.coroutines.j0) when it is one. */
    public static void f(Object job, java.util.concurrent.CancellationException cause) {
        if (job instanceof kotlinx.coroutines.j0) ((kotlinx.coroutines.j0) job).e(cause);
    }
}

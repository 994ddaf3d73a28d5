// Stand-in for a coroutine mutex (obfuscated name), used only by the PayU SDK's merged callbacks
// (com.payu.checkoutpro.layers.CallbackDispatcher).
package kotlinx.coroutines.sync;

public class h {
    public boolean locked = true;

    /** Releases the lock. */
    public void c() { locked = false; }
}

// Stand-in for a ktor client feature (obfuscated name), used only by the PayU SDK's merged callbacks
// (com.payu.checkoutpro.layers.CallbackDispatcher).
package io.ktor.client.features;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class s {
    public Object key;

    /** The feature prepared with its configuration block (null for the defaults). */
    public abstract Object b(Function1<Object, Unit> configure);

    /** Installs the prepared feature on the client. */
    public abstract void a(Object prepared, io.ktor.client.d client);
}

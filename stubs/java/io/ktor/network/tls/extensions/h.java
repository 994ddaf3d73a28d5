// Stand-in for the TLS point formats offered (obfuscated name), used only by the PayU SDK's merged callbacks
// (com.payu.checkoutpro.layers.CallbackDispatcher).
package io.ktor.network.tls.extensions;

import java.util.Collections;
import java.util.List;

public final class h {
    /** Uncompressed. */
    public static final List<g> a = Collections.singletonList(new g((byte) 0));
}

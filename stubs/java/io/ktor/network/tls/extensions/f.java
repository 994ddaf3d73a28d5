// Stand-in for the TLS named curves offered (obfuscated name), used only by the PayU SDK's merged callbacks
// (com.payu.checkoutpro.layers.CallbackDispatcher).
package io.ktor.network.tls.extensions;

import java.util.Arrays;
import java.util.List;

public final class f {
    /** secp256r1 and secp384r1. */
    public static final List<e> a = Arrays.asList(new e((short) 23), new e((short) 24));
}

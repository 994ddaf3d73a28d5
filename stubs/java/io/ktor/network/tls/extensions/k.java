// Stand-in for the TLS signature algorithms offered (obfuscated name), used only by the PayU SDK's merged callbacks
// (com.payu.checkoutpro.layers.CallbackDispatcher).
package io.ktor.network.tls.extensions;

import java.util.Arrays;
import java.util.List;

public final class k {
    /** SHA-256 with ECDSA and with RSA. */
    public static final List<c> a = Arrays.asList(new c((byte) 4, (byte) 3), new c((byte) 4, (byte) 1));
}

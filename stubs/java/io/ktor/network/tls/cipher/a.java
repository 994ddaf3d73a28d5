// Stand-in for a TLS cipher state (obfuscated name), used only by the PayU SDK's merged callbacks
// (com.payu.checkoutpro.layers.CallbackDispatcher).
package io.ktor.network.tls.cipher;

import javax.crypto.spec.IvParameterSpec;

public class a {
    public IvParameterSpec c_2 = new IvParameterSpec(new byte[16]);
}

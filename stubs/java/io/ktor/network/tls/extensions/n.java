// Stand-in for the TLS extension types (obfuscated name), used only by the PayU SDK's merged callbacks
// (com.payu.checkoutpro.layers.CallbackDispatcher).
package io.ktor.network.tls.extensions;

public enum n {
    SERVER_NAME((short) 0), ELLIPTIC_CURVES((short) 10), EC_POINT_FORMAT((short) 11), SIGNATURE_ALGORITHMS((short) 13);

    public final short code;

    n(short code) { this.code = code; }
}

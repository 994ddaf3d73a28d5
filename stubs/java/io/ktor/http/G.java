// Stand-in for ktor URL-encoding options (obfuscated name), used only by the PayU SDK's merged callbacks
// (com.payu.checkoutpro.layers.CallbackDispatcher).
package io.ktor.http;

public class G {
    private final boolean encodeKey, encodeValue;

    public G(boolean encodeKey, boolean encodeValue) {
        this.encodeKey = encodeKey;
        this.encodeValue = encodeValue;
    }

    public boolean getEncodeKey$ktor_http() { return encodeKey; }

    public boolean getEncodeValue$ktor_http() { return encodeValue; }
}

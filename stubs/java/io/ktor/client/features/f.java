// Stand-in for a ktor feature interceptor (obfuscated name), used only by the PayU SDK's merged callbacks
// (com.payu.checkoutpro.layers.CallbackDispatcher).
package io.ktor.client.features;

public class f {
    public final int a;
    public final Object b;

    public f(int a, Object b) {
        this.a = a;
        this.b = b;
    }
}

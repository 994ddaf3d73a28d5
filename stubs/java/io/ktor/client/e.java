// Stand-in for a ktor client configuration (obfuscated name), used only by the PayU SDK's merged callbacks
// (com.payu.checkoutpro.layers.CallbackDispatcher).
package io.ktor.client;

public class e {
    public final Setting g = new Setting();

    public static class Setting {
        public Object value = Boolean.TRUE;

        public Object j() { return value; }
    }
}

// Stand-in for a ktor HTTP client: its attributes, configuration and parent job (obfuscated name), used only by the PayU SDK's merged callbacks
// (com.payu.checkoutpro.layers.CallbackDispatcher).
package io.ktor.client;

import java.util.HashMap;
import java.util.Map;

public class d {
    public final Attributes i = new Attributes();
    public final Config j = new Config();
    public Object a_2;

    /** The client's attributes: a is the map kind (0: concurrent, in b), else b() gives the map. */
    public static class Attributes {
        public int a;
        public Object b = new java.util.concurrent.ConcurrentHashMap<Object, Object>();
        private final Map<Object, Object> plain = new HashMap<>();

        public Map<Object, Object> b() { return plain; }
    }

    /** The configuration blocks by feature key. */
    public static class Config {
        public final Map<Object, Object> b_2 = new HashMap<>();
    }
}

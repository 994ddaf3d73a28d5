// Stand-in for ktor attributes (obfuscated name), used only by the PayU SDK's merged callbacks
// (com.payu.checkoutpro.layers.CallbackDispatcher).
package io.ktor.util;

import java.util.HashMap;
import java.util.Map;

public class b {
    private final Map<Object, Object> map = new HashMap<>();

    public Map<Object, Object> b() { return map; }
}

// Stand-in for a ktor features configuration (obfuscated name), used only by the PayU SDK's merged callbacks
// (com.payu.checkoutpro.layers.CallbackDispatcher).
package io.ktor.client.features;

import java.util.ArrayList;
import java.util.List;

public class o {
    public Boolean c;
    public final List<Object> a = new ArrayList<>();
}

// Stand-in for a ktor blocking adapter waiting on a continuation (obfuscated name), used only by the PayU SDK's merged callbacks
// (com.payu.checkoutpro.layers.CallbackDispatcher).
package io.ktor.utils.io.jvm.javaio;

import kotlin.coroutines.Continuation;

public class c {
    public Continuation<Object> b;
}

// Stand-in for ktor's byte-array writing into packets (merged under this name) (obfuscated name), used only by the PayU SDK's merged callbacks
// (com.payu.checkoutpro.layers.CallbackDispatcher).
package com.bumptech.glide;

public final class d {
    public static void Z(io.ktor.utils.io.core.j builder, byte[] bytes) { builder.write(bytes, 0, bytes.length); }

    public static void X(io.ktor.utils.io.core.j builder, byte[] bytes, int offset, int length) { builder.write(bytes, offset, length); }
}

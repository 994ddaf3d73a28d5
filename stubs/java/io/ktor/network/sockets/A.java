// Stand-in for a merged library holder type (obfuscated name).
package io.ktor.network.sockets;

public class A {

    /** Writes a big-endian short into a packet (used by the PayU SDK's TLS lambdas). */
    public static void D(io.ktor.utils.io.core.j builder, short value) {
        builder.F((byte) (value >> 8));
        builder.F((byte) value);
    }
}

// Stand-in for ktor's Socket (obfuscated name).
package io.ktor.network.sockets;

public interface r extends java.io.Closeable {
}

// Stand-in for ktor's URLProtocol (obfuscated name): a its name, with its default port.
package io.ktor.http;

public class E {
    public final String a;
    public final int port;

    public E(String name, int port) {
        this.a = name;
        this.port = port;
    }
}

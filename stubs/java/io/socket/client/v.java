// Stand-in for Socket.IO's Socket (obfuscated name).
package io.socket.client;

public class v {
    public final String nsp;

    public v(String nsp) {
        this.nsp = nsp;
    }
}

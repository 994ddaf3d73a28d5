// Stand-in for a Socket.IO callback holder (obfuscated name): a_2 is its manager.
package io.socket.client;

public class g {
    public final n a_2;

    public g(n manager) {
        this.a_2 = manager;
    }
}

// Stand-in for OkHttp's RealConnection (obfuscated name): e_2 is its handshake.
package okhttp3.internal.connection;

import java.security.cert.Certificate;
import java.util.List;
import java.util.function.Supplier;

public class k {
    /** Stand-in for Handshake: a() lists the peer certificates. */
    public static class Handshake {
        private final Supplier<List<Certificate>> peer;

        public Handshake(Supplier<List<Certificate>> peer) {
            this.peer = peer;
        }

        public List<Certificate> a() {
            return peer.get();
        }
    }

    public Handshake e_2;
}

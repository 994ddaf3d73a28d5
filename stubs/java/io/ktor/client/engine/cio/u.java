// Stand-in for ktor's CIOEngineConfig (obfuscated name): e_2.b is its https TLS builder.
package io.ktor.client.engine.cio;

public class u {
    /** The https settings. */
    public static class Https {
        public final io.ktor.network.tls.M b = new io.ktor.network.tls.M();
    }

    public final Https e_2 = new Https();

    /** The connection pool and the count of requests under way (used by the PayU SDK's lambdas). */
    public final Pool f_2 = new Pool();
    public volatile int active;
    public static final java.util.concurrent.atomic.AtomicIntegerFieldUpdater<u> l =
            java.util.concurrent.atomic.AtomicIntegerFieldUpdater.newUpdater(u.class, "active");

    public static class Pool {
        public final Connections b = new Connections();
    }

    public static class Connections {
        public boolean released;

        /** Releases a connection. */
        public void c() {
            released = true;
        }
    }
}

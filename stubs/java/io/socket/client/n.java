// Stand-in for Socket.IO's Manager (obfuscated name): f reconnecting, i back-off, t sockets by namespace, q
// the engine; x emits an event to the listeners, z schedules a reconnect.
package io.socket.client;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiConsumer;
import java.util.logging.Logger;

public class n {
    public static final Logger u = Logger.getLogger(n.class.getName());
    public boolean f;
    public final io.socket.backo.a i = new io.socket.backo.a();
    public final Map<String, v> t = new ConcurrentHashMap<>();
    public Object q;
    public final List<BiConsumer<String, Object[]>> listeners = new ArrayList<>();
    public Runnable reconnect;

    /** emitAll(event, args). */
    public void x(String event, Object... args) {
        for (BiConsumer<String, Object[]> listener : listeners) {
            listener.accept(event, args);
        }
    }

    /** reconnect: tries again after the back-off delay unless a reconnect is already pending. */
    public void z() {
        if (f || reconnect == null) {
            return;
        }
        // This stub never clears f, so only one attempt is ever scheduled; Socket.IO's Manager
        // resets it when an attempt fails or succeeds.
        f = true;
        long delay = i.duration();
        new java.util.Timer(true).schedule(new java.util.TimerTask() {
            @Override
            public void run() {
                x("reconnect_attempt", i.d);
                reconnect.run();
            }
        }, delay);
    }
}

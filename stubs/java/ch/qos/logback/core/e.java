// Stand-in for logback's ContextBase (obfuscated name): a context with its status manager in c_2.
package ch.qos.logback.core;

import java.util.ArrayList;
import java.util.List;

public class e {
    public c c_2 = new c() {
        private final List<ch.qos.logback.core.status.d> statuses = new ArrayList<>();
        private final List<ch.qos.logback.core.status.c> listeners = new ArrayList<>();

        @Override
        public synchronized void b(ch.qos.logback.core.status.d status) {
            // Every status is kept, whereas logback's BasicStatusManager caps how many it stores.
            statuses.add(status);
            for (ch.qos.logback.core.status.c listener : listeners) {
                listener.a(status);
            }
        }

        @Override
        public synchronized boolean d(ch.qos.logback.core.status.c listener) {
            if (listeners.contains(listener)) {
                return false;
            }
            return listeners.add(listener);
        }

        @Override
        public synchronized List<ch.qos.logback.core.status.d> k() {
            return new ArrayList<>(statuses);
        }
    };
}

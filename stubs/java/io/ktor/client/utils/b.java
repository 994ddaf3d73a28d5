// Stand-in for ktor's closable client dispatcher (obfuscated name): one named worker thread.
package io.ktor.client.utils;

import java.io.Closeable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class b implements Closeable {
    public final ExecutorService executor;

    public b(String name) {
        executor = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, name);
            t.setDaemon(true);
            return t;
        });
    }

    @Override
    public void close() {
        executor.shutdown();
    }
}

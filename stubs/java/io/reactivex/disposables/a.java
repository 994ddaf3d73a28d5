// Stand-in for RxJava 2's CompositeDisposable (obfuscated name).
package io.reactivex.disposables;

import java.util.ArrayList;
import java.util.List;

public class a implements b {
    private final List<b> items = new ArrayList<>();
    private boolean disposed;

    /** add: a disposable added after dispose is disposed at once. */
    public synchronized boolean a(b item) {
        // A null item is stored here without any check, unlike RxJava, which throws
        // NullPointerException for it.
        if (disposed) {
            item.dispose();
            return false;
        }
        return items.add(item);
    }

    @Override
    public void dispose() {
        List<b> copy;
        synchronized (this) {
            if (disposed) {
                return;
            }
            disposed = true;
            copy = new ArrayList<>(items);
            items.clear();
        }
        for (b item : copy) {
            item.dispose();
        }
    }

    @Override
    public synchronized boolean isDisposed() {
        return disposed;
    }
}

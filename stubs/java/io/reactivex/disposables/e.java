// Stand-in for RxJava 2's RunnableDisposable (obfuscated name): runs its action once on dispose.
package io.reactivex.disposables;

import java.util.concurrent.atomic.AtomicReference;

public class e implements b {
    /**
     * A null action makes this start disposed; RxJava rejects null actions.
     */
    public static final e EMPTY = new e(null);
    private final AtomicReference<Runnable> action;

    public e(Runnable action) {
        this.action = new AtomicReference<>(action);
    }

    @Override
    public void dispose() {
        Runnable r = action.getAndSet(null);
        if (r != null) {
            r.run();
        }
    }

    @Override
    public boolean isDisposed() {
        return action.get() == null;
    }
}

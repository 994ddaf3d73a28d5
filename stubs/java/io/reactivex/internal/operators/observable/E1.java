// Stand-in for ObservableRefCount.ConnectionObserver (obfuscated name): passes events on; ending or disposing
// releases the connection.
package io.reactivex.internal.operators.observable;

import io.reactivex.disposables.a;
import io.reactivex.disposables.b;
import io.reactivex.o;

public class E1 implements o, b {
    private final F1 parent;
    private final o down;
    private final a base;
    private final b resource;
    private volatile boolean disposed;

    public E1(F1 parent, o down, a base, b resource) {
        this.parent = parent;
        this.down = down;
        this.base = base;
        this.resource = resource;
    }

    private void cleanup() {
        parent.e.lock();
        try {
            if (parent.c == base) {
                base.dispose();
                parent.c = new a();
            }
        } finally {
            parent.e.unlock();
        }
    }

    /**
     * The upstream disposable is dropped here, unlike RxJava, which keeps it so that dispose also
     * cuts the upstream subscription.
     */
    @Override
    public void onSubscribe(b disposable) {
    }

    @Override
    public void onNext(Object value) {
        down.onNext(value);
    }

    @Override
    public void onError(Throwable error) {
        cleanup();
        down.onError(error);
    }

    @Override
    public void onComplete() {
        cleanup();
        down.onComplete();
    }

    @Override
    public void dispose() {
        disposed = true;
        resource.dispose();
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}

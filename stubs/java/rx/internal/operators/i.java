// Stand-in for RxJava 1's OnBackpressureBuffer subscriber (obfuscated name): buffers up to capacity, i is its
// producer.
package rx.internal.operators;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicLong;

public class i<T> extends rx.k<T> {
    private final rx.k<T> child;
    private final Long capacity;
    private final rx.functions.a onOverflow;
    private final rx.b strategy;
    private final ConcurrentLinkedQueue<Object> queue = new ConcurrentLinkedQueue<>();
    private final AtomicLong requested = new AtomicLong();
    public final rx.g i = this::request;

    public i(rx.k<T> child, Long capacity, rx.functions.a onOverflow, rx.b strategy) {
        this.child = child;
        this.capacity = capacity;
        this.onOverflow = onOverflow;
        this.strategy = strategy;
    }

    private void request(long n) {
        requested.addAndGet(n);
        drain();
    }

    @SuppressWarnings("unchecked")
    private synchronized void drain() {
        while (requested.get() > 0 && !queue.isEmpty()) {
            requested.decrementAndGet();
            child.onNext((T) queue.poll());
        }
    }

    @Override
    public void onNext(T value) {
        if (capacity != null && queue.size() >= capacity) {
            if (onOverflow != null) {
                onOverflow.call();
            }
            if (!strategy.a()) {
                onError(new IllegalStateException("Overflowed buffer of " + capacity));
                return;
            }
        }
        queue.add(value);
        drain();
    }

    @Override
    public void onError(Throwable error) {
        child.onError(error);
    }

    @Override
    public void onCompleted() {
        drain();
        // Completes right after delivering only what was requested and drops the rest; RxJava's
        // buffer holds completion until every buffered value has gone out.
        child.onCompleted();
    }
}

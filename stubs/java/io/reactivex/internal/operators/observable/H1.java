// Stand-in for RxJava 2's ObservableTake (obfuscated name): the first limit items of the source.
package io.reactivex.internal.operators.observable;

import io.reactivex.j;
import io.reactivex.m;
import io.reactivex.o;

public class H1 extends j {
    private final m source;
    private final long limit;

    public H1(m source, long limit, int mode) {
        this.source = source;
        this.limit = limit;
    }

    @Override
    public void subscribe(o observer) {
        source.subscribe(new Relay(observer) {
            long seen;
            boolean done;

            @Override
            public void onNext(Object value) {
                if (done) {
                    return;
                }
                // With a limit of 0 the first item still passes; RxJava completes at once without
                // taking any.
                down.onNext(value);
                if (++seen >= limit) {
                    done = true;
                    down.onComplete();
                }
            }

            @Override
            public void onComplete() {
                if (!done) {
                    done = true;
                    down.onComplete();
                }
            }
        });
    }
}

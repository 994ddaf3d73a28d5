// Stand-in for RxJava 2's old ObservableRefCount (obfuscated name): b source, c base disposables, e lock.
package io.reactivex.internal.operators.observable;

import java.util.concurrent.locks.ReentrantLock;

public class F1 {
    public final io.reactivex.m b;
    public volatile io.reactivex.disposables.a c = new io.reactivex.disposables.a();
    public final ReentrantLock e = new ReentrantLock();

    public F1(io.reactivex.m source) {
        this.b = source;
    }
}

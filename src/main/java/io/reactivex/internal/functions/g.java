/*
 * Adapts one consumer of io.reactivex.h notifications to three callback shapes: accept wraps a
 * value, run sends the shared h.b, and b forwards the emitter and returns the state unchanged.
 */
package io.reactivex.internal.functions;

public final class g implements io.reactivex.functions.a, io.reactivex.functions.f, io.reactivex.functions.c {
    public final io.reactivex.functions.f a;

    public g(io.reactivex.functions.f consumer) {
        this.a = consumer;
    }

    @Override // io.reactivex.functions.f
    public final void accept(Object obj) {
        // A null value throws NullPointerException before the consumer is reached.
        j.b(obj, "value is null");
        this.a.accept(new io.reactivex.h(obj));
    }

    @Override // io.reactivex.functions.c
    public final Object b(Object obj, Object obj2) {
        this.a.accept((io.reactivex.d) obj2);
        return obj;
    }

    @Override // io.reactivex.functions.a
    public final void run() {
        this.a.accept(io.reactivex.h.b);
    }
}

// Stand-in for one of RxJava 2's Functions singletons (merged, obfuscated name): identity / no-op /
// always-true, picked by kind.
package io.ktor.http;

public class u implements io.reactivex.functions.n, io.reactivex.functions.a, io.reactivex.functions.f, io.reactivex.functions.o, Runnable {
    public final int kind;

    public u(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return value;
    }

    @Override
    public void run() {
    }

    @Override
    public void accept(Object value) {
    }

    @Override
    public boolean test(Object value) {
        return true;
    }
}

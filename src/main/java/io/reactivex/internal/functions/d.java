/*
 * Supplies a new empty ArrayList on each call, presized to the capacity given at construction.
 */
package io.reactivex.internal.functions;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class d implements Callable {
    public final int a;

    public d(int capacity) {
        this.a = capacity;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        return new ArrayList(this.a);
    }
}

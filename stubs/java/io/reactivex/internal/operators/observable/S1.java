// Stand-in for RxJava 2's SizeBoundReplayBuffer (obfuscated name): keeps the last limit values.
package io.reactivex.internal.operators.observable;

import java.util.ArrayDeque;

public class S1 implements P1 {
    private final int limit;
    public final ArrayDeque<Object> values = new ArrayDeque<>();

    public S1(int limit) {
        this.limit = limit;
    }

    @Override
    public synchronized void add(Object value) {
        values.addLast(value);
        while (values.size() > limit) {
            values.removeFirst();
        }
    }
}

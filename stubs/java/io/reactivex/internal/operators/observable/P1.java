// Stand-in for RxJava 2's ObservableReplay.ReplayBuffer (obfuscated name).
package io.reactivex.internal.operators.observable;

public interface P1 {
    void add(Object value);
}

// Stand-in for RxJava 2's BiConsumer (obfuscated name).
package io.reactivex.functions;

public interface b<T1, T2> {
    void accept(T1 first, T2 second);
}

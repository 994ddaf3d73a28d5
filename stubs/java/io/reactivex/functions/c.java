// Stand-in for RxJava 2's BiFunction (obfuscated name).
package io.reactivex.functions;

public interface c<T1, T2, R> {
    R b(T1 first, T2 second);
}

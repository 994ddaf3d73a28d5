// Stand-in for RxJava 2's Predicate (obfuscated name).
package io.reactivex.functions;

public interface o<T> {
    boolean test(T value);
}

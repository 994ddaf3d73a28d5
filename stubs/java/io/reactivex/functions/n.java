// Stand-in for RxJava 2's Function (obfuscated name).
package io.reactivex.functions;

public interface n<T, R> {
    R apply(T value);
}

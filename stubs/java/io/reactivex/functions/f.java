// Stand-in for RxJava 2's Consumer (obfuscated name).
package io.reactivex.functions;

public interface f<T> {
    void accept(T value);
}

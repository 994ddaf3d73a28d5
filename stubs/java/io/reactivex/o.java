// Stand-in for RxJava 2's Observer (obfuscated name).
package io.reactivex;

public interface o extends d {
    void onSubscribe(io.reactivex.disposables.b disposable);
}

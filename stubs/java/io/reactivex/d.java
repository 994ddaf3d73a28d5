// Stand-in for RxJava 2's Emitter (obfuscated name).
package io.reactivex;

public interface d {
    void onNext(Object value);

    void onError(Throwable error);

    void onComplete();
}

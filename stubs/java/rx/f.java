// Stand-in for RxJava 1's Observer (obfuscated name).
package rx;

public interface f<T> {
    void onNext(T value);

    void onError(Throwable error);

    void onCompleted();
}

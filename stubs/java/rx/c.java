// Stand-in for RxJava 1's Observable.OnSubscribe (obfuscated name): c(subscriber) starts the emission.
package rx;

public interface c<T> {
    void c(Object subscriber);
}

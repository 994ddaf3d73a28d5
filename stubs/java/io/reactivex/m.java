// Stand-in for RxJava 2's ObservableSource (obfuscated name).
package io.reactivex;

public interface m {
    void subscribe(o observer);
}

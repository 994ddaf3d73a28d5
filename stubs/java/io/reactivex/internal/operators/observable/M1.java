// Stand-in for RxJava 2's ObservableReplay.BufferSupplier (obfuscated name).
package io.reactivex.internal.operators.observable;

public interface M1 {
    P1 call();
}

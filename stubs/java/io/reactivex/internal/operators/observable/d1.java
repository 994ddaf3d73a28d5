// Stand-in for RxJava 2's ObservableInternalHelper.MapToInt (obfuscated name): every item becomes 0.
package io.reactivex.internal.operators.observable;

public enum d1 implements io.reactivex.functions.n {
    INSTANCE;

    @Override
    public Object apply(Object value) {
        return 0;
    }
}

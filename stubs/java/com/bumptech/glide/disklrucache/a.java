// Stand-in for RxJava 2's Functions.JustValue (merged, obfuscated name): always the same value.
package com.bumptech.glide.disklrucache;

import java.util.concurrent.Callable;

public class a implements io.reactivex.functions.n, Callable<Object> {
    public final Object value;

    public a(Object value, int kind) {
        this.value = value;
    }

    @Override
    public Object apply(Object ignored) {
        return value;
    }

    @Override
    public Object call() {
        return value;
    }
}

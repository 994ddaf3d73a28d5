// Stand-in for a merged Function0 lambda (obfuscated name): a() computes the value.
package androidx.activity;

import java.util.function.Supplier;

public class D {
    private final Supplier<Object> body;

    public D(Supplier<Object> body) {
        this.body = body;
    }

    public Object a() {
        return body.get();
    }
}

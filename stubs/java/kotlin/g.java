// Stand-in for Kotlin's Lazy (obfuscated name): getValue computes once; a() tells whether it has.
package kotlin;

import kotlin.jvm.functions.Function0;

public class g {
    private Function0<?> initializer;
    private Object value;

    public g(Function0<?> initializer) {
        this.initializer = initializer;
    }

    public Object getValue() {
        // Unsynchronized, unlike Kotlin's default lazy, which locks during initialization.
        if (initializer != null) {
            value = initializer.invoke();
            initializer = null;
        }
        return value;
    }

    public boolean a() {
        return initializer == null;
    }
}

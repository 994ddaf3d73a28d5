// Stand-in for Kotlin's lazy(mode, initializer) as the release build placed it (obfuscated name).
package com.payu.crashlogger;

import kotlin.jvm.functions.Function0;

public final class f {
    public static kotlin.g z(kotlin.i mode, Function0<?> initializer) {
        // The mode argument is ignored in this stub, unlike Kotlin's lazy(mode, initializer),
        // which uses it to choose how the first initialization is synchronized.
        return new kotlin.g(initializer);
    }
}

// Stand-in for one of RxJava 2's Functions singletons (merged, obfuscated name): identity / no-op /
// always-true, picked by kind, as io.reactivex.internal.functions.a.
package io.ktor.http;

public class j extends io.reactivex.internal.functions.a {
    public j(int kind) {
        super(kind);
    }
}

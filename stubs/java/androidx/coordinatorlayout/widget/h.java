// Stand-in for one of RxJava 2's Functions singletons (merged, obfuscated name): identity / no-op /
// always-true, picked by kind, as io.reactivex.internal.functions.a.
package androidx.coordinatorlayout.widget;

public class h extends io.reactivex.internal.functions.a {
    public h(int kind) {
        super(kind);
    }
}

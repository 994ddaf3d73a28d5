// Stand-in for kotlinx-coroutines' Job (obfuscated name): K invokeOnCompletion, e cancel.
package kotlinx.coroutines;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface j0 {
    T K(boolean onCancelling, boolean invokeImmediately, Function1<? super Throwable, Unit> handler);

    void e(java.util.concurrent.CancellationException cause);
}

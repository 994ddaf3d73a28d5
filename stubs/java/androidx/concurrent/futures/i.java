// Stand-in for CallbackToFutureAdapter.Completer (obfuscated name): a tag, b future, c cancellation future, d
// attempted.
package androidx.concurrent.futures;

import java.util.concurrent.CompletableFuture;

public class i {
    /** A future that can be set (i), failed (j) or cancelled. */
    public static class Resolvable extends CompletableFuture<Object> {
        public boolean i(Object value) {
            return complete(value);
        }

        public boolean j(Throwable error) {
            return completeExceptionally(error);
        }
    }

    /** The future handed to callers; b does the work. */
    public static class Safe {
        public final Resolvable b = new Resolvable();
    }

    public Object a;
    public Safe b = new Safe();
    public Object c;
    public boolean d;
}

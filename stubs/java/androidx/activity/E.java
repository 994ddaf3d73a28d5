// Stand-in for the newer OnBackPressedDispatcher (obfuscated name; the activity library in the build predates
// back progress): b holds the callbacks, c the one whose back gesture is in progress.
package androidx.activity;

import androidx.fragment.app.P;

import java.util.ArrayList;
import java.util.ListIterator;

public class E {
    public final ArrayList<P> b = new ArrayList<>();
    public P c;
    private final Runnable fallback;

    public E(Runnable fallback) {
        this.fallback = fallback;
    }

    /** onBackCancelled: the callback in progress is told and released. */
    public void a() {
        P callback = c;
        c = null;
        if (callback != null) {
            callback.handleOnBackCancelled();
        }
    }

    /** onBackPressed: the callback in progress, else the last enabled one, else the fallback. */
    public void b() {
        P callback = c;
        if (callback == null) {
            for (ListIterator<P> it = b.listIterator(b.size()); it.hasPrevious(); ) {
                P candidate = it.previous();
                if (candidate.a) {
                    callback = candidate;
                    break;
                }
            }
        }
        c = null;
        if (callback != null) {
            callback.handleOnBackPressed();
        } else if (fallback != null) {
            fallback.run();
        }
    }
}

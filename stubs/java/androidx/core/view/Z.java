// Stand-in for ViewCompat's private static view map.
package androidx.core.view;

import java.util.WeakHashMap;

public final class Z {
    public static final WeakHashMap<android.view.View, Object> a = new WeakHashMap<>();
}

// Stand-in for core's TypefaceCompat internals (private there): its cache and cache key.
package androidx.core.graphics;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.LruCache;

public final class l {
    public static final LruCache<String, Typeface> b = new LruCache<>(16);

    /** createResourceUid. */
    public static String b(Resources resources, int id, String path, int cookie, int style) {
        return resources.getResourcePackageName(id) + '-' + path + '-' + cookie + '-' + id + '-' + style;
    }
}

/*
 * Copies a content URI's bytes into a new file in the app's cache folder and returns that file. It
 * reaches the context and resolver only through reflection, using getCacheDir, getContentResolver
 * and openInputStream. It also holds two static fields that other code assigns and reads.
 */
package kotlin.reflect;


import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** The app's file helper: u copies a picked content URI into a file in the cache folder. */
public final class l {
    /** The PayU 3DS2 payment under way, and the wrapper holding its listener (set by the PayU SDK). */
    public static com.payu.threeDS2.PaymentMethodManager a_2;
    public static android.support.v4.media.e b;

    private l() {
    }

    /**
     * Context and Uri are taken as Object and reached by reflection: classes in kotlin.* are loaded
     * outside Robolectric's sandbox, where android types in a signature would not link.
     */
    public static File copyToCache(Object context, Object uri) throws Exception {
        // The millisecond timestamp in the name gives each copy its own file. Two calls within the
        // same millisecond would share one name.
        File file = new File((File) context.getClass().getMethod("getCacheDir").invoke(context), "upload_" + System.currentTimeMillis() + ".jpg");
        Object resolver = context.getClass().getMethod("getContentResolver").invoke(context);
        java.lang.reflect.Method open = null;
        // The loop keeps the last public method named openInputStream. If none exists, open stays
        // null and the invoke below throws.
        for (java.lang.reflect.Method m : resolver.getClass().getMethods()) {
            if (m.getName().equals("openInputStream")) open = m;
        }
        // Try-with-resources closes both streams even when the copy throws. The output file is
        // created before the null check runs.
        try (InputStream in = (InputStream) open.invoke(resolver, uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("Cannot open " + uri);
            }
            byte[] buffer = new byte[8192];
            int n;
            // The copy uses an 8 KB buffer until read returns -1. Only the n bytes actually read
            // are written each time, so a short last read copies no stale bytes.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        return file;
    }
}

// Stand-in for OkHttp's DiskLruCache internals (obfuscated name): a file system, l_2 civilized.
package okhttp3.internal.cache;

import java.io.File;

public class i {
    public final okhttp3.internal.io.a a = new okhttp3.internal.io.a();
    public boolean l_2 = true;

    /** completeEdit: a successful edit moves the written files in place; either way the entry is freed. */
    public synchronized void d(Object editor, boolean success) {
        f entry = (f) com.bumptech.glide.disklrucache.e.entryOf(editor);
        for (int n = 0; n < entry.d.size(); n++) {
            File dirty = entry.d.get(n);
            if (success && !entry.f && dirty.exists()) {
                entry.clean.get(n).delete();
                dirty.renameTo(entry.clean.get(n));
            } else {
                dirty.delete();
            }
        }
        // OkHttp also updates lengths, size and the journal here and removes zombies; this does
        // none.
        entry.e = entry.e || success;
        entry.g = null;
    }
}

// Stand-in for OkHttp's DiskLruCache.Entry (obfuscated name): g editor, e readable, d dirty files, f zombie.
package okhttp3.internal.cache;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class f {
    public final List<File> clean = new ArrayList<>();
    public final List<File> d = new ArrayList<>();
    public Object g;
    public boolean e;
    public boolean f;

    public f(File directory, String key) {
        // Always two files per key; OkHttp sizes them by the cache's valueCount.
        for (int i = 0; i < 2; i++) {
            clean.add(new File(directory, key + "." + i));
            d.add(new File(directory, key + "." + i + ".tmp"));
        }
    }
}

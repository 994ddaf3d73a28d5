// Stand-in for DiskLruCache.Entry (private in Glide; obfuscated name): e readable, f current editor, d dirty
// files.
package com.bumptech.glide.disklrucache;

import java.io.File;

public class c {
    public final String key;
    public final File[] clean;
    public final File[] d;
    public boolean e;
    public Object f;

    public c(File directory, String key, int valueCount) {
        this.key = key;
        clean = new File[valueCount];
        d = new File[valueCount];
        for (int i = 0; i < valueCount; i++) {
            clean[i] = new File(directory, key + "." + i);
            d[i] = new File(directory, key + "." + i + ".tmp");
        }
    }
}

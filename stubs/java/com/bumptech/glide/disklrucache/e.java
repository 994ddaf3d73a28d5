// Stand-in for Glide's DiskLruCache internals (obfuscated name): a directory, g value count.
package com.bumptech.glide.disklrucache;

import java.io.File;

public class e {
    public final File a;
    public final int g;

    public e(File directory, int valueCount) {
        this.a = directory;
        this.g = valueCount;
    }

    /** The editor's entry (its public field c). */
    public static Object entryOf(Object editor) {
        try {
            return editor.getClass().getField("c").get(editor);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** completeEdit: a successful edit moves the written files in place; either way the entry is freed. */
    public static synchronized void c(e cache, Object editor, boolean success) {
        c entry = (c) entryOf(editor);
        if (entry.f != editor) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < cache.g; i++) {
            File dirty = entry.d[i];
            if (success && dirty.exists()) {
                entry.clean[i].delete();
                dirty.renameTo(entry.clean[i]);
            } else {
                dirty.delete();
            }
        }
        // Only the readable flag and the editor change here. Glide's DiskLruCache also writes a
        // journal line, updates sizes, drops a failed new entry and trims to its maximum size.
        entry.e = entry.e || success;
        entry.f = null;
    }
}

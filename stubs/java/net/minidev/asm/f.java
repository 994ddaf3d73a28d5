// Stand-in for a merged static holder (obfuscated name): Glide's RegistryFactory, ExoPlayer's load-control
// argument check and a log helper.
package net.minidev.asm;

import android.util.Log;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import java.util.List;

public final class f {
    /** createAndInitRegistry: the registry of this Glide. */
    public static Registry d(Glide glide, List<?> modules) {
        // Ignores modules and returns Glide's registry; Glide builds a new one and registers them.
        return glide.getRegistry();
    }

    /** assertGreaterOrEqual: value must be at least other, else IllegalArgumentException. */
    public static void b(String name, int value, int other, String otherName) {
        if (value < other) {
            throw new IllegalArgumentException(name + " cannot be less than " + otherName);
        }
    }

    /** Logs message under tag as an error. */
    public static void p(String tag, String message) {
        Log.e(tag, message);
    }
}

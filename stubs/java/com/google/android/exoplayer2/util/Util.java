// Stand-in for ExoPlayer's Util (exoplayer is not served): the SDK level the player code checks.
package com.google.android.exoplayer2.util;

public final class Util {
    public static final int SDK_INT = android.os.Build.VERSION.SDK_INT;

    private Util() { }
}

// Stand-in for Lottie's MiscUtils (obfuscated name).
package com.airbnb.lottie.utils;

public final class f {
    /** lerp. */
    public static float e(float a, float b, float fraction) {
        return a + fraction * (b - a);
    }
}

// Stand-in for a merged static holder (obfuscated name): Lottie's GammaEvaluator.
package ch.qos.logback.core.net.ssl;

public final class f {
    private static float toLinear(float c) {
        return c <= 0.04045f ? c / 12.92f : (float) Math.pow((c + 0.055f) / 1.055f, 2.4);
    }

    private static float toSrgb(float c) {
        return c <= 0.0031308f ? c * 12.92f : (float) (1.055 * Math.pow(c, 1 / 2.4) - 0.055);
    }

    /** The color fraction of the way from start to end, blended in linear light. */
    public static int E(int start, float fraction, int end) {
        if (start == end) {
            return start;
        }
        float a = ((start >>> 24) & 0xff) / 255f + fraction * ((((end >>> 24) & 0xff) - ((start >>> 24) & 0xff)) / 255f);
        int out = Math.round(a * 255f) << 24;
        for (int shift = 16; shift >= 0; shift -= 8) {
            float s = toLinear(((start >> shift) & 0xff) / 255f);
            float e = toLinear(((end >> shift) & 0xff) / 255f);
            out |= Math.round(toSrgb(s + fraction * (e - s)) * 255f) << shift;
        }
        return out;
    }
}

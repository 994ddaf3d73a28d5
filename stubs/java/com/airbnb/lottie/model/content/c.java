// Stand-in for Lottie's GradientColor (obfuscated name): a positions, b colors.
package com.airbnb.lottie.model.content;

public class c {
    public final float[] a;
    public final int[] b;

    public c(float[] positions, int[] colors) {
        this.a = positions;
        this.b = colors;
    }
}

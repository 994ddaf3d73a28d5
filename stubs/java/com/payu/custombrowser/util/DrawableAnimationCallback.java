// Stand-in for the PayU SDK: keeps the loader animation running.
package com.payu.custombrowser.util;

import android.graphics.drawable.Drawable;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

public class DrawableAnimationCallback extends Animatable2Compat.AnimationCallback {
    private final AnimatedVectorDrawableCompat drawable;

    public DrawableAnimationCallback(AnimatedVectorDrawableCompat drawable, int unused) {
        this.drawable = drawable;
    }

    /** Starts the animation again when it ends, so the loader loops. */
    @Override
    public void onAnimationEnd(Drawable d) {
        if (drawable != null) drawable.start();
    }
}

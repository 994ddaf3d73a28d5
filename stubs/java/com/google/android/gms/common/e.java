// Stand-in for the PayU SDK (an R8-merged static of it under this obfuscated name).
package com.google.android.gms.common;

import android.os.VibrationEffect;

public final class e {
    /** The half-second buzz after a successful payment. */
    public static VibrationEffect g() {
        return VibrationEffect.createOneShot(500L, VibrationEffect.DEFAULT_AMPLITUDE);
    }

    /** Left by R8 after the 3DS device data reads Build.getSerial(); it has no further effect. */
    public static void q() {
    }
}

// Stand-in for the PayU SDK (an R8-merged runnable of it under this obfuscated name).
package androidx.activity;

import com.payu.threedsbase.interfaces.listeners.ThreeDsListener;

public final class l implements Runnable {
    private final Object target;
    private final int mode;

    public l(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    /** Mode 25: the 3DS call took too long; its listener gets the failure. */
    @Override
    public void run() {
        if (mode == 25) ((ThreeDsListener) target).handleFailure(1, "Request timed out, please try again");
    }
}

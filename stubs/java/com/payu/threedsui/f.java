// Stand-in for the PayU SDK (billing service, not rebuilt): the 3DS screen's LiveData observer under its
// obfuscated name; the checkout stand-in never shows that screen, so it reacts to nothing.
package com.payu.threedsui;

import androidx.lifecycle.Observer;

public class f implements Observer<Object> {
    /** The 3DS screen and which of its view model's LiveData this watches. */
    public final Object host;
    public final int mode;

    public f(Object host, int mode) {
        this.host = host;
        this.mode = mode;
    }

    @Override
    public void onChanged(Object value) {
    }
}

// Stand-in for the PayU SDK (an R8-merged observer of it under this obfuscated name).
package androidx.core.view;

import androidx.lifecycle.Observer;

public final class i implements Observer<Object> {
    private final int mode;

    public i(int mode) {
        this.mode = mode;
    }

    /** Mode 21 watches the card-tenure sheet's dismissal; the sheet closes itself, so there is nothing to do. */
    @Override
    public void onChanged(Object value) {
    }
}

// Stand-in for the page-indicator library used by the PayU SDK (its saved state, obfuscated name).
package com.viewpagerindicator;

import android.os.Parcel;
import android.view.View;

public class a extends View.BaseSavedState {
    /** The current page. */
    public int a;

    public a(Parcel in) {
        // The library also reads the current page back here, but this stub leaves a at 0 after a
        // restore.
        super(in);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(a);
    }
}

// Stand-in for gms' Logger (obfuscated name): e logs at verbose level under its tag.
package com.google.android.gms.common.logging;

import android.util.Log;

public class a {
    private final String tag;

    public a(String tag) {
        this.tag = tag;
    }

    public void e(String message) {
        Log.v(tag, message);
    }
}

// Stand-in for Glide's ConnectivityManager supplier (obfuscated name).
package com.google.android.gms.common;

import android.content.Context;
import android.net.ConnectivityManager;

public class l implements com.bumptech.glide.util.g {
    private final Context context;

    public l(Context context) {
        this.context = context;
    }

    @Override
    public ConnectivityManager get() {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }
}

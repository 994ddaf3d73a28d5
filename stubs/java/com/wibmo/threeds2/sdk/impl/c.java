// Stand-in for the 3DS SDK that the PayU SDK uses (obfuscated name): its event log.
package com.wibmo.threeds2.sdk.impl;

import android.app.Activity;
import android.util.Log;

public final class c {
    public static void e(Activity activity, Object config, String event, String detail) {
        Log.d("wibmo.3dssdk", event + ": " + detail);
    }
}

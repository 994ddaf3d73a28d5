// Stand-in for the 3DS SDK that the PayU SDK uses (obfuscated name): base of its challenge screens. No 3DS
// SDK is shipped, so no challenge screen is ever shown.
package com.wibmo.threeds2.sdk.ui;

import android.app.Activity;
import android.app.Dialog;

import com.wibmo.threeds2.sdk.pojo.CRes;
import com.wibmo.threeds2.sdk.pojo.ErrorMessages;

public abstract class k extends Activity {
    /** The transaction and screen under way. */
    public static com.wibmo.threeds2.sdk.impl.d N;
    public static Activity O;

    /** The last answer, its error, and the request's ids. */
    public CRes A, M;
    public ErrorMessages B;
    public Dialog H, I;
    public boolean J, K, T;
    public com.wibmo.threeds2.sdk.cfg.b L;
    public Clock P = new Clock();

    public static class Clock {
        /** When the screen was last used, in milliseconds. */
        public long a;
    }

    /** Shows the next step of the challenge. */
    public void K() {
    }
}

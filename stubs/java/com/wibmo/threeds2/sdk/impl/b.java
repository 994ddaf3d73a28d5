// Stand-in for the 3DS SDK that the PayU SDK uses (obfuscated name): a challenge screen's timeout clock.
package com.wibmo.threeds2.sdk.impl;

import android.app.Activity;

public class b {
    public Activity a;
    /** Timeout and warning time in seconds, start time in milliseconds. */
    public long b, c, d;
    /** Whether the warning was shown. */
    public boolean e;
    /** What runs on timeout. */
    public Runnable f;
    public Ticker g = new Ticker();

    /** The clock's ticking subscription. */
    public static class Ticker {
        public boolean stopped;

        public void b() { stopped = true; }
    }
}

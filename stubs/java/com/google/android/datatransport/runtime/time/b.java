// Stand-in for datatransport's time module (obfuscated name): a gives the wall clock, b the uptime clock.
package com.google.android.datatransport.runtime.time;

import javax.inject.Provider;

public final class b {
    public static final Provider<a> a = () -> System::currentTimeMillis;
    public static final Provider<a> b = () -> android.os.SystemClock::elapsedRealtime;

    private b() {
    }
}

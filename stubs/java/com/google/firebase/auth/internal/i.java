// Stand-in for firebase-auth's token refresher (obfuscated name): a next time, b delay in seconds, c handler,
// d task.
package com.google.firebase.auth.internal;

import android.os.Handler;

public class i {
    public static final com.google.android.gms.common.logging.a e = new com.google.android.gms.common.logging.a("TokenRefresher");
    public long a;
    public long b = 30;
    public final Handler c;
    public final Runnable d;

    public i(Handler handler, Runnable refresh) {
        this.c = handler;
        this.d = refresh;
    }
}

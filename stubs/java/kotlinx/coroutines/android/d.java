// Stand-in for kotlinx-coroutines' HandlerContext (obfuscated name): c is its handler.
package kotlinx.coroutines.android;

import android.os.Handler;

public class d {
    public final Handler c;

    public d(Handler handler) {
        this.c = handler;
    }
}

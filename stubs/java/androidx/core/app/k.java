// Stand-in for AppOpsManagerCompat's Api29Impl (private in core): c the manager, a checkOpNoThrow, b the op
// package name.
package androidx.core.app;

import android.app.AppOpsManager;
import android.content.Context;

public final class k {
    public static AppOpsManager c(Context context) {
        return context.getSystemService(AppOpsManager.class);
    }

    /**
     * A null manager throws here, whereas core returns MODE_IGNORED.
     */
    public static int a(AppOpsManager manager, String op, int uid, String packageName) {
        return manager.checkOpNoThrow(op, uid, packageName);
    }

    public static String b(Context context) {
        return context.getOpPackageName();
    }
}

// Stand-in for AppOpsManagerCompat's Api23Impl (private in core): d permissionToOp, a getSystemService, c
// noteProxyOpNoThrow.
package androidx.core.app;

import android.app.AppOpsManager;
import android.content.Context;

public final class j {
    public static String d(String permission) {
        return AppOpsManager.permissionToOp(permission);
    }

    public static <T> T a(Context context, Class<T> service) {
        return context.getSystemService(service);
    }

    public static int c(AppOpsManager manager, String op, String packageName) {
        return manager.noteProxyOpNoThrow(op, packageName);
    }
}

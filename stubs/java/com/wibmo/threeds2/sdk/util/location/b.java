// Stand-in for the 3DS SDK that the PayU SDK uses (obfuscated name): its event log.
package com.wibmo.threeds2.sdk.util.location;

import android.content.Context;
import android.util.Log;

public final class b {
    /** logback's OptionHelper.isEmpty, merged here: null or "". */
    public static boolean l(String value) {
        return value == null || value.isEmpty();
    }

    /** logback's OptionHelper.instantiateByClassName, merged here: a new instance of the named class, checked against the type. */
    public static Object k(String className, Class<?> type, Object context) throws Exception {
        // The class loader is taken from type and context is ignored, unlike logback, which loads
        // through the class loader of context; a type mismatch throws ClassCastException here
        // rather than logback's IncompatibleClassException.
        Class<?> cls = Class.forName(className, true, type.getClassLoader());
        if (!type.isAssignableFrom(cls)) {
            throw new ClassCastException(className + " is not a " + type.getName());
        }
        return cls.getDeclaredConstructor().newInstance();
    }

    public static void c(Context context, String tag, String message) {
        Log.d("wibmo.3dssdk." + tag, message);
    }

    public static void d(Context context, String tag, String message, long durationMs) {
        Log.d("wibmo.3dssdk." + tag, message + " (" + durationMs + " ms)");
    }

    /**
     * The app's own check before the form's photo capture or pick (PhotoDialogListener), merged
     * here by the release build: true when camera and storage are granted, else asks for them.
     */
    public static boolean g(android.app.Activity activity) {
        String[] permissions = {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE"};
        for (String permission : permissions) {
            if (androidx.core.content.ContextCompat.checkSelfPermission(activity, permission) != 0) {
                androidx.core.app.ActivityCompat.requestPermissions(activity, permissions, 100);
                return false;
            }
        }
        return true;
    }
}

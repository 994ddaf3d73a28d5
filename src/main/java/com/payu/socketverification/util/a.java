/*
 * Static helpers shared by the payment code: one main-thread handler, the merchant key of the
 * current checkout, a non-cancelable error dialog, a debug log line and an API level check. The
 * class cannot be instantiated.
 */
package com.payu.socketverification.util;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;

/**
 * Static helpers the release build merged here: the error dialog and log line the app uses, and
 * the main-thread handler, SDK check and merchant key read by the payment code.
 */
public final class a {
    /**
     * Created with the main looper when the class loads, so anything posted to it runs on the UI
     * thread, whichever thread posts it.
     */
    public static final Handler a_2 = new Handler(Looper.getMainLooper());
    // Merchant key of the payment in progress; null until a checkout sets it.
    public static String d_2;

    private a() {
    }

    /**
     * Shows a plain error dialog whose OK button runs listener.
     */
    public static void x(Activity activity, DialogInterface.OnClickListener listener) {
        // A finishing activity can no longer host a dialog window, so nothing is shown and the
        // listener never runs.
        if (activity.isFinishing()) {
            return;
        }
        // The dialog is not cancelable, so it only closes through OK and its listener.
        new AlertDialog.Builder(activity)
                .setTitle("Error")
                .setMessage("Something went wrong, please try again")
                .setCancelable(false)
                .setPositiveButton("OK", listener)
                .show();
    }

    public static void j(String message) {
        Log.d("PAYU", message);
    }

    // PackageManager.isInstantApp and friends exist from API 26 on.
    public static boolean t() {
        // True on API 26 and above, false below.
        return Build.VERSION.SDK_INT >= 26;
    }
}

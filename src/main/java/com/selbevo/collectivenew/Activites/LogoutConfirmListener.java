/*
 * Routes a confirmed logout to a static method on the activity it was built with, and picks which
 * activity type that is by mode.
 */
package com.selbevo.collectivenew.Activites;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * YES of a logout confirmation: mode 1 (home) asks the backend to log out, mode 2 (store) signs
 * out locally.
 */
public final class LogoutConfirmListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final int mode;

    public LogoutConfirmListener(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Any mode other than 1 takes the store path, and each cast throws ClassCastException if
        // activity is not the matching type.
        if (mode == 1) {
            HomeActivity.requestLogout((HomeActivity) activity);
        } else {
            MainActivity.logout((MainActivity) activity);
        }
    }
}

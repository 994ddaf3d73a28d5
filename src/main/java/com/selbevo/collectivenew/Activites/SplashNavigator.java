/*
 * Runnable that SplashScreen posts with a delay to leave the splash screen: a stored user id leads
 * on to the home flow, and an empty one leads to Login. Mode 0 is plain start-up and mode 1 is the
 * courses deep link. Any other mode runs after a permission grant and re-reads the id first. The
 * splash activity is finished in every branch, so back does not return to it.
 */
package com.selbevo.collectivenew.Activites;

import android.content.Intent;

import com.selbevo.collectivenew.Activites.New_Root.RootHomeActivity;
import com.selbevo.collectivenew.Forms.Login;
import com.selbevo.collectivenew.R;
import android.content.Context;

/**
 * Delayed navigation out of the splash screen.
 */
public final class SplashNavigator implements Runnable {
    public final int mode;
    public final SplashScreen activity;

    public SplashNavigator(SplashScreen activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void run() {
        Intent intent;

        switch (mode) {
            case 0: // Default navigation
               // trim() makes an id made only of spaces count as logged out, the same as an empty
               // one.
               if (!this.activity.userId.trim().isEmpty()) {
                    intent = new Intent(this.activity, RootHomeActivity.class);
                    this.activity.startActivity(intent);
                    this.activity.finish();
                   // Called after finish, so the fade replaces the default transition for this
                   // switch.
                   this.activity.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                } else {
                    intent = new Intent(this.activity, Login.class);
                    this.activity.startActivity(intent);
                    this.activity.finish();
                    this.activity.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                }
                break;

            case 1: // Navigation for Courses Deep Link
                if (this.activity.userId.trim().length() > 0) {
                    // startActivities stacks HomeActivity on top of RootHomeActivity, so pressing
                    // back from HomeActivity lands on RootHomeActivity.
                    Intent[] intentArray = {
                            new Intent(this.activity, RootHomeActivity.class),
                            new Intent(this.activity, HomeActivity.class)
                    };
                    this.activity.startActivities(intentArray);
                    this.activity.finish();
                    this.activity.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                } else {
                    this.activity.startActivity(new Intent(this.activity, Login.class));
                    this.activity.finish();
                    this.activity.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                }
                break;
                
            default: // Navigation after permissions granted
                // The id is re-read from preferences instead of using the value loaded in
                // onCreate, so an id saved since then is used. This branch keeps the default
                // transition.
                this.activity.userId = this.activity.getSharedPreferences("login_portal", Context.MODE_PRIVATE).getString("user_id", "");
                if (this.activity.userId.trim().length() > 0) {
                    this.activity.startActivity(new Intent(this.activity, RootHomeActivity.class));
                    this.activity.finish();
                } else {
                    this.activity.startActivity(new Intent(this.activity, Login.class));
                    this.activity.finish();
                }
                break;
        }
    }
}

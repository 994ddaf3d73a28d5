/*
 * Opens a screen from MainActivity's store header and fades it in; the target is picked by the
 * mode given at construction.
 */
package com.selbevo.collectivenew.Activites;

import android.content.Intent;
import android.view.View;

import com.selbevo.collectivenew.Activites.Notepad.NotepadActivity;
import com.selbevo.collectivenew.R;

/** Store header buttons: 0 opens the notepad, any other value the donation screen. */
public final class ActivityLaunchListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int mode;

    public ActivityLaunchListener(MainActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, mode == 0 ? NotepadActivity.class : DonationActivity.class));
        // Must follow startActivity to replace the default transition with the fade.
        activity.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
    }
}

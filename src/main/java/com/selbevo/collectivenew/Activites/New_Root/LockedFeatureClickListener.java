/*
 * Installed on locked premium views; it takes the activity from the RootHomeCallbacks it holds and
 * sends the user to SubscriptionActivity with the current catId.
 */
package com.selbevo.collectivenew.Activites.New_Root;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.selbevo.collectivenew.R;

/**
 * Attached to the premium views while subscription_status is "0". Codes 0 to 3 are the locked
 * tiles (courses, mind gym, practice test, savings) and 4 the subscribe banner; each leads to the
 * subscription screen, the tiles after telling the user the feature is locked.
 */
public final class LockedFeatureClickListener implements View.OnClickListener {
    public final RootHomeCallbacks callbacks;
    public final int code;

    public LockedFeatureClickListener(RootHomeCallbacks callbacks, int code) {
        this.callbacks = callbacks;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        RootHomeActivity activity = callbacks.activity;
        // Only code 4 skips the toast; every other value, including ones outside 0 to 4, shows it.
        if (code != 4) {
            Toast.makeText(activity, "Subscribe to unlock this feature", Toast.LENGTH_SHORT).show();
        }
        Intent intent = new Intent(activity, SubscriptionActivity.class);
        // Never null here, because RootHomeActivity turns a missing catid extra into an empty
        // string.
        intent.putExtra("catid", activity.catId);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
    }
}

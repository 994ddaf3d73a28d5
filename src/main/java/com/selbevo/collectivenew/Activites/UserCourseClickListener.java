/*
 * Click handler for the course list screen. Action 0 acts like the back button, and any other
 * action number opens DonationActivity on top of the list.
 */
package com.selbevo.collectivenew.Activites;

import android.content.Intent;
import android.view.View;

public final class UserCourseClickListener implements View.OnClickListener {
    public final int action;
    public final UserCourseList activity;

    public UserCourseClickListener(UserCourseList activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                this.activity.onBackPressed();
                return;
            // Any value other than 0 ends up here, not just 1.
            default:
                this.activity.startActivity(new Intent(this.activity, DonationActivity.class));
                return;
        }
    }

}

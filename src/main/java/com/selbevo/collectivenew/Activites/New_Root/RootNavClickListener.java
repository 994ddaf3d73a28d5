/*
 * Opens one of the home screen's destinations when a view is clicked, with the destination fixed
 * at construction choosing the activity. Values 0–6 map in order to PracticeTest, NotepadActivity,
 * Wallet_A, ChatActivity, HomeActivity, AvailableSurveysListScreen and AvailableSavingsItemsList,
 * and every other value opens MindGym. Every branch uses the same fade transition and none
 * finishes the calling activity, so the root home screen stays beneath the opened screen.
 */
package com.selbevo.collectivenew.Activites.New_Root;

import android.content.Intent;
import android.view.View;

import com.selbevo.collectivenew.Activites.HomeActivity;
import com.selbevo.collectivenew.Activites.New_Root.earning_surveys.AvailableSurveysListScreen;
import com.selbevo.collectivenew.Activites.New_Root.mind_gym.MindGym;
import com.selbevo.collectivenew.Activites.New_Root.mind_gym.PracticeTest;
import com.selbevo.collectivenew.Activites.New_Root.savings.AvailableSavingsItemsList;
import com.selbevo.collectivenew.Activites.Notepad.NotepadActivity;
import com.selbevo.collectivenew.Activites.Wallet_A;
import com.selbevo.collectivenew.Chat.ChatActivity;
import com.selbevo.collectivenew.R;

public final class RootNavClickListener implements View.OnClickListener {

    /**
     * Not range-checked: a value such as 7 or -1 lands in the default branch and opens MindGym.
     */
    public final int destination;
    public final RootHomeActivity activity;

    public RootNavClickListener(RootHomeActivity activity, int destination) {
        this.destination = destination;
        this.activity = activity;
    }

    /**
     * The clicked view is ignored, and only destination decides the target.
     */
    @Override
    public void onClick(View view) {
        switch (destination) {
            case 0:
                activity.startActivity(new Intent(activity, PracticeTest.class));
                // overridePendingTransition is called right after startActivity so that the fade
                // applies to that launch.
                activity.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case 1:
                activity.startActivity(new Intent(activity, NotepadActivity.class));
                activity.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case 2:
                activity.startActivity(new Intent(activity, Wallet_A.class));
                activity.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case 3:
                activity.startActivity(new Intent(activity, ChatActivity.class));
                activity.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case 4:
                activity.startActivity(new Intent(activity, HomeActivity.class));
                activity.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;

            case 5:
                activity.startActivity(new Intent(activity, AvailableSurveysListScreen.class));
                activity.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;

            case 6:
                activity.startActivity(new Intent(activity, AvailableSavingsItemsList.class));
                activity.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;

            // MindGym is reached through the default case rather than through an explicit number.
            default:
                activity.startActivity(new Intent(activity, MindGym.class));
                activity.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
        }
    }
}

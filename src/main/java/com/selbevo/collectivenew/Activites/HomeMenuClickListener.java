/*
 * Opens a screen from HomeActivity's menu, and the mode fixed at construction chooses which one: 0
 * opens the notepad, 1 the donation screen and any other mode MainActivity. Each path starts the
 * activity and then applies the same fade-in/fade-out transition.
 */
package com.selbevo.collectivenew.Activites;

import android.content.Intent;
import android.view.View;

import com.selbevo.collectivenew.Activites.Notepad.NotepadActivity;
import com.selbevo.collectivenew.R;

public final class HomeMenuClickListener implements View.OnClickListener {
    public final int mode;
    public final HomeActivity activity;

    public HomeMenuClickListener(HomeActivity homeActivity, int listenerMode) {
        this.mode = listenerMode;
        this.activity = homeActivity;
    }

    @Override
    public final void onClick(View view) {
        int currentMode = this.mode;
        HomeActivity homeActivity = this.activity;
        switch (currentMode) {
            case 0:
                homeActivity.startActivity(new Intent(homeActivity, (Class<?>) NotepadActivity.class));
                // overridePendingTransition only affects a launch when it is called right after
                // startActivity, which is why it follows the start on every path.
                homeActivity.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                return;
            case 1:
                homeActivity.startActivity(new Intent(homeActivity, (Class<?>) DonationActivity.class));
                homeActivity.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                return;
            default:
                // Only this branch passes data. It sends categoryId as the "catid" extra, read
                // when the click happens, so the value current at that moment is sent rather than
                // the one present at construction.
                Intent intent = new Intent(homeActivity, (Class<?>) MainActivity.class);
                intent.putExtra("catid", homeActivity.categoryId);
                homeActivity.startActivity(intent);
                homeActivity.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                return;
        }
    }
}

/*
 * Turns clicks on ChapterList views into one of two actions, chosen by the constructor's action
 * value and fixed for the listener's lifetime: going back, or opening the video screen with the
 * chapter list's videos.
 */
package com.selbevo.collectivenew.Activites.MyCourse;

import android.content.Intent;
import android.view.View;

import com.selbevo.collectivenew.Activites.YouTubeActivity;
import com.selbevo.collectivenew.R;

/**
 * Action 0 goes back. Every other action value opens YouTubeActivity with the activity's courseVideos
 * and a fade transition.
 */
public final class ChapterListClickListener implements View.OnClickListener {
  public ChapterListClickListener(ChapterList activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    switch (action) {
      case 0: activity.onBackPressed(); break;
      default:
        Intent intent = new Intent(activity.getApplicationContext(), YouTubeActivity.class);
        // courseVideos is read when the click happens, not when the listener is built, so the
        // latest value of the activity field is sent.
        intent.putExtra("url", activity.courseVideos);
        activity.startActivity(intent);
        // This call has to come after startActivity to apply the fade to that launch.
        activity.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        break;
    }
  }

  private final int action;

  private final ChapterList activity;
}

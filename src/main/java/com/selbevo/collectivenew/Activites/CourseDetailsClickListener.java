/*
 * Turns a tap on the course details screen into navigation chosen by a fixed index. 0 acts as the
 * back button, 1 opens the donation screen, and any other value opens the YouTube player for the
 * course video. Both forward moves replace the default transition with a fade.
 */
package com.selbevo.collectivenew.Activites;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.selbevo.collectivenew.R;

public final class CourseDetailsClickListener implements View.OnClickListener {
    public final int index;
    public final CourseDetails activity;

    public CourseDetailsClickListener(CourseDetails activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int index = this.index;
        CourseDetails activity = this.activity;
        switch (index) {
            case 0:
                activity.onBackPressed();
                break;
            case 1:
                activity.startActivity(new Intent(activity, DonationActivity.class));
                activity.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            default:
                // Every index except 0 and 1 reaches this branch, negatives included; the video
                // URL is read at tap time, so a null course here throws.
                Intent intent = new Intent(activity.getApplicationContext(), YouTubeActivity.class);
                intent.putExtra("url", activity.course.videoUrl);
                Log.d("url_youtube", ": " + activity.course.videoUrl);
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
        }
    }
}

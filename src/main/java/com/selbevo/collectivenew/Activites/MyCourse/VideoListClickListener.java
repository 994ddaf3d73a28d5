/*
 * Maps each action code of the VideoList screen to a navigation step, passing the activity's
 * courseId and firstName as extras where the target takes them.
 */
package com.selbevo.collectivenew.Activites.MyCourse;

import android.content.Intent;
import android.view.View;

import com.selbevo.collectivenew.Activites.DonationActivity;
import com.selbevo.collectivenew.Activites.Notepad.NotepadActivity;
import com.selbevo.collectivenew.Activites.Quiz.QuizPerformanceActivity;
import com.selbevo.collectivenew.Activites.Quiz.ResultActivity;

/**
 * 0 certificate of the course, 1 back, 2 notepad, 3 donation, 4 the course's quiz performance.
 */
public final class VideoListClickListener implements View.OnClickListener {
    public final VideoList activity;
    public final int action;

    public VideoListClickListener(VideoList activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                // The course id goes under course_id here but under id for the performance screen,
                // so each target's key must be kept as it is.
                activity.startActivity(new Intent(activity, ResultActivity.class).putExtra("course_id", activity.courseId));
                break;
            case 1:
                activity.onBackPressed();
                break;
            case 2:
                // Notepad and donation open without extras, so they do not depend on the current
                // course.
                activity.startActivity(new Intent(activity, NotepadActivity.class));
                break;
            case 3:
                activity.startActivity(new Intent(activity, DonationActivity.class));
                break;
            // Every code above 3 opens quiz performance, not only 4.
            default:
                activity.startActivity(new Intent(activity, QuizPerformanceActivity.class)
                        .putExtra("id", activity.courseId).putExtra("name", activity.firstName));
                break;
        }
    }
}

/*
 * Opens one of two screens for a course when a view is clicked. With actionIndex 0 it opens the
 * chapter list, passing the course id, name, videos, image and a buy_flag of "1". Any other index
 * opens the quiz performance screen with only the id and name. Both branches start the activity
 * from the adapter's context with FLAG_ACTIVITY_NEW_TASK and then cast that context to Activity to
 * apply fade transitions, so the context must be an Activity.
 */
package com.selbevo.collectivenew.Adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.selbevo.collectivenew.Activites.MyCourse.ChapterList;
import com.selbevo.collectivenew.Activites.Quiz.QuizPerformanceActivity;
import com.selbevo.collectivenew.Models.Course;
import com.selbevo.collectivenew.R;

// Listener for course click
public final class CourseClickListener implements View.OnClickListener {
    /**
     * Chooses the screen: 0 opens the chapter list, and every other value opens the quiz
     * performance screen.
     */
    public final int actionIndex;
    public final CourseAdapter adapter;
    public final Course course;

    public CourseClickListener(CourseAdapter adapter, Course course, int actionIndex) {
        this.actionIndex = actionIndex;
        this.adapter = adapter;
        this.course = course;
    }

    @Override
    public final void onClick(View v) {
        switch (actionIndex) {
            case 0 -> {
                // Logs the course's availability flag at error level; the value does not block the
                // navigation that follows.
                Log.e("is_course_available", course.isCourseAvailable);
                Context context = adapter.context;
                Intent intent = new Intent(context, ChapterList.class);
                intent.putExtra("id", course.id);
                intent.putExtra("name", course.courseName);
                intent.putExtra("course_videos", course.courseVideos);
                intent.putExtra("image", course.courseImage);
                intent.putExtra("buy_flag", "1");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                ((Activity) context).overridePendingTransition(R.anim.fadein, R.anim.fadeout);
            }
            // Catches every value other than 0, negatives included.
            default -> {
                Intent intent = new Intent(adapter.context, QuizPerformanceActivity.class);
                intent.putExtra("id", course.id);
                intent.putExtra("name", course.courseName);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Context context = adapter.context;
                context.startActivity(intent);
                ((Activity) context).overridePendingTransition(R.anim.fadein, R.anim.fadeout);
            }
        }
    }
}

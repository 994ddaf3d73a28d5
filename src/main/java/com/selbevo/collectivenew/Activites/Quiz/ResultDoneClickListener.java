/*
 * Closes the result screen when Done is tapped. Unless the screen was opened with isFromLog, it
 * first opens VideoList with the activity's courseId and null id, name and course_available
 * extras. finish runs in both cases, so the result screen leaves the back stack either way.
 */
package com.selbevo.collectivenew.Activites.Quiz;

import android.content.Intent;
import android.view.View;

import com.selbevo.collectivenew.Activites.MyCourse.VideoList;

public final class ResultDoneClickListener implements View.OnClickListener {
    public final boolean fromLog;
    public final ResultActivity activity;

    public ResultDoneClickListener(ResultActivity activity, boolean fromLog) {
        this.activity = activity;
        this.fromLog = fromLog;
    }

    @Override
    public final void onClick(View view) {
        if (!fromLog) {
            Intent intent = new Intent(activity, VideoList.class);
            // The String cast selects the putExtra(String, String) overload; a bare null would be
            // ambiguous between overloads and would not compile.
            intent.putExtra("id", (String) null);
            intent.putExtra("name", (String) null);
            intent.putExtra("course_id", activity.courseId);
            intent.putExtra("course_available", (String) null);
            activity.startActivity(intent);
        }
        activity.finish();
    }
}

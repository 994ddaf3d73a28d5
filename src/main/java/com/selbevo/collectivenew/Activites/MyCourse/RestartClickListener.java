/*
 * Closes the quiz result dialog, then either returns to the content list or restarts the quiz by
 * reusing QuizClickListener's start action.
 */
package com.selbevo.collectivenew.Activites.MyCourse;

import android.content.DialogInterface;

/**
 * Quiz result dialog button: 0 "Next" goes back to the content list, 1 "Retake Quiz" loads the
 * questions again.
 */
public final class RestartClickListener implements DialogInterface.OnClickListener {
    public final MyCourseVideoDetails activity;
    public final int action;

    public RestartClickListener(MyCourseVideoDetails activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (action == 0) {
            MyCourseVideoDetails.openVideoList(activity);
        } else {
            // Passing null is safe here because QuizClickListener.onClick never reads its view
            // argument.
            new QuizClickListener(activity, 1).onClick(null);
        }
    }
}

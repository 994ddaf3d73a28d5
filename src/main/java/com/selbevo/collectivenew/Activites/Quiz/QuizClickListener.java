/*
 * Handles the quiz screen's back and submit buttons: code 0 goes back, and any other code shows a
 * toast and opens ResultActivity. The submit path passes studentQuizId under "student_quiz_id",
 * which ResultActivity reads in onCreate. Because the id is read at click time, it is the value
 * QuizResponseHandler stored last.
 */
package com.selbevo.collectivenew.Activites.Quiz;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

public final class QuizClickListener implements View.OnClickListener {
    public final int actionCode;
    public final QuizActivity activity;

    public QuizClickListener(QuizActivity activity, int actionCode) {
        this.actionCode = actionCode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (actionCode) {
            case 0:
                activity.onBackPressed();
                break;
            default:
                Toast.makeText(activity, "QUIZ", Toast.LENGTH_SHORT).show();

                Intent intent = new Intent(activity, ResultActivity.class);
                intent.putExtra("student_quiz_id", activity.studentQuizId);
                Log.e("RES_QUIZ", "Check_quiz" + activity.studentQuizId);
                activity.startActivity(intent);

                break;
        }
    }
}

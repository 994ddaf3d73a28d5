/*
 * Drives the quiz buttons of PracticeTestQuiz, reading the pager position, the question list and
 * the adapter's selections from that activity. Answers are submitted through
 * PracticeTestQuiz.submitQuizResult. On the final question, a non-cancelable dialog opens, and its
 * OK button is handled by a DialogClickListener that holds this listener.
 */
package com.selbevo.collectivenew.Activites.New_Root.mind_gym;

import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.selbevo.collectivenew.Activites.New_Root.DialogClickListener;
import com.selbevo.collectivenew.Models.QuestionItem;

/**
 * Action 0 goes back, 1 moves to the next question or ends the set, and any other value
 * submits the result and swaps the buttons.
 */
public final class QuizClickListener implements View.OnClickListener {

    public final PracticeTestQuiz quizActivity;

    public final int action;

    public QuizClickListener(final PracticeTestQuiz quizActivity,
            final int type) {
        this.action = type;
        this.quizActivity = quizActivity;
    }

    @Override
    public void onClick(@NonNull final View view) {
        int action = this.action;
        PracticeTestQuiz quizActivity = this.quizActivity;

        switch (action) {
            case 0:
                quizActivity.getOnBackPressedDispatcher().onBackPressed();
                break;
            case 1:
                int position = quizActivity.binding.questionsPager.getCurrentItem();
                // This guards against a pager position beyond the loaded list. For example, with
                // an empty list, position 0 is not below size 0, so the tap does nothing.
                if (position >= quizActivity.questionItems.size()) {
                    break;
                }
                QuestionItem question = (QuestionItem) quizActivity.questionItems.get(position);

                // Without a selection at the current position, the pager does not advance and a
                // reminder toast appears instead.
                if (quizActivity.quizAdapter.getSelection(position) == null) {
                    Toast.makeText(quizActivity, "Please select an answer", Toast.LENGTH_SHORT).show();

                } else if (position == quizActivity.questionItems.size() - 1) {
                    // On the last question, the result is submitted only if that question is not
                    // already marked submitted, so it is not sent again.
                    if (!question.submitted) {
                        PracticeTestQuiz.submitQuizResult(quizActivity);
                    }

                    androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(quizActivity);
                    builder.setMessage("You have completed today's task in this section, See You Tomorrow!!");
                    // The dialog cannot be cancelled, so only its OK button closes it.
                    builder.setCancelable(false);
                    builder.setPositiveButton("OK", new DialogClickListener(this, 2));
                    builder.show();

                } else {
                    // The counter is one-based. For example, at position 2 of 10 questions the
                    // pager moves to 3 and the counter reads 4 / 10.
                    quizActivity.binding.questionsPager.setCurrentItem(position + 1);
                    quizActivity.binding.questionCountView.setText((position + 2) + " / " + quizActivity.totalQuestions);
                }

                break;
            default:
                // Any action other than 0 and 1 submits without checking for a selection or the
                // submitted flag. It then hides the attempt button and shows the action button, so
                // the next tap advances.
                PracticeTestQuiz.submitQuizResult(quizActivity);
                quizActivity.binding.attemptButton.setVisibility(View.GONE);
                quizActivity.binding.actionButton.setVisibility(View.VISIBLE);
        }
    }
}

/*
 * Handles MindGymGame's two buttons through an action code, and also listens for the reply to a
 * submitted answer. For a submit, the button's instance does not send its own request. It creates
 * a fresh instance and records the page position in it, so the reply updates the question that was
 * answered even if the user has swiped to another page meanwhile. The question is marked submitted
 * before the reply arrives, and an error undoes that mark.
 */
package com.selbevo.collectivenew.Activites.New_Root.mind_gym;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.selbevo.collectivenew.Activites.MyCourse.MultiParamRequest;
import com.selbevo.collectivenew.Activites.New_Root.DialogClickListener;
import com.selbevo.collectivenew.Models.QuestionItem;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * MindGymGame buttons: 1 next question (after the last one the day's game ends and OK
 * leads back to MindGym), 2 submit the selected answer; also the answer's response listener.
 */
public final class MindGymGameClickListener implements View.OnClickListener, Response.Listener<String>, Response.ErrorListener {
    public final MindGymGame game;
    public final int action;
    /**
     * Set only on the per-request instances that submit creates. On the two button listeners it
     * stays 0 and is never read.
     */
    private int answerPosition;

    public MindGymGameClickListener(MindGymGame game, int action) {
        this.game = game;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        // Both actions act on whichever page is current when the button is tapped.
        int position = game.binding.questionsPager.getCurrentItem();
        switch (action) {
            case 1:
                // Below the last index the pager just advances. On the last page, for example
                // position 4 of 5, the non-cancelable dialog is shown instead.
                if (position < game.questionItems.size() - 1) {
                    game.binding.questionsPager.setCurrentItem(position + 1);
                    break;
                }
                new androidx.appcompat.app.AlertDialog.Builder(game)
                        .setMessage("You have completed today's task in this section, See You Tomorrow!!")
                        .setCancelable(false)
                        .setPositiveButton("OK", new DialogClickListener(this, 1))
                        .show();
                break;
            default:
                // A null selection means nothing has been picked on this page, and nothing is
                // sent.
                String selection = game.quizAdapter.getSelection(position);
                if (selection == null) {
                    Toast.makeText(game, "Please select an answer", Toast.LENGTH_SHORT).show();
                    break;
                }
                QuestionItem question = (QuestionItem) game.questionItems.get(position);
                // Marked before the request is sent, so swiping away and back still hides the
                // submit button.
                question.submitted = true;
                // A separate listener per request carries its own answerPosition, so two answers
                // in flight do not overwrite each other's position.
                MindGymGameClickListener callback = new MindGymGameClickListener(game, action);
                callback.answerPosition = position;
                com.payu.upisdk.util.a.w(game).add(new MultiParamRequest(game, "https://appadmin.example/api/User/mind_gym_answer",
                        callback, callback, question.questionId, selection, 8));
                // Only the header buttons are switched here. showPage redoes the same switch on
                // later page changes.
                game.binding.attemptButton.setVisibility(View.GONE);
                game.binding.actionButton.setVisibility(View.VISIBLE);
                break;
        }
    }

    /** The submitted answer's result: marks the right option and updates the prize won. */
    @Override
    public void onResponse(String response) {
        try {
            JSONObject json = new JSONObject(response);
            int position = answerPosition;
            // correct_answer and answer are both required. If either is missing, the exception is
            // only printed and the page keeps its plain selection.
            game.quizAdapter.correctAnswers.put(position, json.getString("correct_answer"));
            game.quizAdapter.setSelection(position, json.getString("answer"));
            // The "selection_update" payload asks for a partial rebind of the item at that
            // position only.
            game.quizAdapter.notifyItemChanged(position, "selection_update");
            // The total comes from the server, not from adding up prizes locally, and defaults to
            // "0".
            game.binding.totalPrizeView.setText("Won: " + json.optString("total_prize", "0"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(game, "Something went wrong", Toast.LENGTH_SHORT).show();
        // Undoes the early submitted mark so the answer can be sent again. The buttons are
        // switched only if the failed page is still on screen; otherwise showPage restores them
        // later.
        QuestionItem question = (QuestionItem) game.questionItems.get(answerPosition);
        question.submitted = false;
        if (game.binding.questionsPager.getCurrentItem() == answerPosition) {
            game.binding.attemptButton.setVisibility(View.VISIBLE);
            game.binding.actionButton.setVisibility(View.GONE);
        }
    }
}

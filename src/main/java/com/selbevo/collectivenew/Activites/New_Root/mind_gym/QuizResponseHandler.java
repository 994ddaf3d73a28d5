/*
 * Parses server replies for PracticeTestQuiz in two modes set by the action code. Action 0 handles
 * the question-list load: it flattens each media group's questions into questionItems, counts them
 * into totalQuestions, builds the QuizAdapter for the pager, starts the first question's media,
 * and wires the next and attempt buttons. Any other action handles an answer submission: it
 * records the correct answer for the pager position captured when this handler was built, then
 * redraws that page. A failed list load closes the screen, while a failed submission only toasts.
 */
package com.selbevo.collectivenew.Activites.New_Root.mind_gym;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.selbevo.collectivenew.Adapters.QuizAdapter;
import com.selbevo.collectivenew.Models.QuestionItem;

import java.util.ArrayList;

public final class QuizResponseHandler
                implements com.android.volley.Response.Listener<String>, com.android.volley.Response.ErrorListener {

    public final PracticeTestQuiz quizActivity;
    public final int action;
    /**
     * Captured at construction, so a reply that arrives after the user has paged on still updates
     * the question that was answered. It is -1 for the list load, which never reads it.
     */
    private final int submittedPosition;

    public QuizResponseHandler(final PracticeTestQuiz quizActivity,
            final int type) {
        this.action = type;
        this.quizActivity = quizActivity;
        this.submittedPosition = type != 0
                ? quizActivity.binding.questionsPager.getCurrentItem() : -1;
    }

    /**
     * Both modes land here, and the branch on action picks the list parser or the answer parser.
     */
    public void handleResponse(String response) {
        PracticeTestQuiz quizActivity = this.quizActivity;

        switch (this.action) {
            case 0:
                // The loader and content containers are switched before parsing, so they change
                // even when parsing fails; the catch block hides the loader again.
                quizActivity.binding.loaderContainer.setVisibility(View.GONE);
                quizActivity.binding.contentContainer.setVisibility(View.VISIBLE);
                Log.d("jsonObject_data_questions", "onResponse: " + response);

                try {
                    @NonNull final org.json.JSONObject jsonObject = new org.json.JSONObject(response);

                    // This path reads code with getInt, unlike the string comparison elsewhere. A
                    // string "200" also passes, because org.json converts numeric strings.
                    if (jsonObject.getInt("code") == 200) {
                        quizActivity.questionItems = new ArrayList<QuestionItem>();

                        @NonNull final org.json.JSONArray mediaList = jsonObject.getJSONArray("practice_quiz_list");

                        // student_quiz_id is required, and without it the whole load falls into
                        // the catch block, which closes the screen.
                        quizActivity.studentQuizId = jsonObject.getString("student_quiz_id");
                        quizActivity.totalQuestions = 0;

                        // The first pass only counts questions so that the counter can show the
                        // full size before any item is built. For example, groups with 3 and 2
                        // questions give 5, shown as 1 / 5.
                        for (int i = 0; i < mediaList.length(); i++) {
                            final org.json.JSONArray questionArray = mediaList.getJSONObject(i).getJSONArray("questions");
                            quizActivity.totalQuestions += questionArray.length();
                        }

                        quizActivity.binding.questionCountView.setText("1 / " + quizActivity.totalQuestions);

                        // The second pass appends each group's questions in order, so the pager
                        // positions run through the first group and then the next.
                        for (int i = 0; i < mediaList.length(); i++) {
                            @NonNull final org.json.JSONObject mediaJsonObjectt = mediaList.getJSONObject(i);

                            @NonNull final String mediaId = mediaJsonObjectt.getString("media_id");

                            @NonNull final String mediaType = mediaJsonObjectt.getString("media_type");

                            // media_link is optional and defaults to empty, while media_id and
                            // media_type are required.
                            @NonNull final String mediaLink = mediaJsonObjectt.optString("media_link", "");

                            final org.json.JSONArray questionArray = mediaJsonObjectt.getJSONArray("questions");

                            for (int j = 0; j < questionArray.length(); j++) {
                                @NonNull final org.json.JSONObject questionJsonObject = questionArray.getJSONObject(j);

                                final QuestionItem question = new QuestionItem();
                                question.questionId = questionJsonObject.getString("question_id");
                                question.question = questionJsonObject.getString("question");
                                questionJsonObject.getString("question_no");

                                question.option1 = questionJsonObject.getString("option_1");
                                question.option2 = questionJsonObject.getString("option_2");
                                question.option3 = questionJsonObject.getString("option_3");
                                question.option4 = questionJsonObject.getString("option_4");

                                // imageUrl is set only when the key exists and is not
                                // JSON null; the value is appended to the site root, so it has
                                // to be a relative path.
                                if (questionJsonObject.has("image") && !questionJsonObject.isNull("image")) {
                                    question.imageUrl = "https://appadmin.learnhub.example/" + questionJsonObject.getString("image");
                                }

                                // Every question in a group takes that group's media id, type and
                                // link, which later feed playMedia and currentMediaId.
                                question.mediaId = mediaId;
                                question.mediaType = mediaType;

                                // TextUtils.isEmpty treats null and empty alike, so mediaLink ends
                                // up as the link or as an empty string, never null.
                                if (!TextUtils.isEmpty(mediaLink)) {
                                    question.mediaLink = mediaLink;
                                } else {
                                    question.mediaLink = "";
                                }

                                Log.d(
                                        "Res_Response",
                                        "media for question " + question.questionId +
                                                ": " + question.mediaType +
                                                ", mediaLink: " + question.mediaLink);

                                quizActivity.questionItems.add(question);
                            }
                        }

                        // The pager receives its adapter only after every question has parsed, so
                        // a parse error never shows a partial list.
                        quizActivity.loader.dismissLoader();
                        quizActivity.quizAdapter = new QuizAdapter(quizActivity.questionItems, quizActivity, quizActivity);
                        quizActivity.binding.questionsPager.setAdapter(quizActivity.quizAdapter);
                        quizActivity.binding.questionsPager.setVisibility(View.VISIBLE);
                        quizActivity.binding.questionsPager
                                .registerOnPageChangeCallback(new androidx.viewpager2.widget.b(this, 4));

                        // Select the first page
                        final QuizAdapter adapter = quizActivity.quizAdapter;
                        // playingPosition moves to 0 only if it was elsewhere. A previous value of
                        // 0 or more refreshes that old row, while a negative value skips that
                        // refresh. For example, a previous value of 3 refreshes row 3 and then row
                        // 0 with the selection_update payload.
                        final int previousPosition = adapter.playingPosition;
                        if (previousPosition != 0) {
                            adapter.playingPosition = 0;
                            if (previousPosition >= 0) {
                                adapter.notifyItemChanged(previousPosition);
                            }
                            adapter.notifyItemChanged(0, "selection_update");
                        }

                        // With an empty list no media is played, and currentMediaId keeps its
                        // prior value.
                        if (!quizActivity.questionItems.isEmpty()) {
                            final QuestionItem firstQuestion = (QuestionItem) quizActivity.questionItems.get(0);
                            quizActivity.playMedia(firstQuestion.mediaType, firstQuestion.mediaLink);
                            quizActivity.currentMediaId = firstQuestion.mediaId;
                        }

                        // The buttons are wired only after a successful load, so they cannot act
                        // before questionItems and quizAdapter exist.
                        quizActivity.binding.actionButton.setOnClickListener(new QuizClickListener(quizActivity, 1));
                        quizActivity.binding.attemptButton.setOnClickListener(new QuizClickListener(quizActivity, 2));

                    } else {
                        // Any code other than 200 is treated as no quiz remaining, and the screen
                        // closes.
                        quizActivity.loader.dismissLoader();
                        quizActivity.finish();
                        Toast.makeText(quizActivity.getApplicationContext(), "No Quiz Left", Toast.LENGTH_SHORT).show();
                    }

                } catch (org.json.JSONException e) {
                    // A JSON error during the load also closes the screen, and the toast shows the
                    // completion message rather than an error.
                    quizActivity.binding.loaderContainer.setVisibility(View.GONE);
                    e.printStackTrace();
                    quizActivity.loader.dismissLoader();
                    quizActivity.finish();
                    Toast.makeText(quizActivity.getApplicationContext(), "You have completed today's task in this section,  See You Tomorrow!!", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                Log.d("AnsSelection", response);
                try {
                    @NonNull final org.json.JSONObject jsonObject = new org.json.JSONObject(response);

                    // A reply without question_id is logged and otherwise ignored, so that page
                    // gets no revealed answer.
                    if (jsonObject.has("question_id")) {
                        quizActivity.studentQuestionId = jsonObject.getString("question_id");
                        // answer, correct_answer and completion_message are all required, and a
                        // missing one throws before the adapter is touched.
                        final String answer = jsonObject.getString("answer");
                        final String correctAnswer = jsonObject.getString("correct_answer");
                        final String completionMessage = jsonObject.getString("completion_message");
                        if (completionMessage != null) {
                            completionMessage.trim();
                        }
                        Log.d("StudentQuestionID", quizActivity.studentQuestionId);

                        // Results are stored under the pager position that was current when the
                        // answer was submitted.
                        final int position = this.submittedPosition;
                        final QuizAdapter adapter = quizActivity.quizAdapter;
                        // correctAnswers and revealed are filled before the redraw, so
                        // the "selection_update" bind already sees them.
                        adapter.correctAnswers.put(position, correctAnswer);
                        adapter.revealed.add(position);
                        adapter.notifyItemChanged(position, "selection_update");
                        // The answer returned by the server becomes the stored selection for the
                        // submitted position.
                        quizActivity.quizAdapter.setSelection(position, answer);
                    } else {
                        Log.e("StudentQuestionID", "Key not found in JSON");
                    }
                } catch (org.json.JSONException e) {
                    e.printStackTrace();
                }
        }
    }

    @Override
    public void onErrorResponse(final com.android.volley.VolleyError volleyError) {
        // The question-list request closes the screen on error; errors from answer submissions
        // show a short message.
        switch (this.action) {
            case 0:
                final PracticeTestQuiz quizActivity = this.quizActivity;

                // This follows the JSON-error path of the list load: it hides the loader, finishes
                // the activity and shows the completion message.
                quizActivity.binding.loaderContainer.setVisibility(View.GONE);
                quizActivity.loader.dismissLoader();
                quizActivity.finish();
                Toast.makeText(quizActivity.getApplicationContext(), "You have completed today's task in this section, See You Tomorrow!!", Toast.LENGTH_SHORT).show();
                return;

            default:
                // The quiz screen stays open, so the user can submit again.
                Toast.makeText(this.quizActivity.getApplicationContext(), "Could not submit answer, please try again", Toast.LENGTH_SHORT).show();
                return;
        }
    }

    @Override
    public void onResponse(String response) {
        switch (this.action) {
            case 0:
                handleResponse(response);
                break;
            default:
                handleResponse(response);
        }
    }
}

/*
 * Handles the quiz response for QuizActivity. On code 200, each student_quiz entry becomes a
 * QuizQuestion, and its student_quiz_id and id are recorded on the activity; the quiz id is also
 * saved to preferences as stu_quzId. The handler then hooks up the pager, the navigation buttons
 * and a QuizAdapter over the activity's question list. Code 404 shows the no-data layout and hides
 * the button row, and other codes change no views. Both listener methods dismiss the loading
 * dialog.
 */
package com.selbevo.collectivenew.Activites.Quiz;

import android.app.ProgressDialog;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public final class QuizResponseHandler implements com.android.volley.Response.Listener<String>, com.android.volley.Response.ErrorListener {
    public final QuizActivity activity;
    public final ProgressDialog dialog;
    public QuizResponseHandler(QuizActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error) {
        Log.e("error", "volly" + error);
        dialog.dismiss();
        Toast.makeText(activity, ""+error, Toast.LENGTH_SHORT).show();
        error.printStackTrace();
    }

    @Override
    public final void onResponse(String response) {
        Log.e("TAG", "res_Adapter: " + response);
        Log.e("TAG", "custapi: https://portal.example/api/Quiz/takeQuiz");

        try {
            org.json.JSONObject jsonObject = new org.json.JSONObject(response);
            // The message field is required even though only code drives the branches; a response
            // without it throws here and skips all question handling.
            String successCode = jsonObject.getString("code");
            String message = jsonObject.getString("message");

            if (successCode.equals("200")) {
                org.json.JSONArray studentQuiz = jsonObject.getJSONArray("student_quiz");
                for (int i = 0; i < studentQuiz.length(); i++) {
                    org.json.JSONObject dataObject = studentQuiz.getJSONObject(i);
                    QuizQuestion quizModel = new QuizQuestion();

                    String questionText = dataObject.getString("question");
                    // Each entry overwrites these fields, so with three questions the activity
                    // ends up holding the third entry's ids.
                    activity.studentQuizId = dataObject.getString("student_quiz_id");
                    activity.questionId = dataObject.getString("id");
                    // apply writes asynchronously, and each entry rewrites the same stu_quzId key.
                    activity.prefsEditor.putString("stu_quzId", activity.studentQuizId);
                    activity.prefsEditor.apply();


                    // The question id comes from the activity field that was just set from this
                    // same entry.
                    quizModel.setId(activity.questionId);

                    String option1Text = dataObject.getString("option_1");
                    String option2Text = dataObject.getString("option_2");
                    String option3Text = dataObject.getString("option_3");
                    String option4Text = dataObject.getString("option_4");
                    quizModel.setQuestion(questionText);
                    quizModel.setOption1(option1Text);
                    quizModel.setOption2(option2Text);
                    quizModel.setOption3(option3Text);
                    quizModel.setOption4(option4Text);
                    activity.questions.add(quizModel);


                    ViewPager2 pager = activity.viewPager;
                    androidx.viewpager2.widget.b callback = new androidx.viewpager2.widget.b(this,5);
                    pager.registerOnPageChangeCallback(callback);


                    // The listeners receive this handler and reach the pager through its activity
                    // when a button is clicked.
                    activity.previousButton.setOnClickListener(new PagerNavigationClickListener(this, 0));
                    activity.nextButton.setOnClickListener(new PagerNavigationClickListener(this, 1));

                    Log.e("quizModelArrayList", String.valueOf(activity.questions));


                    QuizAdapter quizAdapter = new QuizAdapter(activity.getApplicationContext(), activity.questions, activity);
                    activity.viewPager.setFocusableInTouchMode(true);
                    activity.viewPager.setAdapter(quizAdapter);
                }
            } else if (successCode.equals("404")) {
                // A 404 means there are no questions to show: the empty-state layout appears and
                // the button row is hidden.
                activity.noDataLayout.setVisibility(View.VISIBLE);
                activity.buttonLayout.setVisibility(View.INVISIBLE);
                dialog.dismiss();
            } else if (successCode.equals("102")) {
            }
        } catch (org.json.JSONException e) {
            e.printStackTrace();
            dialog.dismiss();
        }
        dialog.dismiss();
    }
}

/*
 * Handles the quiz screen's buttons by action code, and all state it touches lives on the
 * MyCourseVideoDetails activity, which it changes directly. Actions 1 and 2 share send, which
 * builds an anonymous Volley POST with user_id plus one extra field and routes the reply through a
 * method reference to showQuestions or showResult. showQuestions rebuilds the pager from the
 * student_quiz rows and installs previous and next handlers as new instances of this class.
 * showResult copies the marks onto the activity and asks MyCourseVideoDetails to present them.
 */
package com.selbevo.collectivenew.Activites.MyCourse;

import android.view.View;
import android.widget.Toast;

import com.android.volley.toolbox.StringRequest;
import com.selbevo.collectivenew.Activites.Quiz.QuizAdapter;
import com.selbevo.collectivenew.Activites.Quiz.QuizQuestion;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Buttons of MyCourseVideoDetails: 0 back, 1 start the content item's quiz (loads its questions
 * into the pager), 2 submit the quiz and show the result, 3 previous and 4 next question.
 */
public final class QuizClickListener implements View.OnClickListener {
    public final MyCourseVideoDetails activity;
    public final int action;

    public QuizClickListener(MyCourseVideoDetails activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        // Any code other than 0 to 3 falls to default and advances the pager.
        switch (action) {
            case 0:
                activity.onBackPressed();
                break;
            case 1:
                send("https://appadmin.learnhub.example/api/Quiz/takeQuiz", "video_id", activity.courseModel.id, this::showQuestions);
                break;
            case 2:
                // Quiz_id is set by showQuestions, so a submit sends whatever the activity held
                // unless a start reply has filled it first.
                send("https://appadmin.learnhub.example/api/Quiz/submitQuiz", "student_quiz_id", activity.Quiz_id, this::showResult);
                break;
            case 3:
                activity.viewPager.setCurrentItem(activity.viewPager.getCurrentItem() - 1);
                break;
            default:
                activity.viewPager.setCurrentItem(activity.viewPager.getCurrentItem() + 1);
                break;
        }
    }

    /** POSTs the user id and one more param with the token header. */
    public void send(String url, String key, String value, com.android.volley.Response.Listener<String> listener) {
        StringRequest request = new StringRequest(StringRequest.Method.POST, url, listener,
                error -> Toast.makeText(activity, "Something went wrong", Toast.LENGTH_SHORT).show()) {
            @Override
            public Map<String, String> getHeaders() {
                return Collections.singletonMap("token", "YOUR_API_TOKEN");
            }

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("user_id", activity.str_user_id);
                // key and value are captured from send's arguments and read when Volley builds the
                // body.
                params.put(key, String.valueOf(value));
                return params;
            }
        };
        com.payu.upisdk.util.a.w(activity.getApplicationContext()).add(request);
    }

    public void showQuestions(String response) {
        try {
            JSONObject json = new JSONObject(response);
            // Cleared before the code check, so a non-200 reply leaves an empty list and ends on
            // the no-data view.
            activity.items.clear();
            if (json.getString("code").equals("200")) {
                JSONArray rows = json.getJSONArray("student_quiz");
                for (int i = 0; i < rows.length(); i++) {
                    JSONObject row = rows.getJSONObject(i);
                    QuizQuestion question = new QuizQuestion();
                    question.setId(row.getString("id"));
                    question.setQuestion(row.getString("question"));
                    question.setOption1(row.getString("option_1"));
                    question.setOption2(row.getString("option_2"));
                    question.setOption3(row.getString("option_3"));
                    question.setOption4(row.getString("option_4"));
                    // Each row overwrites Quiz_id, so after the loop it holds the last row's
                    // student_quiz_id.
                    activity.Quiz_id = row.getString("student_quiz_id");
                    activity.items.add(question);
                }
            }
            // Also reached when student_quiz is an empty array; returning here skips hiding
            // btn_start_quiz, so the start button stays as it was.
            if (activity.items.isEmpty()) {
                activity.ll_no_data.setVisibility(View.VISIBLE);
                return;
            }
            // Sized to the question count with every slot null, so 5 rows give an array of 5 empty
            // answers.
            activity.selectedAnswers = new String[activity.items.size()];
            activity.quizAdapter = new QuizAdapter(activity, activity.items, activity);
            activity.viewPager.setAdapter(activity.quizAdapter);
            // The prev and next handlers are attached only once questions exist, so they never act
            // on an empty pager.
            activity.prev.setOnClickListener(new QuizClickListener(activity, 3));
            activity.next.setOnClickListener(new QuizClickListener(activity, 4));
            activity.rl_quiz.setVisibility(View.VISIBLE);
            activity.btn_start_quiz.setVisibility(View.GONE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void showResult(String response) {
        try {
            JSONObject json = new JSONObject(response);
            // Any code other than 200 shows the server's message and leaves the quiz open for
            // another submit.
            if (!json.getString("code").equals("200")) {
                Toast.makeText(activity, json.optString("message"), Toast.LENGTH_SHORT).show();
                return;
            }
            // All three fields are required; if a later one is missing, the throw comes after
            // earlier marks were stored, and showQuizResult is not called.
            activity.str_total_marks = json.getString("total_marks");
            activity.str_total_marks_obtend = json.getString("obtained_marks");
            activity.str_quiz_passed = json.getString("quiz_passed");
            MyCourseVideoDetails.showQuizResult(activity);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

/*
 * Runs one survey, identified by the "survey_id" extra, for the stored user. It loads the
 * questions once and sends every picked option to the server as soon as it is chosen. Each
 * question's answered flag follows the reply to that pick. send() is the single place requests are
 * built, and it stamps user_id and survey_id onto every one of them. submit() sends the completion
 * call only when every loaded question has been marked answered, and it closes the screen on a
 * "200".
 */
package com.selbevo.collectivenew.Activites.New_Root.earning_surveys;

import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selbevo.collectivenew.Activites.VolleyParamsRequest;
import com.selbevo.collectivenew.Adapters.MultiTypeAdapter;
import com.selbevo.collectivenew.Adapters.SurveyHost;
import com.selbevo.collectivenew.Interface.ResponseCallback;
import com.selbevo.collectivenew.Models.QuestionItem;
import com.selbevo.collectivenew.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import android.content.Context;

/**
 * One survey: its questions; each picked option is sent at once, and "Submit" completes the survey
 * once every question has an answer, which earns its prize.
 */
public class CompleteSurveyActivity extends AppCompatActivity implements SurveyHost, ResponseCallback {
    public String userId, surveyId;
    /**
     * Filled once, by the question response. The answered flags on these items gate submit().
     */
    public ArrayList<QuestionItem> questions = new ArrayList<>();
    public RecyclerView questionList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complete_survey);
        userId = getSharedPreferences("login_portal", Context.MODE_PRIVATE).getString("user_id", "");
        surveyId = getIntent().getStringExtra("survey_id");
        ((TextView) findViewById(R.id.survey_title)).setText(getIntent().getStringExtra("title"));
        questionList = findViewById(R.id.survey_questions);
        questionList.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.survey_submit).setOnClickListener(v -> submit());
        // The questions are loaded only in onCreate, so the list is not added to twice on resume.
        send("https://appadmin.example/api/User/survey_question", new HashMap<>(), this);
    }

    /**
     * Writes user_id and survey_id into the map it is given, so the caller's map is changed. The
     * same callback receives both the success and the error answer.
     */
    public void send(String url, HashMap<String, String> params, ResponseCallback callback) {
        params.put("user_id", userId);
        params.put("survey_id", surveyId);
        com.payu.upisdk.util.a.w(this).add(new VolleyParamsRequest(url, callback, callback, params));
    }

    /** The questions of the survey. */
    @Override
    public void onResponse(String response) {
        try {
            JSONObject json = new JSONObject(response);
            // A survey that cannot be loaded closes the screen right after showing the server's
            // message.
            if (!json.getString("code").equals("200")) {
                Toast.makeText(this, json.optString("message"), Toast.LENGTH_SHORT).show();
                finish();
                return;
            }
            JSONArray rows = json.getJSONArray("survey_question_list");
            for (int i = 0; i < rows.length(); i++) {
                JSONObject row = rows.getJSONObject(i);
                QuestionItem question = new QuestionItem();
                // All six fields are required. One missing key throws, and then no adapter is set
                // at all.
                question.questionId = row.getString("question_id");
                question.question = row.getString("question");
                question.option1 = row.getString("option_1");
                question.option2 = row.getString("option_2");
                question.option3 = row.getString("option_3");
                question.option4 = row.getString("option_4");
                questions.add(question);
            }
            // The activity serves as the adapter's SurveyHost. The final 1 picks the adapter's
            // question layout.
            questionList.setAdapter(new MultiTypeAdapter(questions, this, this, 1));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /** Sends the option ("opt_1".."opt_4") picked for a question. */
    public void selectOption(String option, QuestionItem question) {
        HashMap<String, String> params = new HashMap<>();
        params.put("question_id", question.questionId);
        params.put("answer", option);
        // answered is true only if the reply text contains "200" in quotes anywhere. A failed pick
        // sets it back to false, and picking again overwrites it with the new result.
        send("https://appadmin.example/api/User/survey_answer", params, response -> question.answered = response.contains("\"200\""));
    }

    public void submit() {
        // With no questions loaded, the loop passes at once and completion is requested anyway.
        for (QuestionItem question : questions) {
            if (!question.answered) {
                Toast.makeText(this, "Please answer all the questions", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        send("https://appadmin.example/api/User/survey_complete", new HashMap<>(), response -> {
            try {
                Toast.makeText(this, new JSONObject(response).optString("message"), Toast.LENGTH_LONG).show();
                // The message is always shown. Only a "200" closes the screen, so the user can try
                // again after a failure.
                if (new JSONObject(response).getString("code").equals("200")) finish();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }
}

/*
 * Fetches, for the user_id stored in "login_portal", the surveys on offer and shows them as cards
 * in a vertical list. The request is sent on every resume and answers through onResponse.
 * onResponse turns each row into a SurveyItem and replaces the adapter as a whole.
 */
package com.selbevo.collectivenew.Activites.New_Root.earning_surveys;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selbevo.collectivenew.Activites.Notepad.MultiCardAdapter;
import com.selbevo.collectivenew.Activites.VolleyParamsRequest;
import com.selbevo.collectivenew.Interface.ResponseCallback;
import com.selbevo.collectivenew.Models.SurveyItem;
import com.selbevo.collectivenew.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import android.content.Context;

/** The surveys the user can take for a prize; "Join" opens CompleteSurveyActivity. */
public class AvailableSurveysListScreen extends AppCompatActivity implements ResponseCallback {
    public RecyclerView surveyList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_available_surveys_list);
        // Only the layout manager is set here. The adapter is created on each response, so the
        // list stays empty until the first answer arrives.
        surveyList = findViewById(R.id.survey_list);
        surveyList.setLayoutManager(new LinearLayoutManager(this));
    }

    /** Loaded on every resume, so a completed survey leaves the list. */
    @Override
    public void onResume() {
        super.onResume();
        HashMap<String, String> params = new HashMap<>();
        // An empty string is sent when no user_id is stored, and the request still goes out.
        params.put("user_id", getSharedPreferences("login_portal", Context.MODE_PRIVATE).getString("user_id", ""));
        // This activity is both of the request's callbacks, so every answer comes back to
        // onResponse.
        com.payu.upisdk.util.a.w(this).add(new VolleyParamsRequest("https://appadmin.example/api/User/survey_list", this, this, params));
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject json = new JSONObject(response);
            ArrayList<SurveyItem> surveys = new ArrayList<>();
            // Any code other than "200" shows the server message, but still falls through to set
            // an empty adapter. That clears rows left from an earlier load.
            if (json.getString("code").equals("200")) {
                JSONArray rows = json.getJSONArray("survey_list");
                for (int i = 0; i < rows.length(); i++) {
                    JSONObject row = rows.getJSONObject(i);
                    SurveyItem survey = new SurveyItem();
                    // id and title are required: a row without them throws, which aborts the whole
                    // list and leaves the old adapter in place. prize, people and image default to
                    // an empty string.
                    survey.id = row.getString("id");
                    survey.title = row.getString("title");
                    survey.prize = row.optString("prize");
                    survey.people = row.optString("people");
                    survey.image = row.optString("image");
                    surveys.add(survey);
                }
            } else {
                Toast.makeText(this, json.optString("message"), Toast.LENGTH_SHORT).show();
            }
            // View type 8 picks how MultiCardAdapter draws these items.
            surveyList.setAdapter(new MultiCardAdapter(surveys, this, 8));
        } catch (JSONException e) {
            // Malformed JSON is only printed. The screen keeps whatever list it showed before.
            e.printStackTrace();
        }
    }
}

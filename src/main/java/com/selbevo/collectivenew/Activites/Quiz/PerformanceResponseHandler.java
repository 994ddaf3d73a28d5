/*
 * Parses the performance report response and fills QuizPerformanceActivity. It rebuilds the
 * performances list from individual_percentages, sets the progress bar and label from
 * average_percentage, and installs a MultiCardAdapter on the list. The same class serves as both
 * the success and the error listener, and both methods dismiss the loading dialog passed in.
 */
package com.selbevo.collectivenew.Activites.Quiz;

import android.app.ProgressDialog;
import android.util.Log;
import android.widget.Toast;

import com.selbevo.collectivenew.Activites.Notepad.MultiCardAdapter;

import java.util.ArrayList;

public final class PerformanceResponseHandler implements com.android.volley.Response.Listener<String>, com.android.volley.Response.ErrorListener {
    public final ProgressDialog dialog;
    public final QuizPerformanceActivity activity;
    public PerformanceResponseHandler(QuizPerformanceActivity activity,ProgressDialog progressDialog) {
        dialog = progressDialog;
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error) {
        error.printStackTrace();
        Toast.makeText(activity, "" + error.toString(), Toast.LENGTH_SHORT).show();
        dialog.dismiss();
    }

    @Override
    public final void onResponse(String response) {
        Log.e("user_course_list", "onResponse: " + response);
        try {
            org.json.JSONObject jsonObject = new org.json.JSONObject(response);
            String successCode = jsonObject.getString("code");
            // The code is compared as text; a numeric 200 in the JSON also matches, because
            // getString converts it to "200".
            if (successCode.equals("200")) {
                // A new list replaces the old one, so a repeated response does not duplicate rows.
                activity.performances = new ArrayList<>();
                org.json.JSONObject coursePerformance = jsonObject.getJSONObject("course_list");
                org.json.JSONArray individualPercentages = coursePerformance.getJSONArray("individual_percentages");
                // Each entry must carry all four keys. If one is missing, getString throws
                // JSONException, control jumps to the catch, and the list keeps the rows parsed so
                // far but no adapter is set.
                for (int i = 0; i < individualPercentages.length(); i++) {
                    org.json.JSONObject dataObject = individualPercentages.getJSONObject(i);
                    PerformanceModel quizModel2 = new PerformanceModel();
                    quizModel2.title =(dataObject.getString("name"));
                    quizModel2.percent =(dataObject.getString("percentage"));
                    quizModel2.marks =(dataObject.getString("obtained_marks"));
                    quizModel2.total =(dataObject.getString("total_marks"));
                    activity.performances.add(quizModel2);
                }
                // A decimal value like "72.5" is truncated to 72, and an empty or unreadable
                // value reads as 0, so the adapter and the final dismiss are always reached.
                activity.averagePercentage = (int) coursePerformance.optDouble("average_percentage", 0);
                Log.e("progress",""+ activity.averagePercentage);
                activity.progressBar.setProgress(activity.averagePercentage);
                activity.progressText.setText(activity.averagePercentage + "%");
                Log.e("performance_array", activity.performances.toString());
                // The adapter is installed only on code 200, so any other code leaves the list
                // without an adapter.
                activity.recyclerView.setAdapter(new MultiCardAdapter(activity.performances, activity.getApplicationContext(), 1));
            } else {
                dialog.dismiss();
            }
        } catch (org.json.JSONException e) {
            e.printStackTrace();
            dialog.dismiss();
        }
        // This runs after the try on every path, so a successful parse also closes the loading
        // dialog.
        dialog.dismiss();
    }
}

/*
 * Volley callback pair for VideoList's status request. onResponse parses video_list into
 * CourseVideoModel rows on the activity and binds them to a QuizAdapter on recyclerView_video,
 * while onErrorResponse only logs. Both paths end with dismissLoader on the object passed in, so
 * the caller's loader is closed whatever the outcome.
 */
package com.selbevo.collectivenew.Activites.MyCourse;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.selbevo.collectivenew.Activites.Quiz.QuizAdapter;
import com.selbevo.collectivenew.Models.CourseVideoModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Answers the check_status request of VideoList (action 0 listener, 1 error listener): fills the
 * content rows with their quiz status and dismisses the loader.
 */
public final class VideoListResponseHandler implements Response.Listener<String>, Response.ErrorListener {
    public final VideoList activity;
    public final com.airbnb.lottie.network.c progressDialog;
    public final int action;

    public VideoListResponseHandler(VideoList activity, com.airbnb.lottie.network.c progressDialog, int action) {
        this.activity = activity;
        this.progressDialog = progressDialog;
        this.action = action;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject json = new JSONObject(response);
            if (json.getString("code").equals("200")) {
                // A new list is assigned instead of clearing the old one, so the adapter already
                // on the recycler keeps its old rows until the new adapter is set.
                activity.items = new ArrayList<>();
                JSONArray list = json.getJSONArray("video_list");
                for (int i = 0; i < list.length(); i++) {
                    JSONObject row = list.getJSONObject(i);
                    CourseVideoModel model = new CourseVideoModel();
                    // id, title, content_type and content_url are required, so one missing field
                    // in any row abandons the whole list before the adapter is set.
                    model.id = row.getString("id");
                    model.title = row.getString("title");
                    model.contentType = row.getString("content_type");
                    model.contentUrl = row.getString("content_url");
                    // Optional fields get defaults: a row without percentage reads "0", and one
                    // without marks, obtained_marks or total_marks reads the text "null", which
                    // readers must treat as no score rather than a number.
                    model.duration = row.optString("duration", "0");
                    model.flag = row.optString("flag", "1");
                    model.buyFlag = row.optString("buy_flag", "1");
                    model.buyStatus = row.optString("buy_status", "");
                    model.percent = row.optString("percentage", "0");
                    model.obtained = row.optString("obtained_marks", "null");
                    model.marks = row.optString("marks", "null");
                    model.total = row.optString("total_marks", "null");
                    activity.items.add(model);
                }
                // The adapter is replaced only on a 200 reply; any other code keeps what the
                // recycler already showed and toasts the message.
                activity.recyclerView_video.setAdapter(new QuizAdapter(activity.items, activity));
            } else {
                Toast.makeText(activity, json.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Placed after the try, so the loader closes even when parsing fails.
        progressDialog.dismissLoader();
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        progressDialog.dismissLoader();
    }
}

/*
 * Handles the user-data reply for PracticeTest and then chains the category request. On code "200"
 * it shows the wallet value in questionCountView, hides totalPrizeView, and posts the
 * practice-category request. That request sends its results to PracticeCategoryListener and its
 * errors to a new UserDataListener. Other codes either call activity.retryRequest or show a toast,
 * depending on the y.isOnline result.
 */
package com.selbevo.collectivenew.Activites.New_Root.mind_gym;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import io.ktor.http.y;

public final class UserDataListener
        implements com.android.volley.Response.ErrorListener, com.android.volley.Response.Listener<String> {

    public final PracticeTest activity;

    public UserDataListener(final PracticeTest activity) {
        this.activity = activity;
    }

    /**
     * This also receives errors from the category request it queues, so both failures show the
     * same games message.
     */
    @Override
    public void onErrorResponse(final com.android.volley.VolleyError error) {
        if (y.isOnline(this.activity)) {
            Toast.makeText(this.activity, "Error getting available games", Toast.LENGTH_LONG).show();

        } else {
            Toast.makeText(this.activity, "No Internet Connection", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResponse(final String response) {
        try {
            @NonNull final org.json.JSONObject jsonObject = new org.json.JSONObject(response);

            // code and message must both exist, and a missing one goes to the catch block, which
            // only prints.
            @NonNull final String code = jsonObject.getString("code");
            final String message = jsonObject.getString("message");
            Log.d("jsonObject_data", "onResponse: " + jsonObject + "===" + code);

            if (code.equals("200")) {
                // user_data must be a JSON object here, and a string value throws JSONException.
                @NonNull final org.json.JSONObject userData = jsonObject.getJSONObject("user_data");

                @NonNull final PracticeTest activity = this.activity;
                // getString turns a numeric wallet into text, so 150 is shown as "150".
                activity.binding.questionCountView.setText(userData.getString("wallet"));

                activity.binding.totalPrizeView.setVisibility(View.GONE);

                // The category request is sent only after the user data succeeds, so categories
                // never load after a failed user-data reply.
                @NonNull final MindGymPostRequest categoryRequest = new MindGymPostRequest(
                        activity,
                        "https://appadmin.learnhub.example/api/User/practice_category_media",
                        new PracticeCategoryListener(activity),
                        new UserDataListener(activity), 1);

                @NonNull final com.android.volley.RequestQueue queue = com.payu.upisdk.util.a.w(activity);
                queue.add(categoryRequest);

            } else {
                if (y.isOnline(this.activity)) {
                    // With a non-200 code and y.isOnline true, the activity retries the whole user-data
                    // request instead of showing an error.
                    this.activity.retryRequest();

                } else {
                    Toast.makeText(this.activity, "No Internet Connection", Toast.LENGTH_SHORT).show();
                }
            }

        } catch (org.json.JSONException e) {
            // Malformed JSON is only printed, and neither a retry nor a toast follows.
            e.printStackTrace();
        }
    }
}

/*
 * Serves PracticeTest in two roles: as the Volley callback for the practice-category request, and
 * as the completion listener of a Google Play services Task. A 200 reply rebuilds
 * activity.categories from the JSON and binds it to the mediaUri view through a MultiCardAdapter.
 * Other codes and Volley errors toast a message chosen by the y.isOnline result. A successful task
 * result is stored in the activity's fcmToken field.
 */
package com.selbevo.collectivenew.Activites.New_Root.mind_gym;

import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;

import io.ktor.http.y;

import com.selbevo.collectivenew.Activites.Notepad.MultiCardAdapter;
import com.selbevo.collectivenew.Models.CategoryItem;

import java.util.ArrayList;

public final class PracticeCategoryListener
        implements com.android.volley.Response.Listener<String>, com.google.android.gms.tasks.OnCompleteListener, com.android.volley.Response.ErrorListener {

    /**
     * All three callbacks write their results into fields of this activity.
     */
    public final PracticeTest activity;

    public PracticeCategoryListener(final PracticeTest activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(final com.android.volley.VolleyError error) {
        final PracticeTest practiceTest = this.activity;

        // The y.isOnline result chooses between the generic failure toast and the offline toast; this
        // handler shows nothing else.
        if (y.isOnline(practiceTest)) {
            Toast.makeText(practiceTest, "Something went wrong", Toast.LENGTH_LONG).show();

        } else {
            Toast.makeText(practiceTest, "No Internet Connection", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onComplete(final com.google.android.gms.tasks.Task typedTask) {
        final com.google.android.gms.tasks.Task task = typedTask;

        // A failed task only logs a warning, and fcmToken keeps its previous value.
        if (!task.isSuccessful()) {
            Log.w("TAG", "Fetching FCM registration token failed", task.getException());
            return;
        }
        // The result is cast to String, so any other result type would throw ClassCastException
        // here.
        final String str = (String) task.getResult();
        final PracticeTest practiceTest = this.activity;
        practiceTest.fcmToken = str;
        Log.e("token", "FCM registration token received");
    }

    @Override
    public void onResponse(final String response) {
        Log.d("jsonObject_data", "onResponse: " + response);

        try {
            @NonNull final org.json.JSONObject jsonObject = new org.json.JSONObject(response);

            // A missing code key throws JSONException, and the catch block only prints it.
            if (jsonObject.getString("code").equals("200")) {
                final PracticeTest activity = this.activity;

                // A new list replaces the previous one, so a repeated response does not append
                // duplicate categories.
                activity.categories = new ArrayList<CategoryItem>();

                @NonNull final org.json.JSONArray categoriesJson = jsonObject.getJSONArray("practice_category_media_list");

                // Each element needs category_id, category_name and category_image. A single
                // missing key ends the loop with JSONException, which leaves categories partly
                // filled and no adapter set.
                for (int i = 0; i < categoriesJson.length(); i++) {
                    @NonNull final org.json.JSONObject categoryJsonObject = categoriesJson.getJSONObject(i);

                    @NonNull final CategoryItem item = new CategoryItem();
                    item.id = categoryJsonObject.getString("category_id");
                    item.name = categoryJsonObject.getString("category_name");
                    item.image = categoryJsonObject.getString("category_image");

                    activity.categories.add(item);
                }

                // The adapter is attached only after the whole array has parsed. The value 6 is
                // passed to MultiCardAdapter as given.
                activity.binding.mediaUri.setAdapter(new MultiCardAdapter(activity.categories, activity, 6));

            } else {
                if (y.isOnline(this.activity)) {
                    Toast.makeText(this.activity, "Error getting available games", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(this.activity, "No Internet Connection", Toast.LENGTH_SHORT).show();
                }
            }
        } catch (org.json.JSONException e) {
            // Malformed JSON is only printed, and no toast is shown in this case.
            e.printStackTrace();
        }
    }
}

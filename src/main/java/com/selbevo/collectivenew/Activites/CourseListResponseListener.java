/*
 * Handles the Volley reply to the user course list request. When the code is 200, it turns each
 * entry of the user_course_list array into a UserCourseItem, appends it to the activity's items
 * and refreshes the adapter; otherwise it shows a toast. The progress dialog shown by the caller
 * is closed on every path, including network errors and malformed JSON.
 */
package com.selbevo.collectivenew.Activites;

import android.app.ProgressDialog;
import android.util.Log;
import android.widget.Toast;

import com.selbevo.collectivenew.Models.UserCourseItem;

public final class CourseListResponseListener implements com.android.volley.Response.Listener<String>, com.android.volley.Response.ErrorListener {
    public final UserCourseList activity;
    public final ProgressDialog progressDialog;

    public CourseListResponseListener(UserCourseList activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }


    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error) {
        // Network or server errors only close the dialog; the list stays as it was and no message
        // is shown.
        this.progressDialog.dismiss();
    }


    @Override
    public final void onResponse(String str) {
        try {
            org.json.JSONObject json = new org.json.JSONObject(str);
            UserCourseList userCourseList = this.activity;
            Log.e("user_course_list", str);
            // getString coerces values, so a numeric 200 in the reply also passes this text
            // comparison.
            if (json.getString("code").equals("200")) {
                org.json.JSONArray courseArray = json.getJSONArray("user_course_list");
                int i = 0;
                while (i < courseArray.length()) {
                    org.json.JSONObject courseJson = courseArray.getJSONObject(i);
                    UserCourseItem courseItem = new UserCourseItem();
                    String id = courseJson.getString("id");
                    String courseName = courseJson.getString("course_name");
                    String name = courseJson.getString("name");
                    courseItem.name = name;
                    String title = courseJson.getString("title");
                    String description = courseJson.getString("description");
                    courseItem.description = description;
                    String videos = courseJson.getString("videos");
                    courseItem.videos = videos;
                    String courseImage = courseJson.getString("course_image");
                    courseItem.courseImage = courseImage;
                    // Items are appended, not replaced, so a second successful reply adds its
                    // courses after the ones already listed.
                    userCourseList.items.add(courseItem);
                    i++;

                }
                userCourseList.adapter.notifyDataSetChanged();
            } else {
                Toast.makeText(userCourseList, "Course Video Not Available", Toast.LENGTH_SHORT).show();
            }
        } catch (org.json.JSONException e2) {
            e2.printStackTrace();
        }
        this.progressDialog.dismiss();

    }
}

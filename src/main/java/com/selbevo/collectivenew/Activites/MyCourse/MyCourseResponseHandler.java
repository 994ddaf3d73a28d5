/*
 * Handles the JSON responses for the three MyCourse requests: course list, logout and user data.
 * Every instance holds the activity and a shared loader object. A request is given two instances,
 * one for success and one for failure, and the action numbers pick the branch on each side. Every
 * branch ends by calling dismissLoader, except that a JSON failure in the logout and user-data
 * paths skips nothing but the remaining parsing.
 */
package com.selbevo.collectivenew.Activites.MyCourse;

import android.view.View;
import android.widget.Toast;

import com.selbevo.collectivenew.Adapters.CourseAdapter;
import com.selbevo.collectivenew.Models.Course;

import java.util.ArrayList;

/**
 * action chooses the path. onResponse handles 0 as logout and 2 as user data, and onErrorResponse handles 1 as logout and
 * 3 as user data. Any other value on either side goes to the course list handling.
 */
public final class MyCourseResponseHandler implements com.android.volley.Response.Listener<String>, com.android.volley.Response.ErrorListener {
  public MyCourseResponseHandler(MyCourse activity, com.airbnb.lottie.network.c progressDialog, int action) {
    this.action = action;
    this.activity = activity;
    this.progressDialog = progressDialog;
  }

  @Override
  public final void onResponse(String response) {
    switch (action) {
      case 0: handleLogoutRequest(response); break;
      case 2: handleUserDataRequest(response); break;
      default: handleUserCourseRequest(response); break;
    }
  }

  @Override
  public final void onErrorResponse(com.android.volley.VolleyError error) {
    switch (action) {
      case 1: handleLogoutRequestError(error); break;
      case 3: handleUserDataRequestError(error); break;
      default: handleUserCourseRequestError(error); break;
    }

  }

  /**
   * Rebuilds activity.courses from "user_course_list" and attaches a new CourseAdapter. A 404 code
   * shows noDataLayout. Any other code changes nothing but the loader.
   */
  private void handleUserCourseRequest(String response) {
    android.util.Log.d("user_course_list","onResponse: "+response);

    try {
      org.json.JSONObject jsonObjectSearchList = new org.json.JSONObject(response);

      String code = jsonObjectSearchList.getString("code");

      if (code.equals("200")) {
        activity.courses = new ArrayList<>();

        org.json.JSONArray jsonArray = jsonObjectSearchList.getJSONArray("user_course_list");

        for (int i = 0; i < jsonArray.length(); i++) {
          org.json.JSONObject jsonObject = jsonArray.getJSONObject(i);

          Course course = new Course();

          // getString keys are required, so one missing key aborts the loop and leaves the adapter
          // unset. optString keys fall back to the defaults shown.
          course.courseId = jsonObject.getString("course_id");
          course.id = jsonObject.getString("id");
          course.price = jsonObject.optString("price", "0");
          course.addedDate = jsonObject.optString("added_date", "");
          course.expiredDate = jsonObject.optString("expired_date", "");
          jsonObject.optString("payment_status", "0");
          // The key is literally "course name", with a space, unlike the other keys.
          course.courseName = jsonObject.getString("course name");
          course.writer = jsonObject.getString("writer");
          course.courseImage = jsonObject.getString("course_image");
          course.courseVideos = jsonObject.getString("course_videos");
          course.isCourseAvailable = jsonObject.optString("is_course_available", "no");

          // A time of day is appended: an expired_date of D becomes "D 00:00:00", and a missing
          // one becomes " 00:00:00".
          course.expiredDate = course.expiredDate + " 00:00:00";

          activity.courses.add(course);
        }

        activity.courseList.setAdapter(new CourseAdapter(activity, activity.courses));
      }
      else if (code.equals("404")) {
        // NO DATA

        activity.noDataLayout.setVisibility(View.VISIBLE);
        progressDialog.dismissLoader();
      }

    } catch (org.json.JSONException e) {
      e.printStackTrace();
      progressDialog.dismissLoader();
    }
    progressDialog.dismissLoader();
  }

  private void handleUserCourseRequestError(com.android.volley.VolleyError error) {
    error.printStackTrace();
    progressDialog.dismissLoader();
  }

  /**
   * Reads message, code and user_data, all three required. Code 200 with user_data "1" calls
   * MyCourse.logout. Code 200 with any other user_data shows a generic toast. A non-200 code shows
   * the server's message.
   */
  private void handleLogoutRequest(String response) {
    android.util.Log.d("quick_1","onResponse: "+response);

    try {
      org.json.JSONObject jsonObjectSearchList = new org.json.JSONObject(response);

      String  str_message, str_code, str_user_data;

      str_message = jsonObjectSearchList.getString("message");
      str_code = jsonObjectSearchList.getString("code");
      str_user_data = jsonObjectSearchList.getString("user_data");

      if (str_code.equals("200")) {

        if (str_user_data.equals("1"))
        {
          MyCourse.logout(activity);
        }
        else {

          Toast.makeText(activity, "Opps! Something wents Wrong!", Toast.LENGTH_SHORT).show();
        }
      } else {
        progressDialog.dismissLoader();
        Toast.makeText(activity.getApplicationContext(), str_message, Toast.LENGTH_SHORT).show();
      }


    } catch (org.json.JSONException e) {
      e.printStackTrace();

      progressDialog.dismissLoader();
    }

    progressDialog.dismissLoader();
  }

  private void handleLogoutRequestError(com.android.volley.VolleyError error) {
    error.printStackTrace();
    progressDialog.dismissLoader();
  }

  /**
   * On code 200, reads six required fields from the nested user_data object and stores them
   * through MyCourse.saveUserData. Any other code shows the server's message as a toast.
   */
  private void handleUserDataRequest(String response) {
    try {
      org.json.JSONObject jsonObject = new org.json.JSONObject(response);

      String str_code, str_msg;
      str_code = jsonObject.getString("code");
      str_msg = jsonObject.getString("message");

      android.util.Log.d("jsonObject_data","onResponse: "+jsonObject+"==="+str_code);
      if (str_code.equals("200")) {

        org.json.JSONObject jsonObject_user_data = jsonObject.getJSONObject("user_data");
        android.util.Log.d("resp","onResponse: "+jsonObject_user_data+"==="+str_code);

        String id = jsonObject_user_data.getString("id");
        String mobile = jsonObject_user_data.getString("mobile");
        String name = jsonObject_user_data.getString("name");
        String address = jsonObject_user_data.getString("address");
        String flag = jsonObject_user_data.getString("flag");
        String refferal = jsonObject_user_data.getString("refferal");

        // The argument order puts flag before address, which is not the order the fields are read
        // in. Keep it matched to saveUserData's parameter order.
        MyCourse.saveUserData(activity, id, mobile, name, flag, address, refferal);
      }
      else {
        // Concatenating with "" turns a JSON null message into the text "null" instead of passing
        // null.
        Toast.makeText(activity, "" + str_msg, Toast.LENGTH_SHORT).show();
      }
    } catch (org.json.JSONException e) {
      e.printStackTrace();
    }

    progressDialog.dismissLoader();
  }

  /**
   * Unlike the other error paths, this one prints no stack trace and shows a long toast.
   */
  private void handleUserDataRequestError(com.android.volley.VolleyError error) {
    progressDialog.dismissLoader();
    Toast.makeText(activity, "Something went wrong", Toast.LENGTH_LONG).show();
  }

  private final int action;

  private final MyCourse activity;

  private final com.airbnb.lottie.network.c progressDialog;
}

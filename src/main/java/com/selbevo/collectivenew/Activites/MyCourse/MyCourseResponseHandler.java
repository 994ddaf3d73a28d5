package com.selbevo.collectivenew.Activites.MyCourse;

import android.view.View;
import android.widget.Toast;

import com.selbevo.collectivenew.Adapters.CourseAdapter;
import com.selbevo.collectivenew.Models.Course;

import java.util.ArrayList;

/**
 * action chooses the path. q handles 0 as logout and 2 as user data, and n handles 1 as logout and
 * 3 as user data. Any other value on either side goes to the course list handling.
 */
public final class MyCourseResponseHandler implements com.android.volley.n, com.android.volley.m {
  public MyCourseResponseHandler(MyCourse activity, com.airbnb.lottie.network.c progressDialog, int action) {
    this.action = action;
    this.activity = activity;
    this.progressDialog = progressDialog;
  }

  @Override
  public final void q(String response) {
    switch (action) {
      case 0: handleLogoutRequest(response); break;
      case 2: handleUserDataRequest(response); break;
      default: handleUserCourseRequest(response); break;
    }
  }

  @Override
  public final void n(com.android.volley.p error) {
    switch (action) {
      case 1: handleLogoutRequestError(error); break;
      case 3: handleUserDataRequestError(error); break;
      default: handleUserCourseRequestError(error); break;
    }

  }

  private void handleUserCourseRequest(String response) {
    android.util.Log.d("user_course_list","onResponse: "+response);

    try {
      org.json.c jsonObjectSearchList = new org.json.c(response);

      String code = jsonObjectSearchList.h("code");

      // Only code 200 fills the list. Code 404 shows the no-data layout, and any other code
      // changes nothing on screen.
      if (code.equals("200")) {
        // The course list is rebuilt from scratch on every 200 response.
        activity.courses = new ArrayList<>();

        org.json.a jsonArray = jsonObjectSearchList.e("user_course_list");

        for (int i = 0; i < jsonArray.a.size(); i++) {
          org.json.c jsonObject = jsonArray.c(i);

          Course course = new Course();

          course.courseId = jsonObject.h("course_id");
          course.id = jsonObject.h("id");
          course.price = jsonObject.t("price", "0");
          course.addedDate = jsonObject.t("added_date", "");
          course.expiredDate = jsonObject.t("expired_date", "");
          jsonObject.t("payment_status", "0");
          // The key "course name" contains a space, unlike the other keys, and must match the
          // response exactly.
          course.courseName = jsonObject.h("course name");
          course.writer = jsonObject.h("writer");
          course.courseImage = jsonObject.h("course_image");
          course.courseVideos = jsonObject.h("course_videos");
          course.isCourseAvailable = jsonObject.t("is_course_available", "no");

          // Midnight is appended to the expiry value, so a date-only string gains a time part.
          course.expiredDate = course.expiredDate + " 00:00:00";

          activity.courses.add(course);
        }

        activity.courseList.setAdapter(new CourseAdapter(activity, activity.courses));
      }
      else if (code.equals("404")) {
        // NO DATA

        activity.noDataLayout.setVisibility(View.VISIBLE);
        progressDialog.v();
      }

    } catch (org.json.b e) {
      e.printStackTrace();
      progressDialog.v();
    }
    progressDialog.v();
  }

  private void handleUserCourseRequestError(com.android.volley.p error) {
    error.printStackTrace();
    progressDialog.v();
  }

  private void handleLogoutRequest(String response) {
    android.util.Log.d("quick_1","onResponse: "+response);

    try {
      org.json.c jsonObjectSearchList = new org.json.c(response);

      String  str_message, str_code, str_user_data;

      str_message = jsonObjectSearchList.h("message");
      str_code = jsonObjectSearchList.h("code");
      str_user_data = jsonObjectSearchList.h("user_data");

      // Logout happens only when code is 200 and user_data is "1". Code 200 with any other
      // user_data shows a generic toast, and other codes show the server's message.
      if (str_code.equals("200")) {

        if (str_user_data.equals("1"))
        {
          MyCourse.logout(activity);
        }
        else {

          Toast.makeText(activity, "Opps! Something wents Wrong!", Toast.LENGTH_SHORT).show();
        }
      } else {
        progressDialog.v();
        Toast.makeText(activity.getApplicationContext(), str_message, Toast.LENGTH_SHORT).show();
      }


    } catch (org.json.b e) {
      e.printStackTrace();

      progressDialog.v();
    }

    progressDialog.v();
  }

  private void handleLogoutRequestError(com.android.volley.p error) {
    error.printStackTrace();
    progressDialog.v();
  }

  private void handleUserDataRequest(String response) {
    try {
      org.json.c jsonObject = new org.json.c(response);

      String str_code, str_msg;
      str_code = jsonObject.h("code");
      str_msg = jsonObject.h("message");

      android.util.Log.d("jsonObject_data","onResponse: "+jsonObject+"==="+str_code);
      if (str_code.equals("200")) {

        org.json.c jsonObject_user_data = jsonObject.f("user_data");
        android.util.Log.d("resp","onResponse: "+jsonObject_user_data+"==="+str_code);

        String id = jsonObject_user_data.h("id");
        String mobile = jsonObject_user_data.h("mobile");
        String name = jsonObject_user_data.h("name");
        String address = jsonObject_user_data.h("address");
        String flag = jsonObject_user_data.h("flag");
        String refferal = jsonObject_user_data.h("refferal");

        // saveUserData takes flag before address, which differs from the order the fields are read
        // above.
        MyCourse.saveUserData(activity, id, mobile, name, flag, address, refferal);
      }
      else {
        Toast.makeText(activity, "" + str_msg, Toast.LENGTH_SHORT).show();
      }
    } catch (org.json.b e) {
      e.printStackTrace();
    }

    progressDialog.v();
  }

  /**
   * The error is not printed here, and the user gets a generic toast.
   */
  private void handleUserDataRequestError(com.android.volley.p error) {
    progressDialog.v();
    Toast.makeText(activity, "Something went wrong", Toast.LENGTH_LONG).show();
  }

  private final int action;

  private final MyCourse activity;

  private final com.airbnb.lottie.network.c progressDialog;
}

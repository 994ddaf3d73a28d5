package com.selbevo.collectivenew.Activites;

import android.app.ProgressDialog;
import android.util.Log;
import android.widget.Toast;

import com.selbevo.collectivenew.Models.CourseItem2;

public final class CourseListResponseListener implements com.android.volley.n, com.android.volley.m {
    public final UserCourseList activity;
    public final ProgressDialog progressDialog;

    public CourseListResponseListener(UserCourseList activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }


    @Override
    public final void n(com.android.volley.p error) {
        this.progressDialog.dismiss();
    }


    @Override
    public final void q(String str) {
        try {
            org.json.c json = new org.json.c(str);
            UserCourseList userCourseList = this.activity;
            Log.e("user_course_list", str);
            if (json.h("code").equals("200")) {
                org.json.a courseArray = json.e("user_course_list");
                int i = 0;
                while (i < courseArray.a.size()) {
                    org.json.c courseJson = courseArray.c(i);
                    CourseItem2 courseItem = new CourseItem2();
                    String id = courseJson.h("id");
                    String courseName = courseJson.h("course_name");
                    String name = courseJson.h("name");
                    courseItem.name = name;
                    String title = courseJson.h("title");
                    String description = courseJson.h("description");
                    courseItem.description = description;
                    String videos = courseJson.h("videos");
                    courseItem.videos = videos;
                    String courseImage = courseJson.h("course_image");
                    courseItem.courseImage = courseImage;
                    userCourseList.courseList.add(courseItem);
                    i++;

                }
                userCourseList.courseAdapter.notifyDataSetChanged();
            } else {
                Toast.makeText(userCourseList, "Course Video Not Available", Toast.LENGTH_SHORT).show();
            }
        } catch (org.json.b e2) {
            e2.printStackTrace();
        }
        this.progressDialog.dismiss();

    }
}

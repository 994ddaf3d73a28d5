package com.selbevo.collectivenew.Activites.MyCourse;

import java.util.ArrayList;

/**
 * Fills ChapterList from the chapter list response. One instance serves as both the success
 * listener and the error listener.
 */
public final class ChapterListResponseHandler implements com.android.volley.n,
    com.android.volley.m {
  public ChapterListResponseHandler(ChapterList activity, com.airbnb.lottie.network.c progressDialog) {
    this.activity = activity;
    this.progressDialog = progressDialog;
  }

  @Override
  public final void n(com.android.volley.p error) {
    error.printStackTrace();
    progressDialog.v();
  }

  @Override
  public final void q(String response) {
    android.util.Log.d("user_course_list","onResponse: "+response);
    try {
      org.json.c jsonObjectSearchList = new org.json.c(response);
      String code = jsonObjectSearchList.h("code");

      if (code.equals("200")) {
        // The list is replaced, not appended, so after each 200 response it holds exactly the
        // chapters that response returned.
        activity.chapters = new ArrayList<>();

        org.json.a jsonArray = jsonObjectSearchList.e("chapterList");

        for (int i = 0; i < jsonArray.a.size(); i++) {
          org.json.c jsonObject = jsonArray.c(i);
          com.selbevo.collectivenew.Models.ChapterItem item = new com.selbevo.collectivenew.Models.ChapterItem();

          item.courseId = jsonObject.h("course_id");
          item.id = jsonObject.h("id");
          item.name = jsonObject.h("name");
          jsonObject.h("description");
          jsonObject.h("chapter_no");
          jsonObject.h("course_name");

          // Every chapter is marked available as "1". buyFlag is copied from the activity at the
          // time of the response.
          item.available = "1";
          item.buyFlag = activity.buyFlag;

          activity.chapters.add(item);
        }

        activity.chapterRecycler.setAdapter(new com.selbevo.collectivenew.Adapters.ChapterAdapter(activity.chapters, activity));
      }
      else {
        progressDialog.v();
      }
    } catch (org.json.b e) {
      e.printStackTrace();
      progressDialog.v();
    }
    // This v() call runs after every response, including non-200 codes and parse failures.
    progressDialog.v();

  }

  private final ChapterList activity;

  private final com.airbnb.lottie.network.c progressDialog;

}

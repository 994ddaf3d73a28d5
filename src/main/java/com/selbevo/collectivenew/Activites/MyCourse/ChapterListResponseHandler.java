/*
 * Parses the server's chapter list for ChapterList, fills the activity's chapter_items_name with
 * ChapterItem objects and attaches a ChapterAdapter to its rvList. The same instance takes both
 * the success and the error callback of one request. It shares the progressDialog object it was
 * given and calls dismissLoader on it whatever the outcome.
 */
package com.selbevo.collectivenew.Activites.MyCourse;

import java.util.ArrayList;

public final class ChapterListResponseHandler implements com.android.volley.Response.Listener<String>,
    com.android.volley.Response.ErrorListener {
  public ChapterListResponseHandler(ChapterList activity, com.airbnb.lottie.network.c progressDialog) {
    this.activity = activity;
    this.progressDialog = progressDialog;
  }

  @Override
  public final void onErrorResponse(com.android.volley.VolleyError error) {
    error.printStackTrace();
    progressDialog.dismissLoader();
  }

  @Override
  public final void onResponse(String response) {
    android.util.Log.d("user_course_list","onResponse: "+response);
    try {
      org.json.JSONObject jsonObjectSearchList = new org.json.JSONObject(response);
      // getString also returns a numeric code as text, so both "200" and 200 in the JSON take the
      // success branch.
      String code = jsonObjectSearchList.getString("code");

      if (code.equals("200")) {
        // A new list replaces the old one, so a repeated response does not append to earlier
        // chapters.
        activity.chapter_items_name = new ArrayList<>();

        org.json.JSONArray jsonArray = jsonObjectSearchList.getJSONArray("chapterList");

        for (int i = 0; i < jsonArray.length(); i++) {
          org.json.JSONObject jsonObject = jsonArray.getJSONObject(i);
          com.selbevo.collectivenew.Models.ChapterItem item = new com.selbevo.collectivenew.Models.ChapterItem();

          item.courseId = jsonObject.getString("course_id");
          item.id = jsonObject.getString("id");
          item.name = jsonObject.getString("name");
          // These three values are discarded. Reading them still makes each key required: if one
          // is missing, a JSONException skips the rest of the list and no adapter is set.
          jsonObject.getString("description");
          jsonObject.getString("chapter_no");
          jsonObject.getString("course_name");

          // Every parsed chapter is marked available, whatever the server sent. buyFlag is copied
          // from the activity.
          item.available = "1";
          item.buyFlag = activity.buyFlag;

          activity.chapter_items_name.add(item);
        }

        // The adapter is only replaced after the whole array has parsed. On a non-200 code, rvList
        // keeps whatever adapter it already had.
        activity.rvList.setAdapter(new com.selbevo.collectivenew.Adapters.ChapterAdapter(activity.chapter_items_name, activity));
      }
      else {
        progressDialog.dismissLoader();
      }
    } catch (org.json.JSONException e) {
      e.printStackTrace();
      progressDialog.dismissLoader();
    }
    // This dismissLoader() call runs after every response, including non-200 codes and parse failures.
    progressDialog.dismissLoader();

  }

  private final ChapterList activity;

  private final com.airbnb.lottie.network.c progressDialog;

}

/*
 * Parses the store screen's JSON answers into MainActivity's fields and views. On code "200", mode
 * 5 rebuilds activity.items from "List" and sets an image PagerAdapter on bannerPager. Every other
 * mode rebuilds activity.courses from "course_list" and sets a CourseOrderAdapter on courseList. A
 * non-"200" answer only hides the banner pager in mode 5. onResponse calls dismissLoader on every
 * path, and a failure logs the error, calls dismissLoader and toasts one of two messages chosen by
 * isOnline.
 */
package com.selbevo.collectivenew.Activites;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.selbevo.collectivenew.Adapters.CourseOrderAdapter;
import com.selbevo.collectivenew.Models.BannerItem;
import com.selbevo.collectivenew.Models.CourseItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Answers of the store screen. Mode 5 fills the banner pager from "List", mode 3 the course list
 * from "course_list"; modes 0 and 4 are their error listeners. Every path closes the loader.
 */
public final class ResponseHandler implements Response.Listener<String>, Response.ErrorListener {
    public final MainActivity activity;
    /**
     * Given by the caller; both callbacks call dismissLoader on it.
     */
    public final com.airbnb.lottie.network.c loader;
    public final int mode;

    public ResponseHandler(MainActivity activity, com.airbnb.lottie.network.c loader, int mode) {
        this.activity = activity;
        this.loader = loader;
        this.mode = mode;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject json = new JSONObject(response);
            // getString throws when "code" is missing; the catch then skips to dismissing the
            // loader.
            if (json.getString("code").equals("200")) {
                if (mode == 5) {
                    showBanners(json.getJSONArray("List"));
                } else {
                    JSONArray list = json.getJSONArray("course_list");
                    // A new list replaces the old one, so a reload never adds to the earlier
                    // courses.
                    activity.courses = new ArrayList<>();
                    for (int i = 0; i < list.length(); i++) {
                        JSONObject c = list.getJSONObject(i);
                        CourseItem item = new CourseItem();
                        // id is required: one row without it throws, and no adapter is set for the
                        // whole list.
                        item.id = c.getString("id");
                        // The title falls back from course_name to name to an empty string, so a
                        // row with only name "Maths" gets "Maths".
                        item.title = c.optString("course_name", c.optString("name", ""));
                        item.writer = c.optString("writer", "");
                        // These values stay strings: videos, price and completion default to "0",
                        // and validity, writer, reward, type and image default to empty.
                        item.videoCount = c.optString("videos", "0");
                        item.price = c.optString("price", "0");
                        item.durationDays = c.optString("validity_days", "");
                        item.completionPercentage = c.optString("completion_percentage", "0");
                        item.rewardLabel = c.optString("reward", "");
                        item.tag = c.optString("course_type", "");
                        item.imagePath = c.optString("course_image", "");
                        activity.courses.add(item);
                    }
                    activity.courseList.setAdapter(new CourseOrderAdapter(activity.courses, activity));
                }
            } else if (mode == 5) {
                // Only the banner request hides its view on a non-"200" code; a failed course
                // answer keeps the previous list.
                activity.bannerPager.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Placed after the try/catch so it runs on success, on other codes and on parse errors
        // alike.
        loader.dismissLoader();
    }

    private void showBanners(JSONArray list) throws JSONException {
        // getCount and instantiateItem read activity.items each time, so this field must hold the
        // new list before the adapter is set.
        activity.items = new ArrayList();
        for (int i = 0; i < list.length(); i++) {
            BannerItem item = new BannerItem();
            // Each banner row needs "img"; a missing one throws and no pager adapter is set.
            item.image = list.getJSONObject(i).getString("img");
            activity.items.add(item);
        }
        activity.bannerPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return activity.items.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page is its own ImageView object, so an identity check is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(container.getContext());
                // FIT_XY stretches the banner to fill the page without keeping its aspect ratio.
                image.setScaleType(ImageView.ScaleType.FIT_XY);
                // Loads with the application context, so the load follows the application's
                // lifecycle rather than the activity's; the image name is appended to the banner
                // upload path.
                Glide.with(activity.getApplicationContext()).load("https://appadmin.learninghub.example/uploads/data/banner/" + ((BannerItem) activity.items.get(position)).image).into(image);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes the same view that instantiateItem added and returned.
                container.removeView((View) object);
            }
        });
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        loader.dismissLoader();
        Toast.makeText(activity, io.ktor.http.y.isOnline(activity) ? "Something went wrong" : "No Internet Connection", Toast.LENGTH_SHORT).show();
    }
}

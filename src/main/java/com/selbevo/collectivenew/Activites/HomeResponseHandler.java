/*
 * Receives the bodies and errors of the home screen's network requests and applies them to
 * HomeActivity, with a mode fixed at construction choosing the request it serves. onResponse
 * passes every body to handleResponse. handleResponse parses it as JSON and, when "code" is "200",
 * fills either the banner list or the course-type list and installs the matching adapter. For the
 * status-check reply, a 200 queues the banner request with two new handlers that share a fresh
 * loader, using mode 0 for the body and mode 1 for errors, and then calls fetchMasterData.
 * onErrorResponse dismisses the loader and reports the failure.
 */
package com.selbevo.collectivenew.Activites;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.selbevo.collectivenew.Adapters.HomeIconAdapter;
import com.selbevo.collectivenew.Models.BannerItem;
import com.selbevo.collectivenew.Models.CourseTypeItem;
import com.selbevo.collectivenew.R;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;

public final class HomeResponseHandler implements com.android.volley.Response.Listener<String>, com.android.volley.Response.ErrorListener {
    /**
     * Chooses the branch in both handleResponse and onErrorResponse. The banner request built
     * below uses 0 for its response handler and 1 for its error handler.
     */
    public final int mode;
    public final HomeActivity activity;
    /**
     * Loader that was shown before the request. Every branch of handleResponse and onErrorResponse
     * calls dismissLoader on it, so each request's loader is closed by whichever of its handlers
     * runs.
     */
    public final com.airbnb.lottie.network.c loader;

    public HomeResponseHandler(HomeActivity homeActivity, com.airbnb.lottie.network.c progressLoader, int handlerMode) {
        this.mode = handlerMode;
        this.activity = homeActivity;
        this.loader = progressLoader;
    }

    // Mode 0 handles the banner list, mode 2 the course types, any other mode the user status check.
    public final void handleResponse(String response) {
        int currentMode = this.mode;
        HomeActivity homeActivity = this.activity;
        com.airbnb.lottie.network.c progressLoader = this.loader;
        switch (currentMode) {
            case 0:
                try {
                    org.json.JSONObject json = new org.json.JSONObject(response);
                    // With any other code, items and the pager are left as they were.
                    if (json.getString("code").equalsIgnoreCase("200")) {
                        // A fresh list replaces the earlier banners, so a repeated response does
                        // not append duplicates. The pager adapter is built only after the loop
                        // has finished filling it.
                        homeActivity.items = new ArrayList();
                        org.json.JSONArray bannerList = json.getJSONArray("List");
                        Log.d("jsonArray", "jsonArray_" + bannerList);
                        // Every entry of the list is read.
                        for (int index = 0; index < bannerList.length(); index++) {
                            org.json.JSONObject bannerJson = bannerList.getJSONObject(index);
                            BannerItem bannerItem = new BannerItem();
                            // Each entry must carry both "id" and "img". A missing key throws,
                            // which ends the loop, leaves items holding only the entries read so
                            // far, and skips installing the adapter.
                            bannerJson.getString("id");
                            bannerItem.image = bannerJson.getString("img");
                            homeActivity.items.add(bannerItem);
                        }
                        HomeBannerPagerAdapter bannerPagerAdapter = new HomeBannerPagerAdapter(homeActivity);
                        // The page indicator is bound to the same pager after the adapter is set,
                        // and auto-scroll starts only after that.
                        homeActivity.viewpager.setAdapter(bannerPagerAdapter);
                        ((CirclePageIndicator) homeActivity.findViewById(R.id.titles)).setViewPager(homeActivity.viewpager);
                        homeActivity.viewpager.startAutoScroll();
                        homeActivity.viewpager.setInterval(3000L);
                        homeActivity.viewpager.setScrollDurationFactor(5.0d);
                    }
                } catch (org.json.JSONException exception) {
                    exception.printStackTrace();
                }
                // dismissLoader() is reached after success, after a non-200 code and after a caught org.json.b
                // alike.
                progressLoader.dismissLoader();
                return;
            case 2:
                android.support.v4.media.d.D("onResponse: ", response, "shop_cat_response");
                try {
                    org.json.JSONObject json = new org.json.JSONObject(response);
                    String code = json.getString("code");
                    // The comparison here is exact, while the banner branch ignores case. For the
                    // value "200" both branches behave the same.
                    if (code.equals("200")) {
                        // games is cleared in place rather than replaced, so the same list object
                        // is handed to the new HomeIconAdapter on every successful load.
                        homeActivity.games.clear();
                        org.json.JSONArray courseTypes = json.getJSONArray("course_type");
                        for (int index = 0; index < courseTypes.length(); index++) {
                            org.json.JSONObject courseJson = courseTypes.getJSONObject(index);
                            CourseTypeItem categoryItem2 = new CourseTypeItem();
                            // A missing "img", "id" or "name" throws into the catch, which leaves
                            // games holding only the entries read so far and leaves both recyclers
                            // as they were.
                            categoryItem2.image = courseJson.getString("img");
                            categoryItem2.id = courseJson.getString("id");
                            categoryItem2.name = courseJson.getString("name");
                            homeActivity.games.add(categoryItem2);
                        }
                        HomeIconAdapter homeIconAdapter = new HomeIconAdapter(homeActivity.games, homeActivity, true);
                        homeActivity.gamesAdapter = homeIconAdapter;
                        homeActivity.gamesRecycler.setAdapter(homeIconAdapter);
                        // On success the course grid becomes visible and searchResultsRecycler is
                        // hidden, so any visible search results are replaced by the course list.
                        homeActivity.gamesRecycler.setVisibility(View.VISIBLE);
                        homeActivity.searchResultsRecycler.setVisibility(View.GONE);
                    }
                    progressLoader.dismissLoader();
                    return;
                } catch (org.json.JSONException exception) {
                    exception.printStackTrace();
                    progressLoader.dismissLoader();
                    return;
                }
            default:
                try {
                    org.json.JSONObject json = new org.json.JSONObject(response);
                    String code = json.getString("code");
                    json.getString("message");
                    Log.d("jsonObject_data", "onResponse: " + json + "===" + code);
                    // Any code other than 200 is handled by the result of isOnline. When it
                    // returns true, the block dialog is shown. When it returns false, a
                    // no-connection toast is shown instead.
                    if (code.equals("200")) {
                        // A missing "user_data" throws at this point, which skips both the banner
                        // request and fetchMasterData.
                        json.getJSONObject("user_data");
                        String[] permissions = HomeActivity.STORAGE_PERMISSIONS;
                        homeActivity.getClass();
                        // The banner request gets its own loader because progressLoader is
                        // dismissed at the end of this branch, right after queuing. The new loader
                        // stays visible until handler mode 0 or mode 1 dismisses it.
                        com.airbnb.lottie.network.c bannerLoader = new com.airbnb.lottie.network.c(29);
                        bannerLoader.showLoader(homeActivity);
                        com.payu.upisdk.util.a.w(homeActivity).add(new HomeTabRequest(homeActivity, 0, "https://appadmin.wisecircle.example/api/banner/list", new HomeResponseHandler(homeActivity, bannerLoader, 0), new HomeResponseHandler(homeActivity, bannerLoader, 1), 1));
                        // fetchMasterData runs as soon as the banner request is queued and does
                        // not wait for the banner reply.
                        HomeActivity.fetchMasterData(homeActivity);
                    } else if (io.ktor.http.y.isOnline(homeActivity)) {
                        homeActivity.showBlockDialog();
                    } else {
                        Toast.makeText(homeActivity, "No Internet Connection", Toast.LENGTH_SHORT).show();
                    }
                } catch (org.json.JSONException exception) {
                    exception.printStackTrace();
                }
                // Reached after success, after a non-200 code and after a parse failure.
                progressLoader.dismissLoader();
                return;
        }
    }

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error) {
        int currentMode = this.mode;
        HomeActivity homeActivity = this.activity;
        com.airbnb.lottie.network.c progressLoader = this.loader;
        // Mode 1 always shows a generic failure and mode 3 only logs. Every other mode picks its
        // toast from y.isOnline().
        switch (currentMode) {
            case 1:
                progressLoader.dismissLoader();
                Toast.makeText(homeActivity, "Something went wrong", Toast.LENGTH_LONG).show();
                return;
            case 3:
                error.printStackTrace();
                progressLoader.dismissLoader();
                return;
            default:
                // dismissLoader() runs before the toast is chosen, so every error path reaches it.
                progressLoader.dismissLoader();
                if (io.ktor.http.y.isOnline(homeActivity)) {
                    Toast.makeText(homeActivity, "Something went wrong", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(homeActivity, "No Internet Connection", Toast.LENGTH_SHORT).show();
                }
                return;
        }
    }

    @Override
    public final void onResponse(String response) {
        // All three cases call handleResponse, which branches on mode itself.
        switch (this.mode) {
            case 0:
                handleResponse(response);
                return;
            case 2:
                handleResponse(response);
                return;
            default:
                handleResponse(response);
                return;
        }
    }
}

/*
 * Form POST for the home screen. It always sends the token header and the stored user id, plus one
 * field chosen by mode. Volley builds the parameters when it asks for the body, so they reflect
 * the activity's state at sending time.
 */
package com.selbevo.collectivenew.Activites;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;
import android.content.Context;

/**
 * Home screen request with the `token` header. Mode 0 (logout) sends the user and the device id,
 * mode 3 (user status) the user and the FCM token kept in searchText; modes 1 and 2 (banners, master
 * data) send only the user.
 */
public final class HomeTabRequest extends StringRequest {
    public final HomeActivity activity;
    public final int mode;

    public HomeTabRequest(HomeActivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, int mode) {
        super(method, url, listener, errorListener);
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public Map<String, String> getHeaders() {
        return ActivityUtils.singletonMap("token", "YOUR_API_TOKEN");
    }

    @Override
    public Map<String, String> getParams() {
        // A new map is built on each call; a missing user id sends "".
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", activity.getSharedPreferences("login_portal", Context.MODE_PRIVATE).getString("user_id", ""));
        if (mode == 0) {
            params.put("device_id", String.valueOf(HomeActivity.getDeviceId2(activity.getApplicationContext())));
        } else if (mode == 3) {
            // searchText is read when the body is built, so it must hold the token before the
            // request is sent.
            params.put("fcm_token", activity.searchText);
        }
        Log.d("params", "getParams: " + params);
        return params;
    }
}

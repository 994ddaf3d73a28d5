/*
 * Volley POST base request whose only form field is the user id from login_portal, read each time
 * Volley builds the body.
 */
package com.selbevo.collectivenew.Activites.MyCourse;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import android.content.Context;

/**
 * POSTs the logged-in user's id (profile: variant 1, course list: variant 3; LogoutRequest) with the token
 * header.
 */
public class UserCourseRequest extends StringRequest {
    public final MyCourse activity;

    /**
     * Left non-final so LogoutRequest can extend it; the variant argument is passed in but not
     * kept.
     */
    public UserCourseRequest(MyCourse activity, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, int variant) {
        super(Method.POST, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getHeaders() {
        return Collections.singletonMap("token", "YOUR_API_TOKEN");
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        // Read at send time, so a session cleared before the request goes out posts an empty
        // user_id.
        params.put("user_id", activity.getSharedPreferences("login_portal", Context.MODE_PRIVATE).getString("user_id", ""));
        return params;
    }
}

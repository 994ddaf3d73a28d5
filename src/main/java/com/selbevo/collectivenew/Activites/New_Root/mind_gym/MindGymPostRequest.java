/*
 * A POST StringRequest that always sends the logged-in user's id from "login_portal", plus a token
 * header. The same class serves several calls, told apart by the variant argument.
 */
package com.selbevo.collectivenew.Activites.New_Root.mind_gym;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import android.content.Context;

/**
 * POSTs the logged-in user's id (user data: variant 0, practice categories: 1, logout: 2, mind gym categories: 3) with the token header.
 */
public final class MindGymPostRequest extends StringRequest {
    public final android.app.Activity activity;

    public MindGymPostRequest(android.app.Activity activity, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, int variant) {
        super(Method.POST, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getHeaders() {
        // The header map holds exactly one entry.
        return Collections.singletonMap("token", "YOUR_API_TOKEN");
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        // The id is read when Volley asks for the body, not when the request is built. An empty
        // string is sent when no user is stored.
        params.put("user_id", activity.getSharedPreferences("login_portal", Context.MODE_PRIVATE).getString("user_id", ""));
        return params;
    }
}

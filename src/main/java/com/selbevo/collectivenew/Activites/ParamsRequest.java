/*
 * Volley string request for MainActivity that adds a fixed token header and, for variant 3 only,
 * form params read from the activity. Volley calls getParams when it builds the body, so the
 * activity's userId and catId are read at send time, not when the request is created.
 */
package com.selbevo.collectivenew.Activites;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Store screen request with the `token` header. Variant 3 (course list) sends the user and the
 * course type the store was opened for; other variants send no form params.
 */
public final class ParamsRequest extends StringRequest {
    public final MainActivity activity;
    public final int variant;

    public ParamsRequest(MainActivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, int variant) {
        super(method, url, listener, errorListener);
        this.activity = activity;
        this.variant = variant;
    }

    @Override
    public Map<String, String> getHeaders() {
        return ActivityUtils.singletonMap("token", "YOUR_API_TOKEN");
    }

    @Override
    public Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        if (variant == 3) {
            params.put("user_id", activity.userId);
            // A null catId is sent as an empty string so the map never holds a null value.
            params.put("course_type", activity.catId == null ? "" : activity.catId);
        }
        Log.d("params", "getParams: " + params);
        return params;
    }
}

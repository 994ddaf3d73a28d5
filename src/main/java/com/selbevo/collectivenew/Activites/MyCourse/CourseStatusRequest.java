/*
 * Volley POST request whose form body is read from the VideoList activity's fields only when
 * Volley asks for params, not when the request is built.
 */
package com.selbevo.collectivenew.Activites.MyCourse;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * POSTs the user, course and chapter of a VideoList to ask for its content items and their quiz status.
 */
public final class CourseStatusRequest extends StringRequest {
    public final VideoList activity;

    public CourseStatusRequest(VideoList activity, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, int variant) {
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
        params.put("user_id", activity.str_user_id);
        // Because getParams runs at send time, str_user_id, courseId and itemId must already be
        // set on the activity when the request goes out; later changes before sending are picked
        // up too.
        params.put("course_id", String.valueOf(activity.courseId));
        params.put("id", String.valueOf(activity.itemId));
        return params;
    }
}

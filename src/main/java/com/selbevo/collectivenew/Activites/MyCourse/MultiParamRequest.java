/*
 * Volley POST request for one quiz answer, with the user id read from login_portal once at
 * construction and the question id and option taken from the caller.
 */
package com.selbevo.collectivenew.Activites.MyCourse;

import android.app.Activity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import android.content.Context;

/**
 * POSTs one quiz answer: the user, the question id and the chosen option key ("opt_1".."opt_4").
 */
public final class MultiParamRequest extends StringRequest {
    public final String userId, questionId, option;

    public MultiParamRequest(Activity activity, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, String questionId, String option, int variant) {
        super(Method.POST, url, listener, errorListener);
        // Read here rather than in getParams, so clearing the session after the request is built
        // does not change the user_id sent; a missing key gives an empty string.
        this.userId = activity.getSharedPreferences("login_portal", Context.MODE_PRIVATE).getString("user_id", "");
        this.questionId = questionId;
        this.option = option;
    }

    @Override
    public Map<String, String> getHeaders() {
        return Collections.singletonMap("token", "YOUR_API_TOKEN");
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", userId);
        params.put("question_id", questionId);
        // The chosen option goes under the key answer, not option.
        params.put("answer", option);
        return params;
    }
}

/*
 * Adds nothing of its own: it inherits UserCourseRequest's token header and user_id body, so only
 * the URL passed in sets it apart.
 */
package com.selbevo.collectivenew.Activites.MyCourse;

import com.android.volley.Response;

/**
 * POSTs the logout of the logged-in user with the token header: the same request as UserCourseRequest.
 */
public final class LogoutRequest extends UserCourseRequest {
    public LogoutRequest(MyCourse activity, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, int variant) {
        super(activity, url, listener, errorListener, variant);
    }
}

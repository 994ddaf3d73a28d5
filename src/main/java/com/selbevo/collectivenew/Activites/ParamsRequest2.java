/*
 * POST string request whose form holds the stored session user id plus the single value the caller
 * passes in, under a key chosen by variant. Variant 0 casts the context to MainActivity and
 * variant 10 casts it to Login to read more fields, so those variants must be built with that
 * activity as the context. The params are built when Volley asks for the body, and they are
 * logged.
 */
package com.selbevo.collectivenew.Activites;

import android.content.Context;
import android.util.Log;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.selbevo.collectivenew.Forms.Login;

import java.util.HashMap;
import java.util.Map;

/**
 * POST with the `token` header and one value handed by the caller. The variant names that value:
 * 0 and 2 the payment id of pay_now (0, the store, with the course bought), 1 the FCM token of the root home requests, 4, 5 and 6 the category id of a question or saving list, 10
 * the login flag (sent with the Login screen's phone, name and email). user_id is read from the
 * session for every variant.
 */
public final class ParamsRequest2 extends StringRequest {
    public final Context context;
    public final String param;
    public final int variant;

    public ParamsRequest2(Context context, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, String param, int variant) {
        // 1 is Volley's POST method.
        super(1, url, listener, errorListener);
        this.context = context;
        this.param = param;
        this.variant = variant;
    }

    @Override
    public Map<String, String> getHeaders() {
        return ActivityUtils.singletonMap("token", "YOUR_API_TOKEN");
    }

    @Override
    public Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        // Read from the login_portal preferences on every call; it is an empty string when no user
        // is stored.
        params.put("user_id", context.getSharedPreferences("login_portal", Context.MODE_PRIVATE).getString("user_id", ""));
        switch (variant) {
            case 0:
                // There is no break here: variant 0 adds the course id, then runs case 2 and also
                // sends payment_id.
                params.put("course_id", ((MainActivity) context).courseId);
            case 2:
                params.put("payment_id", param);
                break;
            case 1:
                params.put("fcm", param);
                break;
            case 10:
                // This cast fails for any other context; phone, name and email are the Login
                // fields as they are at send time.
                Login login = (Login) context;
                params.put("flag", param);
                params.put("mobile", login.phoneNumber);
                params.put("name", login.displayName);
                params.put("email", login.email);
                break;
            // Every variant not listed, such as 4, 5 and 6, sends param as category_id.
            default:
                // No category (the subscription offered after login): Volley refuses a null value.
                params.put("category_id", param == null ? "" : param);
                break;
        }
        Log.d("params", "getParams: " + params);
        return params;
    }
}

/*
 * Owns the app's single Volley queue and sends form POSTs on it. When the backend.url system
 * property is set, every request URL is rewritten to that backend, including requests added to
 * this queue from anywhere in the app. The other helpers are static precondition checks that throw
 * on null or empty input, and two log helpers under one tag.
 */
package com.payu.upisdk.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;
import java.util.Map;

/**
 * Static helpers the release build merged here: the app's one Volley queue, the argument checks
 * and the log lines used by the payment code.
 */
public final class a {
    // The one queue of the app, made on first use.
    private static RequestQueue queue;

    private a() {
    }

    /**
     * The app's Volley queue. The Java system property "backend.url" (for example
     * http://127.0.0.1:8080) names the backend: while it is set, every request's scheme and host
     * (with port) are replaced by it and the path and query stay. Unset, URLs stay as written.
     */
    public static synchronized RequestQueue w(Context context) {
        // Lazy and synchronized, so concurrent first callers still get one queue. The application
        // context keeps the queue from holding on to the calling activity.
        if (queue == null) {
            queue = Volley.newRequestQueue(context.getApplicationContext(), new HurlStack(a::rewrite));
        }
        return queue;
    }

    // With backend.url "http://127.0.0.1:8080", "https://host.example/api/x?y=1" becomes
    // "http://127.0.0.1:8080/api/x?y=1". Read per request, so a changed setting applies at once.
    private static String rewrite(String url) {
        String backend = System.getProperty("backend.url");
        // A URL without "://" is returned unchanged even when a backend is set.
        int scheme = url.indexOf("://");
        if (TextUtils.isEmpty(backend) || scheme < 0) {
            return url;
        }
        // Only one trailing slash is stripped, so the URL's own leading path slash is not doubled.
        String base = backend.endsWith("/") ? backend.substring(0, backend.length() - 1) : backend;
        int start = scheme + 3;
        int end = url.length();
        for (char c : new char[]{'/', '?', '#'}) {
            int i = url.indexOf(c, start);
            if (i >= 0 && i < end) {
                end = i;
            }
        }
        return base + url.substring(end);
    }

    /**
     * Sends a form POST with the app's token header on the queue of w.
     */
    public static void post(Context context, String url, Map<String, String> params,
                            Response.Listener<String> listener, Response.ErrorListener errorListener) {
        StringRequest request = new StringRequest(Request.Method.POST, url, listener, errorListener) {
            @Override
            protected Map<String, String> getParams() {
                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                // A new header map is built on every call.
                Map<String, String> headers = new HashMap<>();
                headers.put("token", "YOUR_API_TOKEN");
                return headers;
            }
        };
        // Volley delivers both the listener and the error listener on the main thread.
        w(context).add(request);
    }

    public static <T> T o(T reference) {
        // Returns the argument itself, so the check can be used inline.
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    public static <T> T p(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

    public static String l(String message, String value) {
        // TextUtils.isEmpty treats null and "" alike, so both throw with the given message.
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException(message);
        }
        return value;
    }

    public static void f(String message) {
        Log.d("PAYU", message);
    }

    /**
     * Same tag as f, but at error level.
     */
    public static void e(String message) {
        Log.e("PAYU", message);
    }
}

/*
 * Completes an OkHttp call by moving its outcome to the main thread: a failure or an unreadable
 * body posts a TimeoutErrorTask, and a successful read posts a ResponseHandlerTask with the body
 * text.
 */
package com.payu.threeDS2.network;

import android.os.Handler;
import android.os.Looper;

import com.google.android.material.snackbar.i;
import com.google.crypto.tink.g;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class ResponseCallback implements Callback {
    public final com.payu.threeDS2.interfaces.listeners.PaymentResultListener listener;
    public final long startTime;
    public final i tracker;

    public ResponseCallback(g listener, long startTime, i tracker) {
        this.listener = listener;
        this.startTime = startTime;
        this.tracker = tracker;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new TimeoutErrorTask(listener, startTime));
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        ResponseBody responseBody = response.body();
        String body;
        try {
            // The body is read here, off the main thread, and passed on as text; a missing body
            // passes null, which ResponseHandlerTask treats as invalid.
            body = responseBody == null ? null : responseBody.string();
        } catch (IOException e) {
            new Handler(Looper.getMainLooper()).post(new TimeoutErrorTask(listener, startTime));
            return;
        }

        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new ResponseHandlerTask(response, listener, startTime, tracker, body));
    }
}

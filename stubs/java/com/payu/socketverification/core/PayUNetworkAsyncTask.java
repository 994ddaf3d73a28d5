// Stand-in for the PayU SDK: sends one socket-verification request and hands the answer on.
package com.payu.socketverification.core;

import android.os.AsyncTask;

import com.payu.socketverification.bean.PayUNetworkAsyncTaskData;
import com.payu.socketverification.interfaces.PayuNetworkAsyncTaskInterface;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class PayUNetworkAsyncTask extends AsyncTask<PayUNetworkAsyncTaskData, Void, String> {
    private final PayuNetworkAsyncTaskInterface callback;
    private final String webServiceType;

    public PayUNetworkAsyncTask(PayuNetworkAsyncTaskInterface callback, String webServiceType) {
        this.callback = callback;
        this.webServiceType = webServiceType;
    }

    /** The body of the answer, or null when the request fails. */
    @Override
    protected String doInBackground(PayUNetworkAsyncTaskData... data) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(data[0].getUrl()).openConnection();
            c.setRequestMethod(data[0].getHttpMethod());
            if (data[0].getContentType() != null) c.setRequestProperty("Content-Type", data[0].getContentType());
            if (data[0].getPostData() != null) {
                c.setDoOutput(true);
                try (OutputStream out = c.getOutputStream()) { out.write(data[0].getPostData().getBytes(StandardCharsets.UTF_8)); }
            }
            InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; in != null && (n = in.read(buf)) > 0; ) body.write(buf, 0, n);
            return body.toString("UTF-8");
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(String response) {
        if (callback != null) callback.onPayuNetworkAsyncTaskResponse(response, webServiceType);
    }
}

// Stand-in for the Razorpay SDK HTTP helper (obfuscated name): b(url, callback) GETs the URL on a worker
// thread.
package com.razorpay;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class x {
    public static void b(String url, k callback) {
        new Thread(() -> {
            int code = -1;
            String body = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                code = connection.getResponseCode();
                try (InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                    if (in != null) {
                        ByteArrayOutputStream out = new ByteArrayOutputStream();
                        byte[] buffer = new byte[4096];
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                        }
                        body = out.toString("UTF-8");
                    }
                }
            } catch (Exception e) {
                body = null;
            }
            callback.d(new E(code, body));
        }).start();
    }
}

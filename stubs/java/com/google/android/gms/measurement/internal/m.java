// Stand-in for a merged holder of the PayU SDKs (obfuscated name). m(context[, settings]) is the analytics
// factory: q(type) gives the client of an analytics type. m(viewModel) handles an EMI screen's mobile number
// field: h(view) takes the screen, g(context) its context. m(a, b, c, kind) holds the parties of a hash
// request (18 and 19) or of its timeout race (22). b(stream) holds an SVG (30).
package com.google.android.gms.measurement.internal;

import android.content.Context;
import android.view.View;

public class m {
    public final int kind;
    public final Object a, b, c;
    /** As the OTP-assist initiate answer: b the bank part (s), c the status (E), d the OTP details (t). */
    public Object d;
    public View view;
    public Context context;

    public m(Object a, Object b, Object c, int kind) {
        this.kind = kind;
        this.a = a;
        this.b = b;
        this.c = c;
    }

    public m(Context context, com.google.android.material.internal.a settings) {
        this(context, settings, null, 0);
        this.context = context;
    }

    public m(Context context) {
        this(context, null);
    }

    public m(Object viewModel) {
        this(viewModel, null, null, 1);
    }

    /** The client for an analytics type: device details go to the device-analytics client. */
    public com.payu.payuanalytics.analytics.model.c q(Enum<?> type) {
        if ("PAYU_DEVICE_ANALYTICS".equals(type.name())) {
            return new com.payu.payuanalytics.analytics.model.PayUDeviceAnalytics();
        }
        return new com.payu.payuanalytics.analytics.model.c();
    }

    public void h(View view) {
        this.view = view;
    }

    public void g(Context context) {
        this.context = context;
    }

    /** An SVG read from a stream (the asset loader's svg branch), kept as text: no SVG renderer is shipped. */
    public static m b(java.io.InputStream in) throws java.io.IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return new m(out.toString("UTF-8"), null, null, 30);
    }

    /** The SVG as a picture of its declared width and height; its shapes are not drawn. */
    public android.graphics.Picture j() {
        android.graphics.Picture picture = new android.graphics.Picture();
        picture.beginRecording(size("width"), size("height"));
        picture.endRecording();
        return picture;
    }

    private int size(String attribute) {
        java.util.regex.Matcher matcher = java.util.regex.Pattern.compile("\\b" + attribute + "=\"(\\d+)").matcher((String) a);
        return matcher.find() ? Integer.parseInt(matcher.group(1)) : 0;
    }
}

// Stand-in for the PayU SDK: base of the request models that build a JSON body.
package com.payu.gpay.utils;

public abstract class b {
    /** logback's GafferUtil, merged here: a Groovy configuration cannot run in this app, so it is reported as an error status. */
    public static void u(ch.qos.logback.classic.d context, Object configurator, java.net.URL url) {
        context.c_2.b(new ch.qos.logback.core.status.a(2, configurator, "Groovy configuration is not supported: " + url, null));
    }
}

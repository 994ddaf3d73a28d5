// Stand-in for the PayU SDK: the analytics account's credentials.
package com.payu.payuanalytics.analytics.model;

public class CleverTapConfig {
    public final Credentials credentials = new Credentials();

    public static class Credentials {
        public Object accountId, passcode;
    }
}

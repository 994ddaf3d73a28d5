// Stand-in for the PayU SDK: where the SDKs send their analytics events.
package com.payu.payuanalytics.analytics.model;

public interface AnalyticsSink {
    void log(String payload);

    default void logEvent(String payload) { log(payload); }
}

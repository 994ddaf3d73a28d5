// Stand-in for the PayU SDK (billing service, not rebuilt): analytics types and the device-analytics sink.
package com.payu.payuanalytics.analytics.model

enum class PayUAnalyticsType { PAYU_ANALYTICS, PAYU_DEVICE_ANALYTICS, CLEVERTAP }

/** The device-analytics client (j): device events go to the log (no analytics service in this build). */
open class PayUDeviceAnalytics : j(), AnalyticsSink {
    override fun log(payload: String) { d(payload) }
}

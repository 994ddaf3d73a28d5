// Stand-in for the PayU SDK (billing service, not rebuilt): names the OTP-assist SDK logs its events under.
package com.payu.otpassist.utils

object Constants {
    const val EVENT_KEY = "key"
    const val VALUE = "value"
    const val TIMESTAMP = "ts"
    const val VERSION_CODE = "sdk_version"
    const val PAYMENT_OPTION = "payment_option"
    const val NATIVE_FLOW = "native_flow"
    const val WEB_FLOW_THROUGH_ISSUER_URL = "web_flow_through_issuer_url"
    const val WEB_FLOW_THROUGH_ACS_TEMPLATE = "web_flow_through_acs_template"
    const val OTP_ASSIST_SHOULD_HANDLE_FALLBACK = "should_handle_fallback"
    const val OTP_RESEND = "otp_resend"
    const val OTP_SUBMIT_AUTO = "otp_submit_auto"
    const val OTP_SUBMIT_MANUALLY = "otp_submit_manually"
}

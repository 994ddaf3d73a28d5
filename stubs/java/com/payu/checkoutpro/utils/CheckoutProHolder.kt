// Stand-in for the PayU SDK (billing service, not rebuilt): the OTP-assist payment in progress.
package com.payu.checkoutpro.utils

import com.payu.otpassist.models.PayUAcsRequest

/** What an OTP-assist payment reports back. */
interface PayUOtpAssistCallback {
    fun onPaymentInitiate(response: String?)
    fun onPaymentSuccess(merchantResponse: String?, payuResponse: String?)
    fun onPaymentFailure(merchantResponse: String?, payuResponse: String?)
    fun onError(errorCode: String?, errorMessage: String?)
    /** True when the caller shows the bank's page itself. */
    fun shouldHandleFallback(request: PayUAcsRequest): Boolean
}

class PayUOtpAssistConfig {
    var paymentUrl: String? = null
    var postData: String? = null
    var shouldVibrateAfterPaymentSuccess: Boolean = false
    /** How long to wait for the OTP, in milliseconds. */
    var waitingTime: Long? = null
    /** Pay in a secure web view instead of the native OTP screen. */
    var shouldShowSecureWebView: Boolean = false
}

object CheckoutProHolder {
    @JvmStatic var callback: PayUOtpAssistCallback? = null
    @JvmStatic var config: PayUOtpAssistConfig? = null
}

// Stand-in for the PayU SDK (billing service, not rebuilt): the SMS OTP reader. No SMS retriever is in
// this build, so no OTP is ever read and callers fall back to manual entry.
package com.payu.otpparser

import android.app.Activity

interface OtpCallback { fun onOtpReceived(otp: String?) }

class OtpParser private constructor() {
    private var callback: OtpCallback? = null

    fun startListening(callback: OtpCallback) { this.callback = callback }

    fun lifeCycleOnDestroy() { callback = null; instance = null }

    companion object {
        private var instance: OtpParser? = null

        @JvmStatic
        fun getInstance(activity: Activity): OtpParser? = instance ?: OtpParser().also { instance = it }
    }
}

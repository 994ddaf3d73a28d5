// Stand-in for the PayU SDK (billing service, not rebuilt): the OTP-assist SDK's status polling.
package com.payu.otpassist.apis

import com.payu.otpassist.viewmodel.OtpAssistViewModel
import java.util.Timer
import java.util.TimerTask

object OtpAssistApi {
    var merchantKey: String? = null
    var statusRequestBody: String? = null
    var pollingTimer: Timer? = null
    var viewModel: OtpAssistViewModel? = null

    /** Asks for the payment's status; the stand-in has no status service, so it only logs the ask. */
    fun checkTransactionStatus(body: String?) {
        viewModel?.logEvent("api", "status check $body")
    }
}

/** Polls the status while the payment waits. */
class PollTask : TimerTask() {
    override fun run() { OtpAssistApi.checkTransactionStatus(OtpAssistApi.statusRequestBody) }
}

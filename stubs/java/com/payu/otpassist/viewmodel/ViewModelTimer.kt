// Stand-in for the PayU SDK (billing service, not rebuilt): the OTP-assist screen's timers.
package com.payu.otpassist.viewmodel

import android.os.CountDownTimer

/**
 * mode 0: waiting for the OTP (then the bank's page is offered), 1: resend cool-down (30 s), 2: whole
 * payment timeout, 3: OTP submission (30 s).
 */
class ViewModelTimer(private val viewModel: OtpAssistViewModel, millis: Long, private val mode: Int) :
    CountDownTimer(millis, 1000L) {
    constructor(viewModel: OtpAssistViewModel, mode: Int) : this(viewModel, 30000L, mode)

    override fun onTick(millisUntilFinished: Long) {}

    override fun onFinish() {
        when (mode) {
            0 -> viewModel.startWebFlow()
            1 -> viewModel.resendVisible.value = true
            2 -> { viewModel.reportError("1003", "Transaction timed out, please verify with your server.", "timeout"); viewModel.cancelTimers() }
            else -> viewModel.reportError("1003", "Gateway timeout, please verify with your server.", "submitOtp")
        }
    }
}

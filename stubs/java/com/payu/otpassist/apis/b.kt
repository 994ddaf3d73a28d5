// Stand-in for the PayU SDK (billing service, not rebuilt): OtpAssistApi under the obfuscated name the merged
// status poller (snackbar.i) reads it by; c is its view model, b_2 its polling timer.
package com.payu.otpassist.apis

object b {
    var c get() = OtpAssistApi.viewModel
        set(value) { OtpAssistApi.viewModel = value }
    var b_2 get() = OtpAssistApi.pollingTimer
        set(value) { OtpAssistApi.pollingTimer = value }
}

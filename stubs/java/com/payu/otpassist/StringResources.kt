// Stand-in for the PayU SDK (billing service, not rebuilt): the OTP-assist SDK's string resource ids. Its
// screens and resources are not shipped, so these ids name no resource (see com.payu.ui.R).
package com.payu.otpassist

object StringResources {
    const val payu_auto_reading_otp = 0x7e020001
    const val payu_confirming_your_payment = 0x7e020002
    const val payu_otp_no_network = 0x7e020003
    const val payu_processing_your_payment = 0x7e020004
    const val payu_submit_otp = 0x7e020005
}

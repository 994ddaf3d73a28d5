// Stand-in for the PayU SDK: the OTP-assist screen (never shown by the stand-in).
package com.payu.otpassist;

import com.payu.otpassist.viewmodel.OtpAssistViewModel;

public class PayUOtpAssistActivity extends o {
    /** The screen's view model (obfuscated field name). */
    public OtpAssistViewModel B;
}

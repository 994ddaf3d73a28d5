// Stand-in for the PayU SDK: the OTP-assist page's script bridge.
package com.payu.otpassist.javascriptinterface;

import android.app.Activity;

public class PayUOtpAssistWebInterface {
    public Activity activity;
}

// Stand-in for the PayU SDK: closes the OTP-assist screen.
package com.payu.otpassist.javascriptinterface;

public class OtpAssistFinishTask implements Runnable {
    private final PayUOtpAssistWebInterface webInterface;

    public OtpAssistFinishTask(PayUOtpAssistWebInterface webInterface, int unused) {
        this.webInterface = webInterface;
    }

    @Override
    public void run() {
        if (webInterface.activity != null) webInterface.activity.finish();
    }
}

// Stand-in for the PayU SDK (an R8-merged callback of it under this obfuscated name): the OTP reader's
// answer for the checkout's saved-card OTP.
package androidx.core.view.accessibility;

import com.payu.otpparser.OtpCallback;
import com.payu.ui.viewmodel.CheckoutViewModel;

public final class h implements OtpCallback {
    private final CheckoutViewModel viewModel;

    public h(CheckoutViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /** The OTP read from an SMS becomes the one to verify. */
    @Override
    public void onOtpReceived(String otp) {
        if (otp != null) viewModel.getInvokeOtpProgress().setValue(Boolean.FALSE);
    }
}

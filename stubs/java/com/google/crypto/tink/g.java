// Stand-in for a merged holder of the PayU SDKs (obfuscated name): a_2 is its kind, b_2 and c_2 what it
// works on. As a 3DS call's listener (kinds 19 to 21 and the payment call) c_2 is the 3DS view model, which
// h() tells of a failed call; it also carries a 3DS protocol error (29) or a quick-pay answer (27).
package com.google.crypto.tink;

import com.payu.base.listeners.BaseTransactionListener;
import com.payu.threedsui.viewmodel.ThreeDsViewModel;

public class g implements com.payu.threeDS2.interfaces.listeners.PaymentResultListener {
    public int a_2;
    public Object b_2;
    public Object c_2;

    public g(int a_2, Object b_2, Object c_2) {
        this.a_2 = a_2;
        this.b_2 = b_2;
        this.c_2 = c_2;
    }

    /** A call failed after durationMs: its message and code go to the 3DS view model. */
    public void h(String message, int code, long durationMs) {
        if (c_2 instanceof ThreeDsViewModel) {
            ((ThreeDsViewModel) c_2).handleFailure(code, message);
        }
    }

    /** The payment's answer goes to the merchant's listener: a success, or a failure when error is set. */
    public static void l(g callback, String response, String error, BaseTransactionListener listener) {
        if (listener == null) {
            return;
        }
        if (error == null || error.isEmpty()) {
            listener.onPaymentSuccess(response);
        } else {
            listener.onPaymentFailure(error);
        }
    }
}

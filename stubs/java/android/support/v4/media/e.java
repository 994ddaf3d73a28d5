// Stand-in for the PayU SDK (an R8-merged class of it, under this obfuscated name): the payment wrapper
// that holds a payment's listener and hands the SDK's events to it.
package android.support.v4.media;

import android.app.Activity;
import android.util.Log;

import com.payu.base.listeners.BaseTransactionListener;

import java.lang.reflect.Method;

public class e {
    /** The caller's listener (PayUCustomBrowserCallback or BaseTransactionListener). */
    public Object a_2;
    /** The payment-app SDK object; none is shipped, so it stays null. */
    public Object b_2;
    /** The activity, the payment's config and its post-data helper. */
    public Object d_2, e_2, f;
    public Method g_2;
    public final int kind;

    public e(int kind) {
        this.kind = kind;
    }

    /** Logs one analytics event of the payment. */
    public void b(Activity activity, String key, String value, String bank, String merchantKey, String txnId) {
        Log.d("PayUWrapper", key + "=" + value + " txnid=" + txnId);
    }

    /** Would load the payment app's SDK; none is shipped, so b_2 stays null. */
    public void c() {
    }

    /** The payment ended in an error. */
    public void d(int errorCode, String errorMessage) {
        if (a_2 instanceof BaseTransactionListener) ((BaseTransactionListener) a_2).onError(errorCode, errorMessage);
    }

    /** The payment failed with this response. */
    public void e(Object response) {
        if (a_2 instanceof BaseTransactionListener) ((BaseTransactionListener) a_2).onPaymentFailure(response);
    }
}

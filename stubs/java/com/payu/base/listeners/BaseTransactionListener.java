// Stand-in for the PayU SDK: what a PayU payment reports back to its caller.
package com.payu.base.listeners;

import com.payu.checkoutpro.utils.HashGenerationCallback;

import java.util.HashMap;

public interface BaseTransactionListener {
    void onPaymentSuccess(Object response);

    void onPaymentFailure(Object response);

    void onPaymentCancel();

    void onError(int errorCode, String errorMessage);

    /** The merchant computes the hash named in map and answers through callback. */
    void generateHash(HashMap<String, String> map, HashGenerationCallback callback);
}

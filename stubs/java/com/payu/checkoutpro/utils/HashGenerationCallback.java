// Stand-in for the PayU SDK: carries a hash request to the merchant and its answer back.
package com.payu.checkoutpro.utils;

public class HashGenerationCallback {
    public final String hashName;
    /** Who waits for the hash (the SDK's internal listener). */
    public final Object listener;
    public String hash;

    public HashGenerationCallback(String hashName, Object listener) {
        this.hashName = hashName;
        this.listener = listener;
    }

    public void onHashGenerated(String hash) {
        this.hash = hash;
    }
}

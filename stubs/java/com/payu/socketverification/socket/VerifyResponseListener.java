// Stand-in for the PayU SDK: the verified result of a UPI payment.
package com.payu.socketverification.socket;

public interface VerifyResponseListener {
    void getVerifyResponse(boolean verified, String response);
}

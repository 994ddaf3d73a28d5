// Stand-in for the PayU SDK: answer of one socket-verification request.
package com.payu.socketverification.interfaces;

public interface PayuNetworkAsyncTaskInterface {
    void onPayuNetworkAsyncTaskResponse(String response, String webServiceType);

    void onTranscationCancelled();
}

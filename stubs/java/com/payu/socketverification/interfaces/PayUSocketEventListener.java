// Stand-in for the PayU SDK: events of the socket verification.
package com.payu.socketverification.interfaces;

public interface PayUSocketEventListener {
    void errorReceived(int code, String message);

    void transactionCancelled();
}

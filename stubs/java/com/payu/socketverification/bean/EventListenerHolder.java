// Stand-in for the PayU SDK: holder of the socket verification's event listener.
package com.payu.socketverification.bean;

import com.payu.socketverification.interfaces.PayUSocketEventListener;

public enum EventListenerHolder {
    SINGLETON;

    public PayUSocketEventListener eventListener;
}

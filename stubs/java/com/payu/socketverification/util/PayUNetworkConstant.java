// Stand-in for the PayU SDK: constants of the socket verification.
package com.payu.socketverification.util;

import java.util.Arrays;
import java.util.List;

public final class PayUNetworkConstant {
    /** Statuses (lower case) that mean the payment is not settled yet. */
    public static final List<String> PENDING_STATUS_LIST = Arrays.asList("pending", "in progress", "initiated");
}

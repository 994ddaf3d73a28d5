// Stand-in for the PayU SDK (billing service, not rebuilt): the socket verification's settings.
package com.payu.socketverification.util;

public final class SocketVerificationUtils {
    /** The 3DS SDK environment ("PRODUCTION" or "SANDBOX"). */
    public static String sdkEnvironment = "SANDBOX";
}

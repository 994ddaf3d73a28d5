// Stand-in for the PayU SDK: the UPI SDK's version.
package com.payu.upisdk;

public final class Upi {
    /** Version of the custom browser the UPI SDK runs with; none in this build. */
    public static String cbVersion;
}

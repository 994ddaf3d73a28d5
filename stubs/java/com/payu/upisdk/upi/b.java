// Stand-in for the PayU SDK: the UPI socket session (obfuscated name).
package com.payu.upisdk.upi;

public class b {
    /** The socket. */
    public Object b_2;
}

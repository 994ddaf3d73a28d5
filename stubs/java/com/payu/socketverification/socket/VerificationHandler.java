// Stand-in for the PayU SDK: base of the payment verifiers.
package com.payu.socketverification.socket;

public abstract class VerificationHandler {
}

// Stand-in for the PayU SDK (an R8-merged model of it under this obfuscated name): part of the OTP-assist
// initiate answer: the reference id, status and result (b, c, d), or the bank form's MD, PaReq and TermUrl.
package com.google.firebase.auth.internal;

public class E {
    public String b, c, d;
}

// Stand-in for the PayU SDK (an R8-merged model of it under this obfuscated name): the OTP-assist initiate
// answer's OTP details: b whether the OTP can be entered natively, c and d the waiting texts.
package com.bumptech.glide.manager;

public class t {
    public Boolean b;
    public String c, d;
}

// Stand-in for the Razorpay SDK configuration (obfuscated name): j base URL, l script path.
package com.razorpay;

public class f {
    public String j = "";
    public String l = "";
}

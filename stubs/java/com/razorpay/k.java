// Stand-in for a Razorpay SDK HTTP callback (obfuscated name).
package com.razorpay;

public interface k {
    void d(E response);
}

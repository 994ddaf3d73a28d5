// Stand-in for the PayU SDK: its id resource ids under their obfuscated class name (see R).
package com.payu.ui;

public final class e {
    public static final int ivPaymentOptionIcon = R.id.ivPaymentOptionIcon;
}

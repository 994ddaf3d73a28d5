// Stand-in for the PayU SDK: its drawable resource ids under their obfuscated class name (see R).
package com.payu.ui;

public final class c {
    public static final int payu_no_internet = R.drawable.payu_no_internet;
}

// Stand-in for the PayU SDK: its string resource ids under their obfuscated class name (see R).
package com.payu.ui;

public final class g {
    public static final int payu_no_internet_connection = R.string.payu_no_internet_connection;
}

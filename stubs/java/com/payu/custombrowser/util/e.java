// Stand-in for the PayU SDK: the custom browser's session id holder (obfuscated name).
package com.payu.custombrowser.util;

public final class e {
    /** One id per app run, made when first needed. */
    public static String b_2;
}

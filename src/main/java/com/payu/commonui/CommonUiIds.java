/*
 * Holds four named int constants, compile-time values that callers inline; the numbering skips
 * from 0x7f030002 to 0x7f030006.
 */
package com.payu.commonui;

public abstract class CommonUiIds {

    public static final int com_google_android_gms_fonts_certs = 0x7f030000;
    public static final int com_google_android_gms_fonts_certs_dev = 0x7f030001;
    public static final int com_google_android_gms_fonts_certs_prod = 0x7f030002;
    public static final int userCancellationFeedback = 0x7f030006;
}

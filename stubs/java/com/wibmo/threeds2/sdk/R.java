// Stand-in for the PayU SDK: its resource ids. The SDK's own screens and resources are not shipped (it
// is a billing service, not rebuilt), so these ids name no resource; the checkout stand-in never shows them.
package com.wibmo.threeds2.sdk;

public final class R {
    public static final class drawable {
        public static final int threeds_payu_logo = 0x7e010062;
    }
    public static final class id {
        public static final int customProgressBar = 0x7e010063;
        public static final int payu_progress_loader = 0x7e010064;
    }
    public static final class layout {
        public static final int custom_progress_dialog = 0x7e010065;
        public static final int custom_progress_dialog_rectangle = 0x7e010066;
    }
    public static final class style {
        public static final int Theme_AppCompat_Light_NoActionBar = androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar;
    }
}

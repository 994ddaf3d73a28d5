// Stand-in for the PayU SDK: its layout resource ids under their obfuscated class name. The SDK's
// layouts are not shipped, so the id names no resource.
package com.payu.upisdk;

public final class f {
    public static final int cb_layout_package_list = 0x7e010068;
}

// Stand-in for the PayU SDK (an R8-merged class of it under this obfuscated name): the OTP-assist page's
// script bridge, which hands the page's messages to the OTP-assist view model.
package com.google.android.gms.measurement.internal;

public final class b2 {
    /** The OTP-assist view model the page talks to. */
    public final Object a;

    public b2(Object viewModel) {
        this.a = viewModel;
    }
}

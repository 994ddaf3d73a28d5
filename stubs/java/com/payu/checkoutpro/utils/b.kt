// Stand-in for the PayU SDK (billing service, not rebuilt): CheckoutProHolder under the obfuscated name the
// merged status poller (snackbar.i) reads it by; b_2 is the merchant's callback.
package com.payu.checkoutpro.utils

object b {
    val b_2 get() = CheckoutProHolder.callback
}

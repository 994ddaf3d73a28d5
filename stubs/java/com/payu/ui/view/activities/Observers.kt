// Stand-in for the PayU SDK (billing service, not rebuilt): CheckoutActivity's LiveData observers under
// their obfuscated names; the checkout screen is never shown by the stand-in, so they react to nothing.
package com.payu.ui.view.activities

import androidx.lifecycle.Observer

class c(@JvmField val activity: CheckoutActivity, @JvmField val mode: Int) : Observer<Any?> { override fun onChanged(value: Any?) {} }
class d(@JvmField val activity: CheckoutActivity, @JvmField val mode: Int) : Observer<Any?> { override fun onChanged(value: Any?) {} }

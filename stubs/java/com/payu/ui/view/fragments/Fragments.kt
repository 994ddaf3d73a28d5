// Stand-in for the PayU SDK (billing service, not rebuilt): checkout fragments under their obfuscated
// names, as ClickRouter and b.kt use them; the checkout stand-in never shows them.
package com.payu.ui.view.fragments

import androidx.fragment.app.Fragment
import com.payu.ui.viewmodel.CheckoutViewModel
import com.payu.ui.viewmodel.j

/** The saved-cards screen. */
open class w : Fragment() { @JvmField var s: j? = null }

/** The closed-loop wallet load screen. */
open class y : Fragment() { @JvmField var s: CheckoutViewModel? = null }

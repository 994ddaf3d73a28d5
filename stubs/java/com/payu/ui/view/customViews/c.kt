// Stand-in for the PayU SDK (billing service, not rebuilt): a payment-option card of the checkout under
// its obfuscated name, with the fields ClickRouter, x.java and snackbar/i.kt use.
package com.payu.ui.view.customViews

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.fragment.app.FragmentManager

class c(@JvmField val t: View) {
    /** Who hears a tap on the card. */
    fun interface OnCardClick { fun onClick(view: View, card: c) }

    @JvmField var p: ImageView? = null
    @JvmField var g_2: View = t
    @JvmField var o: View = t
    lateinit var f_2: ProgressBar
    @JvmField var B: OnCardClick? = null
    @JvmField var C: View.OnClickListener? = null
    /** The host's fragment manager and the tag of the sheet the card sits in. */
    lateinit var a_2: FragmentManager
    @JvmField var b_2: String? = null

    /** Clears the card's error state before a retry. */
    fun b() { t.isEnabled = true }
}

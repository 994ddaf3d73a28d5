// Stand-in for the PayU SDK (billing service, not rebuilt): its checkout fragments and their LiveData
// observers under their obfuscated names, as ActivityUtils and the tree's PayU files name them.
package com.payu.ui.view.fragments

import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

/** A checkout fragment showing a payment option's icon. */
open class g : Fragment() {
    @JvmField var x0: ImageView? = null
    @JvmField var B: ImageView? = null
}

/** Another checkout fragment that observes its own view model. */
open class t : Fragment()

/** Observers of g (modes picked by ActivityUtils); g's screen is never shown by the stand-in. */
class a(@JvmField val fragment: g, @JvmField val mode: Int) : Observer<Any?> { override fun onChanged(value: Any?) {} }
class b(@JvmField val fragment: g, @JvmField val mode: Int) : Observer<Any?> { override fun onChanged(value: Any?) {} }
class r(@JvmField val fragment: t, @JvmField val mode: Int) : Observer<Any?> { override fun onChanged(value: Any?) {} }

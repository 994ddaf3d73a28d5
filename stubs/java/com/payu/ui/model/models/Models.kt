// Stand-in for the PayU SDK (billing service, not rebuilt): checkout UI models.
package com.payu.ui.model.models

import androidx.fragment.app.Fragment

class ToolTipModel(val title: String, val description: String, val image: Int)

/** A screen of the checkout. */
class FragmentModel(private val fragment: Fragment?) { fun getFragment(): Fragment? = fragment }

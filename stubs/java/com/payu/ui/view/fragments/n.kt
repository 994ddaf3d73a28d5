// Stand-in for the PayU SDK (billing service, not rebuilt): the EMI tenure screen's LiveData observer
// under its obfuscated name, as ActivityUtils.observeFragmentN makes it for TenureFragment.
package com.payu.ui.view.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.payu.ui.model.widgets.RoundedCornerBottomSheet

/**
 * The mode says which of TenureFragment's LiveData this observes (see TenureFragment.onCreateView).
 * Mode 25 (showBottomSheet) opens the sheet whose layout id it gets; the checkout stand-in never opens
 * the tenure screen, so the other values change nothing.
 */
class n(@JvmField val fragment: Fragment, @JvmField val mode: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        if (mode == 25 && value is Int && fragment.isAdded) {
            RoundedCornerBottomSheet.newInstance(value).show(fragment.childFragmentManager, "bottomSheetFragment")
        }
    }
}

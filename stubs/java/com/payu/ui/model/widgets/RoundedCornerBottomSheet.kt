// Stand-in for the PayU SDK (billing service, not rebuilt): checkout UI pieces the tree's PayU files name.
package com.payu.ui.model.widgets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.payu.ui.model.managers.BottomSheetManager

/** A bottom sheet showing one layout; its host gets the inflated view through OnBottomSheetListener. */
class RoundedCornerBottomSheet : BottomSheetDialogFragment() {
    interface OnBottomSheetListener {
        fun handleBottomSheetClose()
        fun bottomSheetAttach()
        fun bottomSheetDetach()
        fun getInflatedView(view: View?, bottomSheet: RoundedCornerBottomSheet?)
    }

    /** Who fills the sheet, when not its host. */
    var manager: BottomSheetManager? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(requireArguments().getInt("layout"), container, false)
        isCancelable = requireArguments().getBoolean("cancelable", true)
        (parentFragment as? OnBottomSheetListener ?: activity as? OnBottomSheetListener)?.getInflatedView(view, this)
        return view
    }

    companion object {
        fun newInstance(layout: Int): RoundedCornerBottomSheet = newInstance(layout, true)
        fun newInstance(layout: Int, cancelable: Boolean): RoundedCornerBottomSheet = RoundedCornerBottomSheet().apply {
            arguments = Bundle().apply { putInt("layout", layout); putBoolean("cancelable", cancelable) }
        }
        fun newInstance(layout: Int, manager: BottomSheetManager): RoundedCornerBottomSheet =
            newInstance(layout).also { it.manager = manager }
    }
}

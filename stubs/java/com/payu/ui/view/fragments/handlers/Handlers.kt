// Stand-in for the PayU SDK (billing service, not rebuilt): the EMI tenure screen's view handlers and
// observers that TenureFragment wires. The checkout stand-in never opens that screen, so no value ever
// reaches these observers; they hold their targets and react to nothing.
package com.payu.ui.view.fragments.handlers

import android.app.Activity
import android.content.Context
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.payu.ui.view.fragments.InputChangeListener
import com.payu.ui.viewmodel.TenureViewModel

/** What the tenure screen listens to; the fragment's own callbacks are its bottom-sheet ones. */
interface EmiTenureListener

open class TenureViewHandler(@JvmField val viewModel: TenureViewModel) {
    @JvmField var root: View? = null
}

class CardNumTenureHandler(viewModel: TenureViewModel) : TenureViewHandler(viewModel) {
    @JvmField var showsEmi = false
    fun initViews(view: View, emi: Boolean) { root = view; showsEmi = emi }
}

class CardTenureHandler(viewModel: TenureViewModel) : TenureViewHandler(viewModel) {
    fun initViews(view: View) { root = view }
}

class MobileTenureHandler(viewModel: TenureViewModel) : TenureViewHandler(viewModel) {
    fun initViews(view: View) { root = view }
}

class EmiTenuresHandler(@JvmField val activity: Activity) : View.OnClickListener, View.OnFocusChangeListener {
    @JvmField var viewModel: TenureViewModel? = null
    @JvmField var totalAmountText: TextView? = null
    @JvmField var emiTenuresLayout: RelativeLayout? = null
    @JvmField var emiInstallmentLayout: RelativeLayout? = null
    @JvmField var emiInterestText: TextView? = null
    @JvmField var selectInstallmentText: TextView? = null
    @JvmField var selectEmiInstallmentText: TextView? = null
    @JvmField var noCostEmiText: TextView? = null
    @JvmField var emiCashBackText: TextView? = null

    /** The installment row opens the tenure list. */
    override fun onClick(v: View?) { viewModel?.emiTenuresVisible?.setValue(true) }

    override fun onFocusChange(v: View?, hasFocus: Boolean) { if (hasFocus) onClick(v) }
}

class PanNumberHandler(@JvmField val viewModel: TenureViewModel?) : InputChangeListener {
    @JvmField var panEditText: EditText? = null
    @JvmField var panLayout: RelativeLayout? = null
    @JvmField var panLabel: TextView? = null
    @JvmField var panError: TextView? = null
    @JvmField var panTextWatcher: TextWatcher? = null

    /** A PAN is five letters, four digits and a letter. */
    override fun onInputChanged(id: Int?, text: String?) {
        viewModel?.panValid?.setValue(text != null && text.matches(Regex("[A-Z]{5}[0-9]{4}[A-Z]")))
    }
}

/** Observer that keeps its target and a mode; see the file comment. */
open class HandlerObserver(@JvmField val target: Any?, @JvmField val mode: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {}
}

class CardTenureObserver(@JvmField val context: Context, handler: CardTenureHandler, mode: Int) : HandlerObserver(handler, mode)
class CardTenureClickObserver(handler: CardTenureHandler, mode: Int) : HandlerObserver(handler, mode)
class CardNumObserver(handler: CardNumTenureHandler, mode: Int) : HandlerObserver(handler, mode)
class CardNumContextObserver(handler: CardNumTenureHandler, @JvmField val context: Context, mode: Int) : HandlerObserver(handler, mode) {
    constructor(context: Context, handler: CardNumTenureHandler) : this(handler, context, 1)
}
class EmiTenureObserver(handler: EmiTenuresHandler, mode: Int) : HandlerObserver(handler, mode)
class EmiTenureContextObserver(handler: EmiTenuresHandler, @JvmField val context: Context, mode: Int) : HandlerObserver(handler, mode) {
    constructor(context: Context, handler: EmiTenuresHandler) : this(handler, context, 0)
    constructor(handler: EmiTenuresHandler, context: Context) : this(handler, context, 1)
}
class MobileTenureObserver(handler: MobileTenureHandler, mode: Int) : HandlerObserver(handler, mode)
class PanObserver(handler: PanNumberHandler, mode: Int) : HandlerObserver(handler, mode)

/** The offer toolbar's remove (mode 0) and details (mode 1) taps. */
class OfferRemoveClickListener(@JvmField val toolbar: Any?, @JvmField val mode: Int) : View.OnClickListener {
    override fun onClick(v: View?) {}
}

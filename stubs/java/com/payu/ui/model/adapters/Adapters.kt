// Stand-in for the PayU SDK (billing service, not rebuilt): the checkout's list adapters and view
// holders as ClickRouter names them. The checkout stand-in never shows those lists; a tap hands the
// chosen option to the checkout view model.
package com.payu.ui.model.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.payu.base.models.PaymentMode
import com.payu.base.models.PaymentOption
import com.payu.ui.viewmodel.CheckoutViewModel

/** An adapter of payment options; a tap on a row picks the row's option. */
open class OptionListAdapter(@JvmField var options: List<PaymentOption> = emptyList(), @JvmField var viewModel: CheckoutViewModel? = null) {
    fun pick(position: Int) { options.getOrNull(position)?.let { viewModel?.y(it) } }
}

class LoadMoneyAdapter : OptionListAdapter() {
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        companion object { @JvmStatic fun a(adapter: LoadMoneyAdapter, holder: ViewHolder, v: View?) = adapter.pick(holder.adapterPosition) }
    }
}

class SavedCardsListAdapter : OptionListAdapter() {
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        companion object { @JvmStatic fun a(adapter: SavedCardsListAdapter, holder: ViewHolder, v: View?) = adapter.pick(holder.adapterPosition) }
    }
}

class TopBankAdapter : OptionListAdapter() {
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        companion object { @JvmStatic fun c(adapter: TopBankAdapter, holder: ViewHolder, v: View?) = adapter.pick(holder.adapterPosition) }
    }
}

class OtherPaymentOptionsAdapter : OptionListAdapter() {
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        companion object { @JvmStatic fun a(holder: ViewHolder, adapter: OtherPaymentOptionsAdapter, v: View?) = adapter.pick(holder.adapterPosition) }
    }
}

/** The recommended options; a tap opens the option's payment mode. */
class RecommendationRecyclerViewHolder {
    open class ModeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        @JvmField var viewModel: CheckoutViewModel? = null
        fun open(mode: PaymentMode) { viewModel?.y(PaymentOption().apply { paymentType = mode.type }) }
    }
    class NonVerifiedPaymentOptionViewHolder(view: View) : ModeViewHolder(view) {
        companion object { @JvmStatic fun a(holder: NonVerifiedPaymentOptionViewHolder, mode: PaymentMode, v: View?) = holder.open(mode) }
    }
    class VerifiedPaymentOptionViewHolder(view: View) : ModeViewHolder(view) {
        companion object { @JvmStatic fun a(holder: VerifiedPaymentOptionViewHolder, mode: PaymentMode, v: View?) = holder.open(mode) }
    }
}

// Stand-in for the PayU SDK (billing service, not rebuilt): saved-option rows as ClickRouter names them.
package com.payu.ui.model.adapters.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.payu.base.models.PaymentMode
import com.payu.base.models.PaymentOption
import com.payu.base.models.SodexoCardOption
import com.payu.ui.viewmodel.CheckoutViewModel

class ClosedLoopWalletViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    @JvmField var viewModel: CheckoutViewModel? = null
    companion object {
        /** A tap on the wallet row pays with the wallet. */
        @JvmStatic fun a(option: SodexoCardOption, holder: ClosedLoopWalletViewHolder, v: View?) { holder.viewModel?.y(option) }
    }
}

class SavedOptionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    @JvmField var viewModel: CheckoutViewModel? = null
    companion object {
        @JvmStatic fun a(option: PaymentOption, holder: SavedOptionViewHolder, v: View?) { holder.viewModel?.y(option) }
        @JvmStatic fun b(holder: SavedOptionViewHolder, mode: PaymentMode, v: View?) {
            holder.viewModel?.y(PaymentOption().apply { paymentType = mode.type })
        }
    }
}

/*
 * A RecyclerView adapter that shows one row per offer in offersList, with the SKU name, the
 * description, the total amount and an optional discount badge. onCreateViewHolder inflates the
 * row layout and ViewHolder caches its four text views. onBindViewHolder then fills those views
 * from the offer at the given position. The discount is read either from the shared no-cost EMI
 * config or from the offer itself, and getDiscountText formats it. getItemCount reads
 * offersList.size on every call, so the standard RecyclerView notify calls are needed after the
 * list is changed or replaced.
 */
package com.payu.ui.model.adapters

import android.app.Activity
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.payu.base.models.InternalConfig
import com.payu.base.models.OfferInfo
import com.payu.ui.R
import com.payu.ui.model.utils.Utils
import com.payu.ui.model.utils.ViewUtils

class SkuDetailsAdapter(
    val context: Activity,
    var offersList: ArrayList<OfferInfo>
) : RecyclerView.Adapter<SkuDetailsAdapter.ViewHolder>() {

    /**
     * Looks up the four views once per inflated row; the !! makes construction throw if the layout
     * lacks any of these ids.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvOfferName: TextView = view.findViewById(R.id.tvOfferName)!!
        val tvOfferDetails: TextView = view.findViewById(R.id.tvOfferDetails)!!
        val tvSKUAmount: TextView = view.findViewById(R.id.tvSKUAmount)!!
        val tvSkuDiscount: TextView = view.findViewById(R.id.tvSkuDiscount)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.sku_details_list_item, parent, false)
        return ViewHolder(view)
    }

    // Falls back to the two-line format when the text is too long for the screen width
    private fun getDiscountText(discount: Double, offerString: Int): String {
        var discountText =
            "${
                Utils.getFormattedAmount(discount, context, R.string.payu_amount_text)
            } ${context.getString(offerString)}"
        // The limit comes from the whole display width, not the view's width: on a 1080-pixel
        // display it is 12.96, so text of up to 12 characters is returned as built.
        return if (discountText.length <= (Resources.getSystem().displayMetrics.widthPixels * 0.012)) {
            discountText
        } else {
            // Longer text is rebuilt from a format resource that receives the same formatted
            // amount and label as its two arguments.
            context.getString(
                R.string.payu_sku_discount_string,
                Utils.getFormattedAmount(discount, context, R.string.payu_amount_text),
                context.getString(offerString)
            )
        }
    }

    override fun getItemCount(): Int {
        return offersList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The SKU and its name are nullable, so a missing name sets null text on the view.
        holder.tvOfferName.text = offersList[position].sku?.skuName?.trim()
        holder.tvOfferDetails.visibility = View.VISIBLE
        holder.tvOfferDetails.text = offersList[position].description?.trim()

        holder.tvSKUAmount.visibility = View.VISIBLE
        // The total is unit amount times quantity, and either missing value counts as zero. For
        // example, amount 250 with quantity 2 formats 500, and a missing quantity formats 0.
        holder.tvSKUAmount.text = Utils.getFormattedAmount(
            (offersList[position].sku?.skuAmount?.toDouble() ?: 0.0) * (offersList[position].sku?.quantity
                ?: 0.0), context
        )

        // Apply Sku Discount
        val discount: Double? = if (offersList[position].isNoCostEmi) {
            // No-cost EMI offers ignore their own discount details and take the total from global
            // config, so every such row shows the same figure.
            InternalConfig.emiOfferInfo?.nceDiscount?.total
        } else {
            offersList[position].discountDetailsOfOffers?.discount
        }
        // When discount is null, tvSkuDiscount is hidden.
        discount?.let {
            holder.tvSkuDiscount.visibility = View.VISIBLE
            // The comparison is case-sensitive. Only an exact "CASHBACK" gets the cashback label;
            // any other type, including null, gets the off label.
            if (offersList[position].offerType.equals("CASHBACK", ignoreCase = false)) {
                holder.tvSkuDiscount.text = getDiscountText(
                    discount,
                    R.string.payu_cashback
                )
            } else {
                holder.tvSkuDiscount.text = getDiscountText(
                    discount,
                    R.string.payu_off_text
                )
            }
        } ?: run { holder.tvSkuDiscount.visibility = View.GONE }
        // Runs on every bind, even when the badge is hidden, and passes the colour both as its int
        // value in string form and as a resource id.
        ViewUtils.updateBackgroundColor(
            context, holder.tvSkuDiscount,
            androidx.core.content.ContextCompat.getColor(context, R.color.payu_color_34A853).toString(),
            R.color.payu_color_34A853
        )
    }
}

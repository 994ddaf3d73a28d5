/*
 * Handles clicks for one saved card, with behaviour chosen by the actionId fixed at construction.
 * Action 0 pays with the card using the CVV typed on the activity. Any other id asks the view
 * model to show a CVV help tooltip. The tooltip's title, text and image depend on the card scheme.
 */
package com.payu.ui.view.activities

import android.view.View

import com.payu.base.models.CardScheme
import com.payu.base.models.SavedCardOption
import com.payu.ui.R
import com.payu.ui.model.managers.NetworkManager
import com.payu.ui.model.models.ToolTipModel
import com.payu.ui.model.utils.AnalyticsUtils
import com.payu.ui.model.utils.ViewUtils

class SavedCardClickListener(
    @JvmField val activity: CheckoutActivity,
    @JvmField val savedCardOption: SavedCardOption,
    @JvmField val actionId: Int
) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when (actionId) {
            0 -> {
                // Payment proceeds only when connectivity is available; otherwise nothing is paid.
                if (ViewUtils.isInternetAvailable(activity.applicationContext)) {
                    // Writes the typed CVV into the shared savedCardOption before it is logged and
                    // passed to payNow.
                    savedCardOption.cvv = activity.etCvv?.text.toString()
                    ViewUtils.hideSoftKeyboardFromToken(activity, view)
                    AnalyticsUtils.logMakePaymentEvent(activity.applicationContext, savedCardOption, null, "Save Card")
                    activity.intSDKViewModel?.payNow(
                        savedCardOption
                    )
                } else {
                    // Without a connection, the sheet is hidden and a network receiver is
                    // registered before the no-internet snackbar shows.
                    activity.hideBottomSheet()
                    NetworkManager.registerReceiver(activity.applicationContext)
                    ViewUtils.showSnackBar(
                        activity.applicationContext.getString(R.string.payu_no_internet_connection),
                        R.drawable.payu_no_internet,
                        activity
                    )
                }
            }

            else -> {
                activity.intSDKViewModel?.run {
                    // A missing cardBinInfo gives a null scheme, which takes the generic CVV
                    // branch.
                    val schemeType: CardScheme? = savedCardOption.cardBinInfo?.cardScheme
                    // The tooltip flag is set before the tooltip model is assigned.
                    invokeTooltipAction.value = true
                    mTooltipModel.value = mContext.run {
                        when (schemeType) {
                            // Only AMEX cards get the CSC title and the AMEX image; every other
                            // scheme, or an unknown one, gets the CVV text and image.
                            CardScheme.AMEX -> getString(R.string.payu_what_is_csc)
                                .let {
                                    ToolTipModel(
                                        it,
                                        getString(R.string.payu_the_card_security_code),
                                        R.drawable.payu_tt_amex_cvv
                                    )
                                }

                            else -> getString(R.string.payu_what_is_cvv)
                                .let {
                                    ToolTipModel(
                                        it,
                                        getString(R.string.payu_the_card_verification_value),
                                        R.drawable.payu_tt_cvv
                                    )
                                }
                        }
                    }
                }
            }
        }
    }
}

/*
 * Routes changes from many observed values into the checkout screen: each instance is built with a
 * numeric type, and every change it receives is cast to the type that branch expects and applied
 * to views or fields on the owning activity. Branches cover ad images and impressions, toolbar and
 * status bar theming, the global vault OTP sheet and its countdown, offer-adjusted amounts, bottom
 * sheets, an overlay and a progress dialog. State is shared only through the activity, so some
 * branches depend on others having run first: the OTP view references that branch 7 stores are
 * read later by branches 8, 9, 10, 12 and 14.
 */
package com.payu.ui.view.activities

import android.graphics.Color
import android.text.Editable
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.payu.base.models.AdsPayuIdDetailsModel
import com.payu.base.models.BottomSheetType
import com.payu.base.models.FetchOfferDetails
import com.payu.base.models.ImageDetails
import com.payu.base.models.InternalConfig
import com.payu.base.models.PaymentOption
import com.payu.ui.R
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.managers.BottomSheetManager
import com.payu.ui.model.utils.AnalyticsUtils
import com.payu.ui.model.utils.HexColorValidator
import com.payu.ui.model.utils.ImageViewUtils
import com.payu.ui.model.utils.PayUProgressDialog
import com.payu.ui.model.utils.Utils
import com.payu.ui.model.utils.ViewUtils
import com.payu.ui.model.widgets.RoundedCornerBottomSheet
import com.payu.ui.viewmodel.Event

/**
 * One instance is registered per observed value; the type passed here decides which branch handles
 * its changes, so a value wired to the wrong type will fail its cast or update the wrong views.
 */
class CheckoutObserver(val activity: CheckoutActivity, val type: Int) : Observer<Any?> {
    /**
     * The unchecked casts assume each value matches its branch; a non-null Boolean cast such as in
     * branches 6, 7, 11, 15, 17 and 19 throws if the value is null.
     */
    override fun onChanged(o: Any?) {
        when (type) {
            0 -> {
                val imageDetails = o as ImageDetails?
                if (imageDetails != null) {
                    // The image is set before the impression is sent, and the impression is only
                    // sent when image details arrived and the ads view model holds a request id.
                    ImageViewUtils.setImage(activity.adImageView, imageDetails)
                    //Publish Imp on Ad
                    val requestId =
                        activity.adsViewModel?.allAdsInfo?.value?.requestId
                    // Without a request id from the latest ads info, no impression is recorded for
                    // this image.
                    if (requestId != null && activity.adsViewModel != null) SdkUiInitializer.apiLayer?.saveAdsImpression(
                        requestId
                    )
                }
            }
            1 -> {
                // The PayU id may be null; it is still sent as long as the request id and source
                // exist.
                val payUID = o as String?
                val adsInformation =
                    activity.adsViewModel?.allAdsInfo?.value
                val requestId = adsInformation?.requestId
                val source = adsInformation?.source
                // Both request id and source come from the same ads info snapshot, so an update is
                // only sent once ads info has loaded with both set.
                if (requestId != null && source != null && activity.adsViewModel != null) {
                    val adsPayuIdDetailsModel = AdsPayuIdDetailsModel(
                        requestId,
                        payUID,
                        source
                    )
                    SdkUiInitializer.apiLayer?.updateAdsPayUId(adsPayuIdDetailsModel)
                }
            }
            // Unlike branch 4, a null value here is stored, clearing the current text.
            2 -> activity.currentText = o as String?
            3 -> {
                // Visibility follows the stored value, so a null offer result hides the offers
                // view instead of leaving stale offers shown.
                activity.fetchOfferDetails = o as FetchOfferDetails?
                if (activity.fetchOfferDetails != null) {
                    activity.offersView?.visibility = View.VISIBLE
                } else {
                    activity.offersView?.visibility = View.GONE
                }
            }
            4 -> {
                (o as String?)?.let {
                    // A null value is ignored, keeping the previously stored text.
                    activity.storedText = it
                }

            }
            5 -> {
                // Only a true value tints the back arrow and shows the title, secondary text,
                // header and header icon; false or null skips that but still shows and colours the
                // toolbar below.
                if (o as Boolean? == true) {
                    // The arrow drawable is tinted with the configured base text colour, falling
                    // back to the resource colour, before it is set as the home indicator.
                    val drawable = activity.resources.getDrawable(R.drawable.payu_left_arrow)
                    ViewUtils.updateSVGColor(
                        activity,
                        drawable,
                        SdkUiInitializer.apiLayer?.config?.baseTextColor,
                        R.color.one_payu_baseTextColor
                    )
                    activity.getAppBar()?.setHomeAsUpIndicator(drawable)
                    activity.titleTextView.visibility = View.VISIBLE
                    activity.secondaryTextView.visibility = View.VISIBLE
                    activity.headerView.visibility = View.VISIBLE
                    activity.headerIcon?.visibility = View.VISIBLE
                }
                activity.toolbarLayout?.visibility = View.VISIBLE
                ViewUtils.updateBackgroundColor(
                    activity,
                    activity.toolbarLayout,
                    SdkUiInitializer.apiLayer?.config?.primaryColor,
                    R.color.one_payu_colorPrimary
                )
                ViewUtils.updateBackgroundColor(
                    activity,
                    activity.headerLayout,
                    SdkUiInitializer.apiLayer?.config?.primaryColor,
                    R.color.one_payu_colorPrimary
                )
                // The collapsed toolbar scrim gets the same primary colour as the toolbar and
                // header backgrounds so they match when collapsing.
                ViewUtils.updateContentScrimColor(
                    activity.collapsingToolbarLayout,
                    SdkUiInitializer.apiLayer?.config?.primaryColor
                )
                // The let runs even when the value is null; the null or empty check inside then
                // sends it to the resource fallback.
                SdkUiInitializer.apiLayer?.config?.primaryColorDark.let {
                    // A colour is parsed only after it passes the hex validator, so a malformed
                    // string such as a missing hash falls back to the default dark colour instead
                    // of failing in parseColor.
                    if (!it.isNullOrEmpty() && HexColorValidator.validate(
                            SdkUiInitializer.apiLayer?.config?.primaryColorDark
                        )
                    ) {
                        val parsedColor =
                            Color.parseColor(SdkUiInitializer.apiLayer?.config?.primaryColorDark)
                        val window = activity.getWindow()
                        // Per the Android window API, the status bar colour only takes effect when
                        // the window draws system bar backgrounds and translucent status is off,
                        // so both flags are set before the colour in each branch.
                        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                        window.statusBarColor = parsedColor
                    } else {
                        val color = activity.resources.getColor(R.color.one_payu_colorPrimaryDark)
                        val window = activity.getWindow()
                        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                        window.statusBarColor = color
                    }
                }

                val merchantLogoUrl = SdkUiInitializer.apiLayer?.config?.merchantLogoUrl
                merchantLogoUrl?.let {
                    // An empty logo URL skips the fetch; the view model is passed as the receiver
                    // for the bitmap result, so no fetch happens before it exists.
                    if (it.isNotEmpty()) SdkUiInitializer.apiLayer?.config?.merchantLogoUrl?.let { merchantLogoUrl ->
                        activity.viewModel?.let { resultsReceiver ->
                            SdkUiInitializer.apiLayer?.getBitmapImageFormURL(
                                merchantLogoUrl,
                                resultsReceiver
                            )
                        }
                    }
                }
                SdkUiInitializer.apiLayer?.config?.baseTextColor?.let {
                    // Text and icon recolouring only happens when a base text colour is configured
                    // and non-empty; otherwise the views keep their layout colours.
                    if (it.isNotEmpty()) {
                        ViewUtils.updateTextColor(
                            activity,
                            activity.titleTextView,
                            SdkUiInitializer.apiLayer?.config?.baseTextColor,
                            R.color.one_payu_baseTextColor
                        )
                        ViewUtils.updateTextColor(
                            activity,
                            activity.headerTextView,
                            SdkUiInitializer.apiLayer?.config?.baseTextColor,
                            R.color.one_payu_baseTextColor
                        )
                        activity.titleIcon?.let { view ->
                            ViewUtils.updateSVGColor(
                                activity,
                                view,
                                SdkUiInitializer.apiLayer?.config?.baseTextColor,
                                R.color.one_payu_baseTextColor
                            )
                        }
                        activity.headerIcon?.let { view ->
                            ViewUtils.updateSVGColor(
                                activity,
                                view,
                                SdkUiInitializer.apiLayer?.config?.baseTextColor,
                                R.color.one_payu_baseTextColor
                            )
                        }
                        ViewUtils.updateTextColor(
                            activity,
                            activity.secondaryTextView,
                            SdkUiInitializer.apiLayer?.config?.baseTextColor,
                            R.color.one_payu_baseTextColor
                        )
                        ViewUtils.updateTextColor(
                            activity,
                            activity.detailsTextView,
                            SdkUiInitializer.apiLayer?.config?.baseTextColor,
                            R.color.one_payu_baseTextColor
                        )

                        activity.detailsIcon?.let { view ->
                            ViewUtils.updateSVGColor(
                                activity,
                                view,
                                SdkUiInitializer.apiLayer?.config?.baseTextColor,
                                R.color.one_payu_baseTextColor
                            )
                        }

                        activity.extraIcon?.let { view ->
                            ViewUtils.updateSVGColor(
                                activity,
                                view,
                                SdkUiInitializer.apiLayer?.config?.baseTextColor,
                                R.color.one_payu_baseTextColor
                            )
                        }

                    }
                }
            }
            6 -> {
                // Only a true value opens the ads bottom sheet on the global vault view; false
                // does nothing.
                if (o as Boolean) activity.showAdsBottomSheet(activity.globalVaultView)
            }
            7 -> {
                val showGlobalVailts = o as Boolean
                // The view references found below are stored on the activity so the countdown,
                // error, progress and limit branches can update them later; until this branch runs
                // those branches find null fields and change nothing.
                val view = activity.globalVaultView
                val llGlobalVaultOTPVerification =
                    view?.findViewById<LinearLayout>(R.id.llGlobalVaultOTPVerification)
                val llGlobalVaultPhoneNumberVerification =
                    view?.findViewById<LinearLayout>(R.id.llGlobalVaultPhoneNumberVerification)
                activity.resendOtpErrorText = view?.findViewById(R.id.tvResendOTPErrorGv)
                activity.verifyOtpErrorText = view?.findViewById(R.id.tvVerifyOTPErrorGv)
                activity.otpReadProgressBar = view?.findViewById(R.id.pbOtpReadGv)
                activity.resendOtpText = view?.findViewById(R.id.tvResendOtpGv)
                activity.otpEditText = view?.findViewById(R.id.etOtpGv)
                activity.submittingLayout = view?.findViewById(R.id.rlSubmitting_btnGv)
                activity.verifyButtonsLayout = view?.findViewById(R.id.llVerifyBtnsGv)
                activity.submittingProgressBar = view?.findViewById(R.id.pbSubmittingGv)
                activity.otpLimitErrorText = view?.findViewById(R.id.tvOTPVerificationLimitError)
                // True shows the OTP entry and hides phone verification; false does the reverse
                // and also resets the buttons to the verify state, hiding the submitting layout.
                if (showGlobalVailts) {
                    llGlobalVaultOTPVerification?.setVisibility(View.VISIBLE)
                    llGlobalVaultPhoneNumberVerification?.setVisibility(View.GONE)
                } else {
                    llGlobalVaultOTPVerification?.setVisibility(View.GONE)
                    llGlobalVaultPhoneNumberVerification?.setVisibility(View.VISIBLE)
                    activity.submittingLayout?.setVisibility(View.GONE)
                    activity.verifyButtonsLayout?.setVisibility(View.VISIBLE)
                }
                // Both error texts are cleared each time the sheet is set up so old errors are not
                // shown again.
                activity.resendOtpErrorText?.text = ""
                activity.verifyOtpErrorText?.text = ""
                // Cancel, verify and resend each get a click listener with their own action type,
                // 13, 14 and 15, handled by the click listener class.
                view?.findViewById<TextView>(R.id.tvCancelGv)?.setOnClickListener(
                    CheckoutClickListener(
                        activity, 13
                    )
                )
                view?.findViewById<TextView>(R.id.btnVerifyOTPGv)?.setOnClickListener(
                    CheckoutClickListener(
                        activity, 14
                    )
                )
                view?.findViewById<TextView>(R.id.tvResendOtpGv)?.setOnClickListener(
                    CheckoutClickListener(
                        activity, 15
                    )
                )
                // OTP listening starts only when the view model and its parser exist.
                activity.viewModel?.let { viewModel ->
                    viewModel.otpParser?.startListening(androidx.core.view.accessibility.h(viewModel))
                }
            }
            8 -> {
                // The value is a countdown in seconds; for example 20 shows the resend counter
                // with 20, disables resend and greys it, while 1 or less enables resend with the
                // normal label and blue colour.
                val timerValue = o as Int
                if (timerValue > 1) {
                    activity.resendOtpText?.text =
                        activity.applicationContext?.getString(R.string.payu_resend_otp_counter, timerValue.toString())
                    activity.resendOtpText?.setClickable(false)
                    activity.resendOtpText?.setTextColor(
                        ContextCompat.getColor(activity.baseContext, R.color.payu_color_7b7b7b)
                    )
                } else {
                    activity.resendOtpText?.setClickable(true)
                    activity.resendOtpText?.text =
                        activity.applicationContext?.getString(R.string.payu_resend_otp)
                    activity.resendOtpText?.setTextColor(
                        ContextCompat.getColor(activity.baseContext, R.color.payu_color_053bc1)
                    )
                }
                // Above 15 seconds and with an empty OTP field, the hint shows the seconds left
                // for auto-reading, timer minus 15, so 20 shows 5 with the progress bar; at 15 or
                // below, or once the user types, the plain enter-OTP hint returns and the bar
                // hides.
                if (timerValue > (15) && activity.otpEditText?.text != null && activity.otpEditText?.text?.length == 0) {
                    activity.otpEditText?.hint = activity.applicationContext?.getString(
                        R.string.payu_reading_otp_timer,
                        ((timerValue - 15).toString())
                    )
                    activity.otpReadProgressBar?.visibility = View.VISIBLE
                } else {
                    activity.otpEditText?.hint =
                        activity.applicationContext?.getString(R.string.payu_enter_otp)
                    activity.otpReadProgressBar?.visibility = View.GONE
                }
            }
            9 -> {
                // This error is shown in the resend error text, not the verify error text used by
                // branch 12.
                val errVerifyOTP = o as String?
                activity.resendOtpErrorText?.text = errVerifyOTP
            }
            10 -> {
                val progressValue = o as Int
                // Only updates the bar when branch 7 has stored it.
                activity.submittingProgressBar?.progress = progressValue
            }
            11 -> {
                // The Boolean value is only cast; any successful emission logs completion to both
                // analytics sinks and hands the stored user token to the view model.
                o as Boolean
                AnalyticsUtils.logOtpSubmission(
                    activity.baseContext, "OTP Authentication Final Status", "Completed"
                )
                AnalyticsUtils.logOtpSubmissionForKibana(
                    activity.baseContext, "OTP Authentication Final Status", "Completed"
                )
                activity.viewModel?.handleGlobalVaultUserToken(Utils.getGlobalVaultStoredUserToken(activity.baseContext))
            }
            12 -> {
                // A verify error restores the verify buttons and hides the submitting layout so
                // the user can retry.
                val verifyOTP = o as String?
                activity.verifyOtpErrorText?.text = verifyOTP
                activity.verifyButtonsLayout?.visibility = View.VISIBLE
                activity.submittingLayout?.visibility = View.GONE
            }
            13 -> {
                val imageDetails = o as ImageDetails?
                activity.merchantLogoLayout?.visibility = View.VISIBLE
                val img_merchant_logo =
                    activity.findViewById<ImageView>(R.id.img_merchant_logo)
                ImageViewUtils.setImage(img_merchant_logo, imageDetails)
            }
            14 -> {
                val isLimitExcedded = o as Boolean
                // The limit error text follows the flag, so a false value hides an earlier limit
                // error.
                if (isLimitExcedded) {
                    activity.otpLimitErrorText?.visibility = View.VISIBLE
                } else {
                    activity.otpLimitErrorText?.visibility = View.GONE
                }
            }
            // Only true starts saved card OTP verification on the global vault view.
            15 -> if (o as Boolean) activity.verifyOtpForSavedCardTransaction(activity.globalVaultView)
            16 -> {
                val error = o as String?
                activity.errorTextView?.text = error
                // The error view is shown even when the message is null, which leaves it visible
                // with empty text.
                activity.errorTextView?.visibility = View.VISIBLE
            }
            17 -> {
                val isGVEnabled = o as Boolean
                var finalAmount: Double? = null
                var total: Double
                var total_discount: Double = 0.0
                var total_nce_discount: Double? = null
                // A selected offer's instant discount takes precedence; for example an amount of
                // "1000" with a discount of 100 gives 900. If the amount does not parse as a
                // number, null is passed on as the final amount.
                if (InternalConfig.selectedOfferInfo?.totalInstantDiscount != null) {
                    activity.viewModel?.let {
                        finalAmount = ((SdkUiInitializer.apiLayer?.payUPaymentParams?.amount?.toDoubleOrNull()
                            ?.minus((InternalConfig.selectedOfferInfo?.totalInstantDiscount) ?: 0.0)))

                        it.updatePaymentAmount(finalAmount, isGlobalVaultEnabled = isGVEnabled)
                    }

                } else {
                    // With no offer discount, the EMI discount is the no-cost instant discount
                    // plus the offer instant discount; for example 50 and 30 subtract 80, giving
                    // 920 from 1000. The offer part is only added when the no-cost part exists.
                    val nceInstant = InternalConfig.emiOfferInfo?.nceDiscount?.instant
                    if (nceInstant != null) {
                        total = nceInstant
                        InternalConfig.emiOfferInfo?.offerDiscount?.instant?.let {
                            total_discount = it
                        }

                        total_nce_discount = (total + total_discount)
                    }
                    activity.viewModel?.let {
                        // When neither discount is present, nothing is subtracted and the parsed
                        // amount is passed on unchanged.
                        finalAmount = SdkUiInitializer.apiLayer?.payUPaymentParams?.amount?.toDoubleOrNull()
                            ?.minus(total_nce_discount ?: 0.0)

                        it.updatePaymentAmount(finalAmount, isGlobalVaultEnabled = isGVEnabled)
                    }
                }
            }
            18 -> {
                // Stores the option as given, including null.
                activity.selectedPaymentOption = o as PaymentOption?
            }
            19 -> {
                val isSticky = o as Boolean
                // The action button is enabled for true and disabled for false.
                if (isSticky) ViewUtils.enableView(activity.actionButton) else ViewUtils.disableView(activity.actionButton)
            }
            20 -> {
                // Fills the OTP field, for example with text read automatically, if branch 7 has
                // found it.
                activity.otpEditText?.setText(o as Editable?)
            }
            21 -> {
                // The pair holds the sheet layout or id and an optional manager.
                val pair = o as Pair<Int, BottomSheetManager?>
                // Without a manager the sheet is created with its default settings
                val sheet = pair.second?.let { RoundedCornerBottomSheet.newInstance(pair.first, it) }
                    ?: RoundedCornerBottomSheet.newInstance(pair.first)
                // The new sheet replaces the activity's reference before showing, so later dismiss
                // calls target the newest sheet.
                activity.bottomSheet = sheet
                activity.bottomSheet?.show(activity.supportFragmentManager, "bottomSheetFragment")
            }
            22 -> {
                val pair = o as Pair<Int, Boolean>
                // When bottom sheets are disabled on the activity, this request is dropped without
                // showing anything.
                if (!activity.bottomSheetDisabled) {
                    activity.bottomSheet = RoundedCornerBottomSheet.newInstance(pair.first, pair.second)
                    activity.bottomSheet?.show(activity.supportFragmentManager, "bottomSheetFragment")
                }
            }
            23 -> {
                val pair = o as Pair<Int, *>
                // The sheet type is marked as L1 before showing; the second element of the pair is
                // not used.
                activity.bottomSheetType = BottomSheetType.L1_BOTTOM_SHEET
                activity.bottomSheet = RoundedCornerBottomSheet.newInstance(pair.first)
                activity.bottomSheet?.show(activity.supportFragmentManager, "bottomSheetFragment")
            }
            24 -> {
                val event = o as Event<*>
                // Only a content value of true shows the overlay; anything else, including null,
                // hides it.
                if (event.getContentIfNotHandled() == true) {
                    activity.overlayView?.visibility = View.VISIBLE
                } else {
                    activity.overlayView?.visibility = View.GONE
                }
            }
            else -> {
                if (o as Boolean) {
                    // The dialog is created once and reused for later true values; false hides it
                    // through the activity.
                    if (activity.progressDialog == null) {
                        activity.progressDialog = PayUProgressDialog(activity, null, true)
                    }
                    activity.progressDialog?.show()
                } else {
                    activity.hideProgressDialog()
                }
            }
        }
    }
}

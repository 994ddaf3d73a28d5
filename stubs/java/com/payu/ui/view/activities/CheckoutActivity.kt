// Stand-in for the PayU SDK (billing service, not rebuilt): the checkout screen as far as the tree's
// PayU files (CheckoutObserver, CheckoutClickListener, SavedCardClickListener) read and set it. The
// checkout stand-in never opens it; its views are set by those files from the SDK's layouts.
package com.payu.ui.view.activities

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import com.payu.base.models.BottomSheetType
import com.payu.base.models.FetchOfferDetails
import com.payu.base.models.PaymentOption
import com.payu.ui.model.utils.PayUProgressDialog
import com.payu.ui.model.widgets.RoundedCornerBottomSheet
import com.payu.ui.viewmodel.AdsViewModel
import com.payu.ui.viewmodel.CheckoutViewModel

/** The hash command that enables the user's saved details. */
const val EnableUserDetails = "enable_user_details"

open class CheckoutActivity : AppCompatActivity() {
    var viewModel: CheckoutViewModel? = null
    var intSDKViewModel: CheckoutViewModel? = null
    /** The view model and last-click time under their obfuscated names (ClickRouter). */
    @JvmField var A: CheckoutViewModel? = null
    @JvmField var Y: Long = 0L
    var adsViewModel: AdsViewModel? = null
    var fetchOfferDetails: FetchOfferDetails? = null
    var selectedPaymentOption: PaymentOption? = null
    var bottomSheet: RoundedCornerBottomSheet? = null
    var bottomSheetDisabled = false
    var bottomSheetType: BottomSheetType? = null
    var progressDialog: PayUProgressDialog? = null
    var currentText: String? = null
    var storedText: String? = null
    var otpFetchedPhoneNumber: String = ""
    var globalVaultView: View? = null

    lateinit var titleTextView: TextView
    lateinit var secondaryTextView: TextView
    lateinit var headerView: View
    var headerTextView: TextView? = null
    var detailsTextView: TextView? = null
    var errorTextView: TextView? = null
    var adImageView: ImageView? = null
    var headerIcon: ImageView? = null
    var titleIcon: ImageView? = null
    var detailsIcon: ImageView? = null
    var extraIcon: ImageView? = null
    var offersView: View? = null
    var toolbarLayout: View? = null
    var headerLayout: View? = null
    var collapsingToolbarLayout: View? = null
    var merchantLogoLayout: View? = null
    var overlayView: View? = null
    var actionButton: View? = null
    var llPhoneNumber: View? = null
    var submittingLayout: View? = null
    var verifyButtonsLayout: View? = null
    var otpReadProgressBar: ProgressBar? = null
    var submittingProgressBar: ProgressBar? = null
    var otpEditText: EditText? = null
    var etOTP: EditText? = null
    var etCvv: EditText? = null
    var otpFetchedPhoneNumberEdittext: EditText? = null
    var resendOtpText: TextView? = null
    var resendOtpErrorText: TextView? = null
    var verifyOtpErrorText: TextView? = null
    var otpLimitErrorText: TextView? = null
    var tvVerifyOTP: TextView? = null
    var tvInvalidPhoneNumber: TextView? = null
    var tvOTPVerificationHeading: TextView? = null
    var tvIntermediateOTPMsg: TextView? = null
    var tvInvalidOTP: TextView? = null
    var tvResendOTP: TextView? = null

    fun getAppBar(): ActionBar? = supportActionBar

    fun hideBottomSheet() { bottomSheet?.dismissAllowingStateLoss() }

    fun hideProgressDialog() { progressDialog?.dismiss() }

    /** Closes the open sheet (obfuscated name, as ClickRouter calls it). */
    fun N() { hideBottomSheet() }

    /** The saved-card (global vault) sheet, in its phone-number step. */
    fun showAdsBottomSheet(view: View?) { view?.visibility = View.VISIBLE }

    /** The saved-card sheet, in its OTP step. */
    fun verifyOtpForSavedCardTransaction(view: View?) { view?.visibility = View.VISIBLE }
}

/** Watches the OTP field: six digits enable verification. */
class OtpTextWatcher(private val activity: CheckoutActivity, private val mode: Int) : android.text.TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: android.text.Editable?) { activity.tvInvalidOTP?.text = "" }
}

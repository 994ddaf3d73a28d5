// Stand-in for the PayU SDK (billing service, not rebuilt): the checkout's view models as far as the
// tree's PayU screens (CheckoutActivity observers, TenureFragment) read and write them. The checkout
// stand-in never opens those screens, so nothing here talks to a gateway.
package com.payu.ui.viewmodel

import android.app.Application
import android.content.Context
import android.os.CountDownTimer
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.payu.base.listeners.OnFetchImageListener
import com.payu.base.models.CardOption
import com.payu.base.models.ImageDetails
import com.payu.base.models.PaymentOption
import com.payu.base.models.SavedCardOption
import com.payu.otpparser.OtpParser
import com.payu.ui.model.models.ToolTipModel

/** A value handed out once. */
class Event<T>(private val content: T) {
    private var handled = false
    fun getContentIfNotHandled(): T? = if (handled) null else { handled = true; content }
}

class AdsInformation(val requestId: String?, val source: String?)

class AdsViewModel : ViewModel() { val allAdsInfo = MutableLiveData<AdsInformation?>() }

class CheckoutViewModel(application: Application) : AndroidViewModel(application), OnFetchImageListener {
    val mContext: Context = application
    val enablePayButton = MutableLiveData<Boolean>()
    val changeOfferView = MutableLiveData<Boolean>()
    val showOfferDetails = MutableLiveData<Boolean>()
    val invokeOnBackPressed = MutableLiveData<Boolean>()
    val invokeOtpProgress = MutableLiveData<Boolean>()
    val paymentOptionHash = MutableLiveData<String?>()
    val getMerchantLimitDisable = MutableLiveData<Boolean>()
    val resendOtpErrorMessage = MutableLiveData<String>()
    val resendOtpState = MutableLiveData<Int>()
    val invokeTooltipAction = MutableLiveData<Boolean>()
    val mTooltipModel = MutableLiveData<ToolTipModel>()
    val merchantLogo = MutableLiveData<ImageDetails?>()
    val paymentAmount = MutableLiveData<Double?>()
    val selectedPaymentOption = MutableLiveData<PaymentOption?>()
    val payNowOption = MutableLiveData<SavedCardOption>()
    var payuOtpUtilObj: OtpParser? = null
    var otpParser: OtpParser? = null
    var merchantHashString: String? = null
    var resendAttemptCounter = 0
    var verifyAttemptCounter = 3
    var backupOTPPhoneNumber: String? = null
    var otpUuid: String = ""
    var otpTimer: CountDownTimer? = null
    var userToken: String? = null

    fun showChangeOfferView(show: Boolean) { changeOfferView.value = show }
    fun showOfferDetails(show: Boolean) { showOfferDetails.value = show }
    fun updatePaymentOption(option: PaymentOption?) { selectedPaymentOption.value = option }
    fun updatePaymentAmount(amount: Double?, isGlobalVaultEnabled: Boolean) { paymentAmount.value = amount }
    fun payNow(option: SavedCardOption) { payNowOption.value = option }
    /** Pays with the option picked (obfuscated name, as ClickRouter and b.kt call it). */
    fun y(option: PaymentOption) { selectedPaymentOption.value = option }
    fun handleGlobalVaultUserToken(token: String?) { userToken = token }
    fun unRegisterBankReceiver() { otpParser?.lifeCycleOnDestroy() }
    /** The hash command to ask the merchant for. */
    fun setPaymentOpHs(command: String): String = command
    /** Would fetch the merchant's payment options; there is no gateway in this build. */
    fun getVASForMobileSdk() { invokeOtpProgress.value = false }

    override fun onImageGenerated(imageDetails: ImageDetails?) { merchantLogo.value = imageDetails }
}

class TenureViewModel(application: Application, val params: Map<String, Any?>) : AndroidViewModel(application) {
    val cardOption: CardOption? = CardOption()
    val cardNumber = MutableLiveData<Any?>()
    val emiTenure = MutableLiveData<Any?>()
    val scrollToView = MutableLiveData<Any?>()
    val openRestrictDialog = MutableLiveData<Any?>()
    val hideRestrictDialog = MutableLiveData<Any?>()
    val showSiSummary = MutableLiveData<Any?>()
    val showBottomSheet = MutableLiveData<Int?>()
    val offerSection = MutableLiveData<Any?>()
    val emiSummaryVisible = MutableLiveData<Any?>()
    val showHideEmiInstallment = MutableLiveData<Any?>()
    val siCheckoutSummary = MutableLiveData<Any?>()
    val emiCheckoutSummary = MutableLiveData<Any?>()
    val emiSummaryError = MutableLiveData<Any?>()
    val showSiSummaryTitleLayout = MutableLiveData<Any?>()
    val showSiFooterLayout = MutableLiveData<Any?>()
    val showPaymentButton = MutableLiveData<Any?>()
    val showSaveCardSwitch = MutableLiveData<Any?>()
    val siSummaryTitle = MutableLiveData<Any?>()
    val hideShowTopView = MutableLiveData<Any?>()
    val showTransparentView = MutableLiveData<Boolean>()
    val emiTenureSummary = MutableLiveData<Any?>()
    val emiBreakdownUpdated = MutableLiveData<Any?>()
    val saveCardNudgeClicked = MutableLiveData<Boolean>()
    val nudgeOffers = MutableLiveData<Any?>()
    val saveCardNudgeOffers = MutableLiveData<Boolean>()
    val offerItemClicked = MutableLiveData<Any?>()
    val dismissBottomSheet = MutableLiveData<Boolean>()
    val emiTenureList = MutableLiveData<Any?>()
    val totalAmount = MutableLiveData<Any?>()
    val selectedTenure = MutableLiveData<Any?>()
    val emiInterest = MutableLiveData<Any?>()
    val noCostEmi = MutableLiveData<Any?>()
    val emiCashback = MutableLiveData<Any?>()
    val emiInstallmentAmount = MutableLiveData<Any?>()
    val emiTenuresVisible = MutableLiveData<Boolean>()
    val panError = MutableLiveData<Any?>()
    val panValid = MutableLiveData<Boolean>()
    val panEligibility = MutableLiveData<Any?>()
    val mobileEligibility = MutableLiveData<Any?>()
    val mobileNumberError = MutableLiveData<Any?>()
    val cardTenureEligibility = MutableLiveData<Any?>()
    val cardTenureError = MutableLiveData<Any?>()
    val cardTenureEnabled = MutableLiveData<Any?>()
    val cardTenureValid = MutableLiveData<Any?>()
    val cardTenureIcon = MutableLiveData<Any?>()
    val cardTenureDetails = MutableLiveData<Any?>()
    val cardTenureMessage = MutableLiveData<Any?>()
    val showProgress = MutableLiveData<Any?>()
    val cardEligibilityError = MutableLiveData<Any?>()
    val cardEligibilityMessage = MutableLiveData<Any?>()
    val cardNumberText = MutableLiveData<Any?>()
    val cardNumberIcon = MutableLiveData<Any?>()
    val cardNumberError = MutableLiveData<Any?>()
    val cardNumberFocus = MutableLiveData<Any?>()
    val cardNumberHint = MutableLiveData<Any?>()
    val cardNumberValid = MutableLiveData<Any?>()
    val cardNumberMessage = MutableLiveData<Any?>()
    /** Set when the user pays; there is no gateway to pay through in this build. */
    val paymentRequested = MutableLiveData<Boolean>()

    fun makePayment() { paymentRequested.value = true }
    /** Paying without saving the card asks first, through the save-card nudge sheet. */
    fun onSaveCardUnchecked() { saveCardNudgeOffers.value = true }
    fun removeOffer() { offerSection.value = null }
    fun refreshOfferView(show: Boolean) { offerSection.value = show }
}

class TenureViewModelFactory(private val application: Application, private val params: HashMap<String, Any?>) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = TenureViewModel(application, params) as T
}

/** Counts down the OTP verification (30 s) and clears the pending timer when done. */
class OtpVerificationTask(private val viewModel: CheckoutViewModel, mode: Int) : CountDownTimer(30000L, 1000L) {
    override fun onTick(millisUntilFinished: Long) {}
    override fun onFinish() { viewModel.otpTimer = null }
}

/** Answer of the send-OTP call: the uuid of the OTP sent. */
class SendOtpCallback(private val viewModel: CheckoutViewModel, mode: Int) {
    fun onResponse(uuid: String?) { if (uuid != null) viewModel.otpUuid = uuid }
}

/** Answer of the resend-OTP call. */
class ResendOtpCallback(private val viewModel: CheckoutViewModel, mode: Int) {
    fun onResponse(uuid: String?) { if (uuid != null) viewModel.otpUuid = uuid; viewModel.resendOtpState.value = 1 }
}

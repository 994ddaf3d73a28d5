// Stand-in for the PayU SDK (billing service, not rebuilt): the checkout's models and enums that the
// tree's PayU files read.
package com.payu.base.models

import android.graphics.drawable.Drawable
import androidx.fragment.app.Fragment
import com.payu.base.listeners.OnFetchImageListener
import com.payu.checkoutpro.models.PayUCheckoutProConfig

enum class PaymentState { CARD_EMI, CARD_MOBILE, CARD_NUM_EMI, MOBILE_CARD_NUM_EMI, UPI_MOBILE_PAN }
enum class BottomSheetType { L1_BOTTOM_SHEET }
enum class CardScheme { VISA, MASTERCARD, AMEX, RUPAY, DINERS, UNKNOWN }
enum class GlobalVaultAPIsCommand { SEND_OTP, VERIFY_OTP, RESEND_OTP }
enum class PaymentType { CARD, NB, WALLET, UPI, EMI }

/** One way to pay offered by the checkout. */
open class PaymentOption {
    var paymentType: PaymentType? = null
    var bankName: String? = null
}
class CardBinInfo { var cardScheme: CardScheme? = null }
open class CardOption : PaymentOption() {
    private var saveCard = false
    fun setShouldSaveCard(save: Boolean) { saveCard = save }
    fun getShouldSaveCard(): Boolean = saveCard
}
open class SavedCardOption : CardOption() {
    var cvv: String? = null
    var cardBinInfo: CardBinInfo? = null
}
class SodexoCardOption : SavedCardOption() { var loadAmount: String? = null }
class PaymentMode(val type: PaymentType?)

class ImageDetails(val image: Drawable?)
class AdsPayuIdDetailsModel(val requestId: String, val payuId: String?, val source: String)
class FetchOfferDetails
class GoogleAdIdInfo(val info: AdInfo?) { class AdInfo(@JvmField val a: String?) }

class Discount(val total: Double?, val instant: Double?)
class EmiOfferInfo(val nceDiscount: Discount?, val offerDiscount: Discount?)
class SelectedOfferInfo(val totalInstantDiscount: Double?)
class Sku(val skuName: String?, val skuAmount: String?, val quantity: Double?)
class DiscountDetails(val discount: Double?)
class OfferInfo(val sku: Sku?, val description: String?, val isNoCostEmi: Boolean,
                val discountDetailsOfOffers: DiscountDetails?, val offerType: String?)

/** Offers chosen for the payment under way; none without a checkout. */
object InternalConfig {
    var emiOfferInfo: EmiOfferInfo? = null
    var selectedOfferInfo: SelectedOfferInfo? = null
}

/** The checkout's link to the gateway. None runs in this build (SdkUiInitializer.apiLayer stays null). */
abstract class BaseApiLayer {
    var config: PayUCheckoutProConfig? = null
    var payUPaymentParams: PayUPaymentParams? = null
    abstract fun saveAdsImpression(requestId: String)
    abstract fun updateAdsPayUId(model: AdsPayuIdDetailsModel)
    abstract fun getBitmapImageFormURL(url: String, listener: OnFetchImageListener)
    abstract fun fetchQuickPay(command: GlobalVaultAPIsCommand, params: HashMap<String, String>, listener: Any)
    abstract fun onBackPressed(fragment: Fragment)
    abstract fun deleteSavedOption(option: SavedCardOption, viewModel: Any)
}

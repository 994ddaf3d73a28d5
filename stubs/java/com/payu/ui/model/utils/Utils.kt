// Stand-in for the PayU SDK (billing service, not rebuilt): the checkout UI's helpers that the tree's
// PayU files call.
package com.payu.ui.model.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.payu.base.models.ImageDetails
import com.payu.base.models.SavedCardOption
import java.text.DecimalFormat

object Utils {
    private const val USER_TOKEN = "payu_global_vault_user_token"

    fun isValidNumberFormat(text: String?): Boolean = !text.isNullOrEmpty() && text.all { it.isDigit() }

    fun isValidPhoneNumber(phone: String?): Boolean = phone != null && phone.matches(Regex("[6-9][0-9]{9}"))

    /** amount with two decimals, put into the string resource format when one is given. */
    fun getFormattedAmount(amount: Double, context: Context, format: Int? = null): String {
        val text = DecimalFormat("0.00").format(amount)
        return if (format == null) text else context.getString(format, text)
    }

    fun getGlobalVaultStoredUserToken(context: Context): String? =
        context.getSharedPreferences("payu", Context.MODE_PRIVATE).getString(USER_TOKEN, null)

    fun removeUserToken(context: Context) {
        context.getSharedPreferences("payu", Context.MODE_PRIVATE).edit().remove(USER_TOKEN).apply()
    }
}

object ViewUtils {
    private fun parse(color: String?): Int? = color?.takeIf { HexColorValidator.validate(it) }?.let { Color.parseColor(it) }

    /** Tints view with color, else with the default colour resource. */
    fun updateBackgroundColor(context: Context, view: View?, color: String?, defaultColor: Int) {
        view?.backgroundTintList = ColorStateList.valueOf(parse(color) ?: ContextCompat.getColor(context, defaultColor))
    }

    fun updateButtonTextColor(button: Button?, color: String?) { parse(color)?.let { button?.setTextColor(it) } }

    fun updateTextColor(context: Context, view: TextView?, color: String?, defaultColor: Int) {
        view?.setTextColor(parse(color) ?: ContextCompat.getColor(context, defaultColor))
    }

    fun updateSVGColor(context: Context, drawable: Drawable?, color: String?, defaultColor: Int) {
        drawable?.setTint(parse(color) ?: ContextCompat.getColor(context, defaultColor))
    }

    fun updateSVGColor(context: Context, view: ImageView?, color: String?, defaultColor: Int) {
        view?.setColorFilter(parse(color) ?: ContextCompat.getColor(context, defaultColor))
    }

    fun updateContentScrimColor(view: View?, color: String?) { parse(color)?.let { view?.setBackgroundColor(it) } }

    fun changeProgressBarColor(bar: android.widget.ProgressBar?, color: String?) {
        parse(color)?.let { bar?.indeterminateTintList = ColorStateList.valueOf(it) }
    }

    /** Messages are toasts here (see showSnackBar), so there is nothing to dismiss. */
    fun dismissSnackBar() {}

    fun enableView(view: View?) { view?.isEnabled = true; view?.alpha = 1f }

    fun disableView(view: View?) { view?.isEnabled = false; view?.alpha = 0.5f }

    fun isInternetAvailable(context: Context?): Boolean {
        val cm = context!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return cm.activeNetworkInfo?.isConnected == true
    }

    fun hideSoftKeyboard(activity: Activity) {
        activity.currentFocus?.let { hideSoftKeyboardFromToken(activity, it) }
    }

    fun hideSoftKeyboardFromToken(activity: Activity, view: View) {
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** A short message (the icon belongs to the SDK's own snackbar layout, not shipped). */
    fun showSnackBar(message: String?, icon: Int, activity: Activity?) {
        if (activity != null && message != null) Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }
}

object HexColorValidator {
    fun validate(color: String?): Boolean = color != null && color.matches(Regex("^#([A-Fa-f0-9]{6}|[A-Fa-f0-9]{8}|[A-Fa-f0-9]{3})$"))
}

object ImageViewUtils {
    fun setImage(view: ImageView?, details: ImageDetails?) { details?.image?.let { view?.setImageDrawable(it) } }
}

/** Drops a tap that comes sooner than the interval after the last accepted one. */
object MultipleClickHandler {
    private var last = 0L

    fun isSafeOnClickListener(interval: Long = 1000L): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (now - last < interval) return false
        last = now
        return true
    }
}

/** The checkout's analytics go to the log (no analytics service in this build). */
object AnalyticsUtils {
    private fun log(event: String, value: Any?) { Log.d("PayUCheckoutAnalytics", "$event: $value") }
    fun logMakePaymentEvent(context: Context, option: com.payu.base.models.PaymentOption, offer: String? = null, source: String = "L1") = log("make_payment", source)
    fun logBackButtonClickEvent(context: Context, event: String, screen: String, confirmed: Boolean) = log(event, screen)
    fun logData(context: Context, event: String, data: HashMap<String, Any>) = log(event, data)
    fun logEventNameForKibana(context: Context, event: String) = log(event, null)
    fun logOtpSubmission(context: Context, event: String, status: String) = log(event, status)
    fun logOtpSubmissionForKibana(context: Context, event: String, status: String) = log(event, status)
}

/** A progress dialog over the checkout. */
class PayUProgressDialog(activity: Activity, message: String?, cancelable: Boolean) : Dialog(activity) {
    init {
        setCancelable(cancelable)
        setContentView(android.widget.ProgressBar(activity))
    }
}

/*
 * Runs an OTP-assisted card payment and publishes its progress to the UI through the
 * MutableLiveData fields. startPayment posts the form-encoded payload to the configured payment
 * URL. networkHandler reports back through onPayUAsyncTaskResponse, which picks a branch by the
 * request type string. The initiate response either finishes the payment through
 * CheckoutProHolder.callback, switches to native OTP entry by setting otpUrl, referenceId and
 * timers, or moves to a web or ACS-template path. submitOtp and cancelTransaction depend on otpUrl
 * and referenceId from that response. cancelTimers ends every terminal path and clears the shared
 * CheckoutProHolder config and callback, so later callbacks reach nobody.
 */
package com.payu.otpassist.viewmodel

import android.animation.TimeAnimator
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Build
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.Vibrator
import android.text.TextUtils
import android.util.Base64
import android.webkit.CookieManager
import android.webkit.URLUtil
import androidx.browser.customtabs.g
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.manager.t
import com.google.android.gms.measurement.internal.b2
import com.google.android.gms.measurement.internal.m
import com.google.firebase.auth.internal.E
import com.google.firebase.messaging.s
import com.payu.checkoutpro.utils.CheckoutProHolder
import com.payu.crashlogger.ResponseParser
import com.payu.otpassist.StringResources
import com.payu.otpassist.apis.OtpAssistApi
import com.payu.otpassist.apis.PollTask
import com.payu.otpassist.models.PayUAcsRequest
import com.payu.otpassist.network.PayUAsyncTaskResponse
import com.payu.otpassist.network.PayUNetworkData
import com.payu.otpassist.network.PayUNetworkHandler
import com.payu.otpassist.utils.Constants
import com.payu.payuanalytics.analytics.model.AnalyticsSink
import com.payu.payuanalytics.analytics.model.PayUAnalyticsType
import com.payu.payuanalytics.analytics.model.PayUDeviceAnalytics
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Timer
import okhttp3.Headers
import org.json.JSONObject

/**
 * Implementing PayUAsyncTaskResponse lets networkHandler deliver responses to
 * onPayUAsyncTaskResponse. TimeListener drives the progress bar through onTimeUpdate.
 */
class OtpAssistViewModel(application: Application, val analyticsLogger: AnalyticsSink) :
    androidx.lifecycle.ViewModel(),
    PayUAsyncTaskResponse,
    TimeAnimator.TimeListener {
    private val application: Application = application
    /**
     * Set to a fixed message when the initiate response is incomplete or cannot be parsed;
     * cancelTimers follows in both cases.
     */
    val errorMessage = MutableLiveData<String>()
    val messageText = MutableLiveData<String>()
    val hintText = MutableLiveData<String>()
    val otpEntryEnabled = MutableLiveData<Boolean>()
    val statusFlag = MutableLiveData<Boolean>()
    val pollingState = MutableLiveData<Boolean>()
    val pollingStarted = MutableLiveData<Boolean>()
    val otpSubmitting = MutableLiveData<Boolean>()
    val successEvent = MutableLiveData<Boolean>()
    val cancelEvent = MutableLiveData<Boolean>()
    val resendEvent = MutableLiveData<Boolean>()
    val errorEvent = MutableLiveData<Boolean>()
    val timeoutEvent = MutableLiveData<Boolean>()
    val waitingHint = MutableLiveData<String>()
    val progressValue = MutableLiveData<Int>()
    val progressDone = MutableLiveData<Boolean>()
    val dismissEvent = MutableLiveData<Boolean>()
    /**
     * Carries the server's message after a failed OTP when attempts remain, so the user can retry.
     */
    val retryMessage = MutableLiveData<String?>()
    val showLoaderLive = MutableLiveData<Boolean>()
    val otpValue = MutableLiveData<String>()
    val resendVisible = MutableLiveData<Boolean>()
    val closeEvent = MutableLiveData<Boolean>()
    val backPressEvent = MutableLiveData<Boolean>()
    val keyboardVisible = MutableLiveData<Boolean>()
    val webViewVisible = MutableLiveData<Boolean>()
    val paymentResult = MutableLiveData<String>()
    val retryEvent = MutableLiveData<Boolean>()

    /**
     * The four timers are each started through ViewModelTimer with a kind number, and cancelTimers
     * cancels and clears all of them together.
     */
    private var waitingTimer: CountDownTimer? = null
    private var submitTimer: CountDownTimer? = null
    private var timeoutTimer: CountDownTimer? = null
    private var resendTimer: CountDownTimer? = null
    /**
     * Runs from 0 up to progressMax in steps of progressStep, one step per animator tick.
     */
    private var progress = 0

    private var isInitiating = false
    private var isSubmitting = false
    /**
     * Read from the payload's txnid in startPayment and sent with every analytics event.
     */
    var txnId: String? = null
    /**
     * Taken from the initiate response. It forms the submit body and the paytxn URL, so both calls
     * need the initiate response first.
     */
    var referenceId: String? = null
    private var merchantKey: String? = null
    /**
     * Empty until the initiate response chooses the native flow; submitOtp sends nothing while it
     * is empty.
     */
    private var otpUrl: String? = null
    /**
     * Allows exactly one resend of the initiate request after a gateway timeout.
     */
    private var retryCount = 0
    /**
     * Parsed initiate response, kept so startWebFlow can read the issuer URL, form fields and
     * template from it.
     */
    private var responseModel: m? = null
    private var tabsConnection: s? = null
    /**
     * Selects whether the submit response logs a manual or an automatic OTP submission event.
     */
    private var isManualSubmit = true
    /**
     * Once set, it is appended to every logged value; for example, "success" with flowType
     * "secure_webview_flow" is logged as "success_secure_webview_flow".
     */
    private var flowType = ""
    private var acsUrl = ""
    /**
     * Holds the attemptsLeft count from the last resend response.
     */
    private var lastStatusCode = 1
    private var navigationEvent = -1
    private val browserPackage = "com.android.chrome"
    private var fragmentManager: FragmentManager? = null
    private var customTabsSession: g? = null
    private val eventBridge = b2(this)
    /**
     * The original payload, kept for the single retry in the initiate branch and for the
     * ACS-template request in startWebFlow.
     */
    private var paymentPostData = ""
    private var fallbackUrl = ""
    private var isLoaderVisible = false
    val redirectEvent = MutableLiveData<String>()
    val flowState = MutableLiveData<Boolean>()
    val issuerUrlLive = MutableLiveData<String?>()
    val issuerPostDataLive = MutableLiveData<String>()
    val acsTemplateLive = MutableLiveData<String?>()
    val processingMessage = MutableLiveData<String>()
    val initiateResponse = MutableLiveData<String?>()
    /** Raised by the status poller (snackbar.i) for a pending answer while n0 is set. */
    val pendingStatus = MutableLiveData<Boolean>()
    var n0 = false
    /**
     * With a maximum of 10000 and steps of 25, the bar fills after 400 ticks.
     */
    private val progressStep = 25
    private val progressMax = 10000
    /**
     * 180000 ms is three minutes, the length of the kind-2 timer started when native OTP entry
     * begins.
     */
    private val timeoutMillis = 180000
    /**
     * Shared by the initiate and submit calls and cancelled in cancelTimers; cancelTransaction
     * sends paytxn on a separate handler instance.
     */
    private val networkHandler = PayUNetworkHandler()

    /**
     * submitOtp writes LiveData through .value, which must run on the main thread, so the call is
     * posted to the main looper and marked as automatic.
     */
    fun postMessage(message: String) {
        Handler(Looper.getMainLooper()).post {
            submitOtp(message, false)
        }
    }

    /**
     * Builds a JSON event from the current merchant key, txnId, URL-encoded value, package name,
     * timestamp and app version. If anything throws, "{}" is sent instead. Before startPayment,
     * merchantKey and txnId are null, and JSONObject.put with null drops those keys.
     */
    fun logEvent(eventKey: String?, eventValue: String) {
        var value = eventValue
        if (!TextUtils.isEmpty(flowType)) {
            value += "_$flowType"
        }

        val mKey = merchantKey
        val tId = txnId
        val ctx = application

        val payload = try {
            val json = JSONObject()
            json.put("txnid", tId)
            json.put("merchant_key", mKey)
            json.put(Constants.EVENT_KEY, eventKey)
            json.put(Constants.VALUE, URLEncoder.encode(value, "UTF-8"))
            json.put("package_name", ctx.packageName)

            val timestamp = try {
                // Timestamp in the device's local time; a formatting failure leaves it empty
                // instead of dropping the event.
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                sdf.format(Date(System.currentTimeMillis()))
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
            json.put(Constants.TIMESTAMP, timestamp)

            val versionCode = Constants.VERSION_CODE
            val versionName = try {
                // The app's versionName is stored under the key named by Constants.VERSION_CODE;
                // if the package lookup fails, it is stored as an empty string.
                ctx.packageManager.getPackageInfo(ctx.packageName, 0).versionName
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                ""
            }
            json.put(versionCode, versionName)

            json.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            "{}"
        }
        analyticsLogger.log(payload)
    }

    /**
     * Logs only the keys parsed from the body, joined by commas, so the values, including the OTP,
     * stay out of the log; an empty body logs no names.
     */
    fun logRequest(url: String?, body: String?, method: String?) {
        val paramNames = if (body.isNullOrEmpty()) "" else ResponseParser.parseParams(body).keys.joinToString(",")
        logEvent("api", "Request URL: $url Request Params: $paramNames Request Method: $method")
    }

    /**
     * Checks connectivity first and only shows a hint when offline. With no otpUrl it silently
     * does nothing, so it must follow a native-flow initiate response.
     */
    fun submitOtp(otp: String, isManual: Boolean) {
        isManualSubmit = isManual
        val ctx = application

        val manager = ctx.getSystemService("connectivity") as ConnectivityManager
        val activeNetwork = manager.activeNetwork
        val caps = if (activeNetwork != null) manager.getNetworkCapabilities(activeNetwork) else null
        // Transports 0, 1 and 3 are NetworkCapabilities' cellular, Wi-Fi and Ethernet; an active
        // network with none of these counts as offline.
        val hasNetwork = caps != null && (caps.hasTransport(1) || caps.hasTransport(0) || caps.hasTransport(3))
        if (hasNetwork) {
            if (!otpUrl.isNullOrEmpty()) {
                isSubmitting = true

                // The kind-3 timer runs during the submit request and is cancelled in the
                // submit_otp branch when any response arrives.
                submitTimer = ViewModelTimer(this, 3).start()

                processingMessage.value = ctx.getString(StringResources.payu_confirming_your_payment)

                // Form-encoded body whose type tag "submit_otp" routes the reply to the matching
                // branch of onPayUAsyncTaskResponse.
                val body = "referenceId=$referenceId&otp=$otp"
                val data = PayUNetworkData()
                data.request = body
                data.url = otpUrl
                data.type = "submit_otp"

                logRequest(data.url, data.request, data.requestType)
                networkHandler.executeApi(data, this)
            }
        } else {
            hintText.value = ctx.getString(StringResources.payu_otp_no_network)
        }
    }

    /**
     * Sends a paytxn request for the current referenceId with the page's cookies, then reports
     * 1004 if asked and tears down. reportError must run before cancelTimers, because cancelTimers
     * clears the callback it uses. onPayUAsyncTaskResponse has no paytxn branch, so that reply is
     * only logged.
     */
    fun cancelTransaction(notifyUser: Boolean) {
        val manager = application.getSystemService("connectivity") as ConnectivityManager
        val activeNetwork = manager.activeNetwork
        val caps = if (activeNetwork != null) manager.getNetworkCapabilities(activeNetwork) else null
        val hasNetwork = caps != null && (caps.hasTransport(1) || caps.hasTransport(0) || caps.hasTransport(3))

        if (hasNetwork) {
            if (!referenceId.isNullOrEmpty()) {
                val config = CheckoutProHolder.config
                if (config?.paymentUrl != null) {
                    val handler = PayUNetworkHandler()
                    val data = PayUNetworkData()
                    val cfg2 = CheckoutProHolder.config
                    // The URL is the configured paymentUrl followed directly by the referenceId
                    // and "/paytxn".
                    data.url = "${cfg2?.paymentUrl}${referenceId}/paytxn"
                    data.type = "paytxn"

                    val cfg3 = CheckoutProHolder.config
                    val pageUrl = cfg3?.paymentUrl
                    var cookiesList = ""
                    try {
                        val cookie = CookieManager.getInstance().getCookie(pageUrl)
                        if (cookie != null) {
                            // Rebuilds the cookie header pair by pair; for example, "a=1; b=2"
                            // becomes "a=1; b=2;" and then loses the trailing semicolon. Any
                            // exception leaves the list as built so far.
                            val parts = cookie.split(";")
                            for (part in parts) {
                                val kv = part.split("=")
                                cookiesList += "${kv[0]}=${kv[1]};"
                            }
                        }
                        if (cookiesList.isNotEmpty()) {
                            cookiesList = cookiesList.substring(0, cookiesList.length - 1)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    data.cookiesList = cookiesList
                    logRequest(data.url, data.request, data.requestType)
                    handler.executeApi(data, this)
                }
            }

            if (notifyUser) {
                reportError("1004", "User cancelled it, please verify with your server.", "cancelTransactionPayTxn")
            }
            cancelTimers()
        } else {
            // Offline, nothing is sent, but the user still gets error 1001 and the flow is torn
            // down.
            reportError("1001", "No Internet", "cancelTransactionPayTxn")
            cancelTimers()
        }
    }

    /**
     * Used for the secure web view path. It Base64-decodes the ACS template and takes the form
     * target, the text after the first action=" up to the next quote. With a valid URL, it starts
     * status polling. Otherwise it reports 1004 straight to the callback.
     */
    fun handleAcsResponse(response: m?) {
        statusFlag.value = true
        val encoded = ((response?.b as s?)?.d as String?) ?: ""
        val decoded: String? = try {
            String(Base64.decode(encoded, 0), Charsets.UTF_8)
        } catch (e: IllegalArgumentException) { null }

        val parts = decoded?.split("action=\"") ?: emptyList()
        acsUrl = if (parts.size > 1) parts[1].split("\"")[0] else ""

        if (URLUtil.isValidUrl(acsUrl)) {
            if (true) {
                val config = CheckoutProHolder.config
                val postData = config?.postData ?: ""
                val payload = ResponseParser.parseParams(postData)
                // OtpAssistApi takes the merchant key and txnid from the config's post data,
                // falling back to empty strings, and builds the status body {"txnId":["T"]} for
                // txnid T.
                OtpAssistApi.merchantKey = if (payload.containsKey("key")) payload["key"].toString() else ""
                val txn = if (payload.containsKey("txnid")) payload["txnid"].toString() else ""
                OtpAssistApi.statusRequestBody = "{\"txnId\":[\"$txn\"]}"
            }
            // One status check runs at once, then PollTask repeats every 10 s on a Timer stored in
            // OtpAssistApi so it can be stopped from outside.
            OtpAssistApi.checkTransactionStatus(OtpAssistApi.statusRequestBody)
            pollingStarted.value = true
            val timer = Timer()
            OtpAssistApi.pollingTimer = timer
            timer.scheduleAtFixedRate(PollTask(), 10000L, 10000L)
        } else {
            CheckoutProHolder.callback?.onError("1004", "Acs Template url is null or empty, please verify.")
        }
    }

    /**
     * The terminal teardown: it cancels all four timers and the shared network handler, signals
     * dismissal, and clears the shared config and callback. Any callback use after this is a
     * no-op, and later config reads see null.
     */
    fun cancelTimers() {
        timeoutTimer?.cancel()
        waitingTimer?.cancel()
        resendTimer?.cancel()
        submitTimer?.cancel()
        waitingTimer = null
        timeoutTimer = null
        resendTimer = null
        submitTimer = null
        dismissEvent.value = true
        networkHandler.cancel()
        CheckoutProHolder.callback = null
        CheckoutProHolder.config = null
    }

    /**
     * Logs the event as "code|source" and forwards the error only if a callback is still
     * registered.
     */
    fun reportError(code: String, message: String, source: String) {
        logEvent("otp_assist_event", "$code|$source")
        CheckoutProHolder.callback?.onError(code, message)
    }

    /**
     * Chooses the fallback web path from responseModel. If an issuer URL is present, it builds a
     * form from MD, PaReq and TermUrl. Otherwise it uses the Base64 ACS template with the original
     * payload. If the callback agrees to handle the fallback, the data goes to LiveData for the
     * UI. A false answer or a missing callback tears the flow down. If neither an issuer URL nor a
     * template is present, nothing happens.
     */
    fun startWebFlow() {
        val issuerUrl = (responseModel?.b as s?)?.c as String?

        if (issuerUrl != null && issuerUrl.isNotEmpty()) {
            statusFlag.value = true
            val postData = "MD=${((responseModel?.b as s?)?.e as E?)?.b}" +
                "&PaReq=${((responseModel?.b as s?)?.e as E?)?.c}" +
                "&TermUrl=${((responseModel?.b as s?)?.e as E?)?.d}"
            flowType = Constants.WEB_FLOW_THROUGH_ISSUER_URL
            logEvent("otp_assist_event", "${Constants.PAYMENT_OPTION}_${Constants.WEB_FLOW_THROUGH_ISSUER_URL}")

            val acsRequest = PayUAcsRequest()
            acsRequest.issuerUrl = (responseModel?.b as s?)?.c as String?
            acsRequest.issuerPostData = postData

            // shouldHandleFallback is null only when no callback is registered; that case is
            // treated like a refusal.
            val shouldHandle = CheckoutProHolder.callback?.shouldHandleFallback(acsRequest)
            if (shouldHandle != null) {
                logEvent("otp_assist_event", "${Constants.OTP_ASSIST_SHOULD_HANDLE_FALLBACK}_${shouldHandle}")
                if (shouldHandle == true) {
                    issuerPostDataLive.value = postData
                    issuerUrlLive.value = (responseModel?.b as s?)?.c as String?
                    if (((responseModel?.c as E?)?.b)?.isNotEmpty() == true) {
                        referenceId = (responseModel?.c as E?)?.b
                    }
                } else {
                    cancelTimers()
                }
            } else {
                cancelTimers()
            }
        } else {
            val acsTemplateB64 = (responseModel?.b as s?)?.d as String?
            if (acsTemplateB64 != null && acsTemplateB64.isNotEmpty()) {
                flowType = Constants.WEB_FLOW_THROUGH_ACS_TEMPLATE
                logEvent("otp_assist_event", "${Constants.PAYMENT_OPTION}_${Constants.WEB_FLOW_THROUGH_ACS_TEMPLATE}")
                statusFlag.value = true

                // An invalid Base64 template decodes to null, and the request is still sent with a
                // null template.
                val decoded = try {
                    String(Base64.decode(acsTemplateB64, 0), Charsets.UTF_8)
                } catch (e: IllegalArgumentException) { null }

                val acsRequest = PayUAcsRequest()
                acsRequest.acsTemplate = decoded
                acsRequest.issuerPostData = paymentPostData

                val shouldHandle = CheckoutProHolder.callback?.shouldHandleFallback(acsRequest)
                if (shouldHandle != null) {
                    logEvent("otp_assist_event", "${Constants.OTP_ASSIST_SHOULD_HANDLE_FALLBACK}_${shouldHandle}")
                    if (shouldHandle == true) {
                        acsTemplateLive.value = decoded
                        if (((responseModel?.c as E?)?.b)?.isNotEmpty() == true) {
                            referenceId = (responseModel?.c as E?)?.b
                        }
                    } else {
                        cancelTimers()
                    }
                } else {
                    cancelTimers()
                }
            }
        }
    }

    /**
     * Acts on the OTP status in the submit response. An empty status returns with no change.
     * "failed" with attempts left resets the UI for another try. "failed" with no count, or zero
     * left, reports payment failure and tears down. "success" reports success, vibrates and tears
     * down. Other statuses do nothing.
     */
    fun handleSubmitOtpResponse(response: String) {
        try {
            val apiResponse = ResponseParser.parseSubmitOtpResponse(response)
            val txnInfo = apiResponse.result

            try {
                if (txnInfo?.otpDetails?.status.isNullOrEmpty()) {
                    return
                }

                // Lowercased with Locale.ROOT, so "FAILED" and "failed" match alike regardless of
                // device locale.
                val status = txnInfo?.otpDetails?.status?.lowercase(Locale.ROOT)
                if (status == "failed") {
                    pollingState.value = false
                    errorEvent.value = true
                    otpSubmitting.value = false
                    showHint(application.getString(StringResources.payu_submit_otp))

                    val attemptsLeft = txnInfo?.otpDetails?.attemptsLeft
                    // Example: attemptsLeft 2 keeps the flow open with the server's message; 0
                    // falls through to onPaymentFailure.
                    if (attemptsLeft != null && attemptsLeft > 0) {
                        if (txnInfo?.message?.isNotEmpty() == true) {
                            retryMessage.value = txnInfo?.message
                        }
                        return
                    }

                    logEvent("trxn_status_otp_assist_sdk", "failure")
                    CheckoutProHolder.callback?.onPaymentFailure(null, response)
                    cancelTimers()
                } else if (status == "success") {
                    logEvent("trxn_status_otp_assist_sdk", "success")
                    CheckoutProHolder.callback?.onPaymentSuccess(null, response)
                    // Vibration must come before cancelTimers, because it reads the shared config
                    // that cancelTimers clears.
                    vibrateOnSuccess()
                    cancelTimers()
                }
            } catch (e: org.json.JSONException) {
                reportError("1000", "Something went wong.", "handleSubmitOtpResponse")
            }
        } catch (e: org.json.JSONException) {
            reportError("1000", "Something went wong.", "handleSubmitOtpResponse")
        }
    }

    /**
     * Starts the payment. It records the payload, logs device analytics, appends "txn_s2s_flow=4"
     * and, for the secure web view, an additional_param. It adds this SDK to the sdk_platform JSON
     * array and posts the result to paymentUrl. Both no network and a missing paymentUrl end in
     * error 1001 "No Internet".
     */
    fun startPayment(payload: String) {
        val ctx = application
        val manager = ctx.getSystemService("connectivity") as ConnectivityManager
        val activeNetwork = manager.activeNetwork
        val caps = if (activeNetwork != null) manager.getNetworkCapabilities(activeNetwork) else null
        val hasNetwork = caps != null && (caps.hasTransport(1) || caps.hasTransport(0) || caps.hasTransport(3))

        if (hasNetwork) {
            val config = CheckoutProHolder.config
            if (config?.paymentUrl != null) {
                isInitiating = true
                paymentPostData = payload

                val map = ResponseParser.parseParams(payload)
                // merchantKey and txnId are set only when both keys are present; otherwise later
                // events are logged without them.
                if (map.containsKey("key") && map.containsKey("txnid")) {
                    merchantKey = map["key"].toString()
                    txnId = map["txnid"].toString()
                    val key = map["key"].toString()
                    val txn = map["txnid"].toString()
                    val ref: Reference<Context> = WeakReference<Context>(ctx)

                    val json = JSONObject()
                    try {
                        json.put("txnid", txn)
                        json.put("merchant_key", key)
                        json.put("os_version", "" + Build.VERSION.SDK_INT)
                        json.put("device_manufacturer", Build.MANUFACTURER)
                        json.put("device_model", Build.MODEL)
                        json.put("otp_assist_sdk_version", "1.4.1")
                        // Any exception in this analytics block, including a cleared weak
                        // reference, is printed and skipped without stopping the payment.
                        json.put("package_name", ref.get()!!.packageName)
                        val analytics = m(ref.get()!!.applicationContext)
                            .q(PayUAnalyticsType.PAYU_DEVICE_ANALYTICS)
                        (analytics as PayUDeviceAnalytics).log(json.toString())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                var body = payload + "&txn_s2s_flow=4"
                val cfg2 = CheckoutProHolder.config
                if (cfg2 != null && cfg2.shouldShowSecureWebView) {
                    flowType = "secure_webview_flow"
                    body += "&additional_param={\"seamless_sdk\":\"0\"}"
                }
                processingMessage.value = ctx.getString(StringResources.payu_processing_your_payment)

                val data = PayUNetworkData()
                val bodyMap = ResponseParser.parseParams(body)
                var sdkPlatform: String? = ""
                // An existing sdk_platform array is kept and extended; for example, [A] becomes
                // [A, {"platform":"android","name":"otp_assist",...}]. If that value is not valid
                // JSON, the parameter is left as it was.
                if (bodyMap.containsKey("sdk_platform")) {
                    sdkPlatform = bodyMap["sdk_platform"] as String?
                }
                val platformJson = try {
                    val array = if (!TextUtils.isEmpty(sdkPlatform)) org.json.JSONArray(sdkPlatform) else org.json.JSONArray()
                    val pj = JSONObject()
                    pj.put("platform", "android")
                    pj.put("name", "otp_assist")
                    pj.put("version", "1.4.1")
                    array.put(pj)
                    array
                } catch (e: org.json.JSONException) { null }

                if (platformJson != null) {
                    bodyMap["sdk_platform"] = platformJson.toString()
                }

                data.request = ResponseParser.buildParams(bodyMap)
                data.type = "initiate_payment_response"
                val cfg3 = CheckoutProHolder.config
                data.url = cfg3?.paymentUrl.toString()

                logRequest(data.url, data.request, data.requestType)
                networkHandler.executeApi(data, this)
                // Registered after the request is sent, so OtpAssistApi can reach this instance
                // while the payment runs.
                OtpAssistApi.viewModel = this
                return
            }
        }

        reportError("1001", "No Internet", "startPayment")
    }

    /** Names other classes call: d logs an event and c keeps the final result (snackbar.i), g cancels (the cancel dialog). */
    fun d(eventKey: String?, eventValue: String) = logEvent(eventKey, eventValue)
    /**
     * Uses postValue, so callers on any thread can set the result.
     */
    fun c(result: String?) = paymentResult.postValue(result)
    fun g(notifyUser: Boolean) = cancelTransaction(notifyUser)

    fun showLoader() {
        showLoaderLive.value = true
    }

    /**
     * Writes messageText; hintText is a separate field used for the offline and resend notices.
     */
    fun showHint(text: String) {
        messageText.value = text
    }

    /**
     * Every response is logged in full, then handled by the type set on the request. Code 0 is
     * treated as a network timeout. Types with no branch, such as paytxn, are only logged.
     */
    override fun onPayUAsyncTaskResponse(type: String?, response: String?, headers: Headers?, code: Int) {
        logEvent("api", "Response: $response")
        when (type) {
            "initiate_payment_response" -> {
                isInitiating = false
                if (code == 0) {
                    reportError("1002", "Network timeout, please verify with your server.", "checkInitiateResponse")
                    cancelTimers()
                    return
                }

                // A response that cannot be parsed is handled like a gateway timeout.
                var isGatewayTimeout = false
                try {
                    val obj = JSONObject(response)
                    // The check looks for a JSON key equal to that message text.
                    if (obj.has("Gateway timeout, please verify with your server.")) {
                        isGatewayTimeout = true
                    }
                } catch (e: org.json.JSONException) {
                    isGatewayTimeout = true
                }

                if (isGatewayTimeout) {
                    // The first timeout raises retryCount to 1 and resends the saved payload; a
                    // second one reports 1003 and tears down.
                    if (retryCount == 0) {
                        retryCount++
                        if (paymentPostData.isNotEmpty()) {
                            startPayment(paymentPostData)
                        }
                    } else {
                        reportError("1003", "Gateway timeout, please verify with your server.", "checkInitiateResponse")
                        cancelTimers()
                    }
                    return
                }

                try {
                    // The callback receives the raw response before it is parsed, so it sees it
                    // even when parsing then fails.
                    CheckoutProHolder.callback?.onPaymentInitiate(response)
                    responseModel = ResponseParser.parseInitiateResponse(response)

                    val cfg = CheckoutProHolder.config
                    // Without the secure web view, the response either ends the flow or chooses
                    // native OTP entry or the web fallback; with it, the ACS path and polling take
                    // over.
                    if (cfg == null || !cfg.shouldShowSecureWebView) {
                        val resp = responseModel
                        if (resp?.c == null || resp?.d == null) {
                            errorMessage.value = "Something went wrong , please verify with your server."
                            cancelTimers()
                        } else if ((resp?.c as E?)?.d.equals("success", ignoreCase = true)) {
                            CheckoutProHolder.callback?.onPaymentSuccess(null, response)
                            vibrateOnSuccess()
                            cancelTimers()
                        } else {
                            val status = (responseModel?.c as E?)?.c
                            // Only "Enrolled" and "pending" continue; any other status is reported
                            // as a payment failure.
                            if (status == "Enrolled" || status == "pending") {
                                val d = responseModel?.d as t?
                                if (d?.c as String? != null && d?.d as String? != null) {
                                    waitingHint.value = "${(responseModel?.d as t?)?.c as String?} ${(responseModel?.d as t?)?.d as String?}"
                                }

                                // Native entry is chosen when that flag is set or an OTP submit
                                // URL is present; otherwise the web fallback runs.
                                if ((responseModel?.d as t?)?.b!! ||
                                    !((responseModel?.b as s?)?.b as String?).isNullOrEmpty()
                                ) {
                                    flowType = Constants.NATIVE_FLOW
                                    logEvent("otp_assist_event", "${Constants.PAYMENT_OPTION}_${Constants.NATIVE_FLOW}")
                                    initiateResponse.value = response
                                    otpEntryEnabled.value = false

                                    // Starts the kind-1 resend timer, then the three-minute kind-2
                                    // timeout, after otpUrl and referenceId are stored for
                                    // submitOtp.
                                    resendTimer = ViewModelTimer(this, 1).start()

                                    showHint(application.getString(StringResources.payu_auto_reading_otp))
                                    otpUrl = (responseModel?.b as s?)?.b as String?
                                    referenceId = (responseModel?.c as E?)?.b

                                    timeoutTimer = ViewModelTimer(this, timeoutMillis.toLong(), 2).start()
                                } else {
                                    startWebFlow()
                                }
                            } else {
                                CheckoutProHolder.callback?.onPaymentFailure(null, response)
                                cancelTimers()
                            }
                        }
                    } else {
                        handleAcsResponse(responseModel)
                        referenceId = (responseModel?.c as E?)?.b
                    }
                } catch (e: org.json.JSONException) {
                    errorMessage.value = "Something went wrong , please verify with your server."
                    cancelTimers()
                }
            }
            "submit_otp" -> {
                isSubmitting = false
                if (code == 0) {
                    reportError("1002", "Network timeout, please verify with your server.", "checkSubmitOtpResponse")
                    cancelTimers()
                } else {
                    // A response that cannot be parsed is handled like a gateway timeout.
                    var isGatewayTimeout = false
                    try {
                        val obj = JSONObject(response)
                        if (obj.has("Gateway timeout, please verify with your server.")) {
                            isGatewayTimeout = true
                        }
                    } catch (e: org.json.JSONException) {
                        isGatewayTimeout = true
                    }

                    if (isGatewayTimeout) {
                        reportError("1003", "Gateway timeout, please verify with your server.", "checkSubmitOtpResponse")
                        cancelTimers()
                    } else {
                        try {
                            if (isManualSubmit) {
                                logEvent("otp_assist_event", Constants.OTP_SUBMIT_MANUALLY)
                            } else {
                                logEvent("otp_assist_event", Constants.OTP_SUBMIT_AUTO)
                            }
                            handleSubmitOtpResponse(response!!)
                        } catch (e: org.json.JSONException) {
                            reportError("1000", "Something went wong.", "checkSubmitOtpResponse")
                        }
                    }
                }
                isSubmitting = false
                submitTimer?.cancel()
            }
            "resend_otp" -> {
                logEvent("otp_assist_event", Constants.OTP_RESEND)
                try {
                    val detail = ResponseParser.parseResendResponse(response!!).result
                    val attemptsLeft = detail?.resendDetails?.attemptsLeft
                    if (attemptsLeft != null) {
                        lastStatusCode = attemptsLeft
                        otpEntryEnabled.value = false

                        if (lastStatusCode >= 0) {
                            otpEntryEnabled.value = false
                            resendTimer = ViewModelTimer(this, 1).start()
                            hintText.value = "Otp sent successfully!"
                        }
                    }
                } catch (e: org.json.JSONException) {
                    reportError("1000", "Something went wong.", "handleResendOtpResponse")
                }
            }
        }
    }

    /**
     * Publishes the current value, then steps it, capped at the maximum. For example, 9990 becomes
     * 10000 because 10015 exceeds the cap; the next tick publishes 10000 and sets progressDone on
     * this and every later tick.
     */
    override fun onTimeUpdate(animator: TimeAnimator?, totalTime: Long, deltaTime: Long) {
        progressValue.value = progress
        if (progress >= progressMax) {
            progressDone.value = true
        } else {
            progress = if (progressMax > progress + progressStep) progress + progressStep else progressMax
        }
    }

    /**
     * Starts the kind-0 timer only when the config provides a waiting time; otherwise no waiting
     * timer runs.
     */
    fun startWaitingTimer() {
        val config = CheckoutProHolder.config
        if (config?.waitingTime != null) {
            val millis: Long = CheckoutProHolder.config?.waitingTime!!
            waitingTimer = ViewModelTimer(this, millis, 0).start()
        }
    }

    /**
     * Vibrates only when the config asks for it and VIBRATE is granted (0 is PERMISSION_GRANTED).
     * On API 26 and later, it passes the object from com.google.android.gms.common.e.g(); earlier
     * versions vibrate for 500 ms.
     */
    fun vibrateOnSuccess() {
        val config = CheckoutProHolder.config
        if (config?.shouldVibrateAfterPaymentSuccess == true) {
            val ctx = application
            if (ContextCompat.checkSelfPermission(ctx, "android.permission.VIBRATE") == 0) {
                val vibrator = ctx.getSystemService("vibrator") as Vibrator?
                if (Build.VERSION.SDK_INT >= 26) {
                    vibrator?.vibrate(com.google.android.gms.common.e.g())
                } else {
                    vibrator?.vibrate(500L)
                }
            }
        }
    }
}

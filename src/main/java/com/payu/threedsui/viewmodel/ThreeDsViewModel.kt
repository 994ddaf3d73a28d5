/*
 * Drives a card 3DS2 payment on Android: it sets up a third-party 3DS SDK, builds device data for
 * the card scheme, validates payment parameters, asks the merchant's transaction listener for a
 * hash and routes each API response by flowType. Results leave through MutableLiveData fields that
 * the UI observes, or through calls on l.b followed by s.h(). Most failures that end a step check
 * enableFallback in the ThreeDsConfig held at l.a_2.d_2; when it is set, they post true to
 * deviceDataState instead of finishing. setValue is used throughout, so these methods must run on
 * the main thread. startAuthorizePayment must set flowType before handleResponse or handleFailure
 * runs, since both branch on it.
 */
package com.payu.threedsui.viewmodel

import android.app.Activity
import android.app.Application

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.google.android.gms.measurement.internal.m
import com.google.crypto.tink.proto.W0
import com.google.firebase.messaging.s
import com.payu.base.listeners.BaseTransactionListener
import com.payu.checkoutpro.utils.HashGenerationCallback
import com.payu.paymentparamhelper.HashType
import com.payu.paymentparamhelper.PaymentParams
import com.payu.socketverification.util.SocketVerificationUtils
import com.payu.threeDS2.config.ThreeDsConfig
import com.payu.threeDS2.utils.ThreeDsTimeoutTask
import com.payu.threedsbase.data.DeviceDataRequest
import com.payu.threedsbase.data.PArqResponse
import com.payu.threedsbase.data.SdkOutputData
import com.payu.threedsbase.data.SdkWarning
import com.payu.threedsbase.data.apiResponse.AuthorizePaymentResponse
import com.payu.threedsbase.data.apiResponse.BinInfo
import com.payu.threedsbase.enums.ApiType
import com.payu.threedsbase.enums.AuthenticationType
import com.payu.threedsbase.enums.CardScheme
import com.payu.threedsbase.enums.WarningSeverity
import com.payu.threedsbase.interfaces.listeners.ThreeDsListener
import com.payu.upisdk.util.AnalyticsLogger
import com.wibmo.threeds2.sdk.cfg.d
import com.wibmo.threeds2.sdk.cfg.i
import com.wibmo.threeds2.sdk.pojo.PArq
import com.wibmo.threeds2.sdk.util.location.b

import io.ktor.network.sockets.n

import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Timer

import kotlin.reflect.l
import kotlin.text.toDouble

/**
 * Implements ThreeDsListener and passes itself as that listener to ThreeDsTimeoutTask.
 */
class ThreeDsViewModel(application: Application) : AndroidViewModel(application), ThreeDsListener {
    /**
     * Receives a PArqResponse only when device data generation ends with code 0.
     */
    val pArqData = MutableLiveData<PArqResponse>()
    /**
     * Gets the BinInfo when its threeDSVersion starts with "2.", after that version has been
     * copied into PaymentParams.
     */
    val errorData = MutableLiveData<Any>()
    /**
     * True while authorisation runs; each outcome that ends a step here sets it false.
     */
    val loadingState = MutableLiveData<Boolean>()
    val threeDsFlowState = MutableLiveData<Any?>()
    /**
     * Set true on each fallback route (failed SDK init, failed device data, unsupported card, or a
     * BinInfo-step failure), each only when enableFallback is on.
     */
    val deviceDataState = MutableLiveData<Boolean>()
    /**
     * Holds an AuthorizePaymentResponse whose status matches the Challenge value.
     */
    val challengeData = MutableLiveData<Any>()
    val completionState = MutableLiveData<Any?>()
    val fallbackState = MutableLiveData<Boolean>()
    /**
     * Set true when the assessment status response is exactly "Y".
     */
    val bypassState = MutableLiveData<Boolean>()

    /**
     * Selects the handler in handleResponse and decides whether handleFailure may fall back; while
     * it is null, handleResponse does nothing.
     */
    var flowType: ApiType? = null
    /**
     * Produces device data in two stages, each yielding an SdkOutputData whose code 0 means
     * success and 1 failure: first get an initialised SDK instance, then create a scheme
     * transaction and read its PArq. Only a final code 0 posts to pArqData. Any other code either
     * posts to deviceDataState or, without fallback, hands the code and message to l.b.d and calls
     * s.h().
     */
    fun generatePArq(context: AppCompatActivity, requestData: DeviceDataRequest) {
        val threeDsConfig = l.a_2.d_2 as ThreeDsConfig
        // The context is stored on n before any branch, because the b.d calls later in this method
        // read it back as n.d_2.
        n.d_2 = context
        var sdkOutputData: SdkOutputData
        // A non-null n.b_2 means an earlier call already created the SDK instance; its warnings
        // are mapped again and init counts as successful with code 0.
        if (n.b_2 != null) {
            b.c(context, "ThreeDS SDK", "Wibmo SDK already initialised, returned same instance")
            val warnings = ArrayList<SdkWarning>()
            for (warning in n.b_2.b_2 as List<i>) {
                // The when covers all three of d's LOW, MEDIUM and HIGH, and each maps to the
                // WarningSeverity of the same name.
                val severity = when (warning.c) {
                    d.LOW -> WarningSeverity.LOW
                    d.MEDIUM -> WarningSeverity.MEDIUM
                    d.HIGH -> WarningSeverity.HIGH
                }
                warnings.add(SdkWarning(warning.a, warning.b, severity))
            }
            sdkOutputData = SdkOutputData(null, 0, warnings)
        } else {
            b.c(context, "ThreeDS SDK", "ThreeDS SDK initialisation Started")
            val threeDsSdk = com.wibmo.threeds2.sdk.impl.a()
            // The new instance is stored before initialisation, so a later call takes the reuse
            // branch even if b below throws.
            n.b_2 = threeDsSdk
            try {
                val sdkConfig = com.wibmo.threeds2.sdk.cfg.b()
                sdkConfig.a = HashMap()
                sdkConfig.b = "eyJ4NWMiOlsiTUlJRGVqQ0NBbUtnQXdJQkFnSUVYUURURkRBTkJna3Foa2lHOXcwQkFRc0ZBREJcL01Rc3dDUVlEVlFRR0V3SkpUakVTTUJBR0ExVUVDQXdKUzJGeWJtRjBZV3RoTVJJd0VBWURWUVFIREFsQ1pXNW5ZV3gxY25VeERqQU1CZ05WQkFvTUJYZHBZbTF2TVJRd0VnWURWUVFMREF0RmJtZHBibVZsY21sdVp6RWlNQ0FHQTFVRUF3d1pkMmxpYlc4dGMzUmhaMmx1WnkxelpHc3RiR2xqWlc1elpUQWVGdzB4T1RBMk1USXhNREkxTWpSYUZ3MHlOREEyTVRJeE1ESTFNalJhTUg4eEN6QUpCZ05WQkFZVEFrbE9NUkl3RUFZRFZRUUlEQWxMWVhKdVlYUmhhMkV4RWpBUUJnTlZCQWNNQ1VKbGJtZGhiSFZ5ZFRFT01Bd0dBMVVFQ2d3RmQybGliVzh4RkRBU0JnTlZCQXNNQzBWdVoybHVaV1Z5YVc1bk1TSXdJQVlEVlFRRERCbDNhV0p0YnkxemRHRm5hVzVuTFhOa2F5MXNhV05sYm5ObE1JSUJJakFOQmdrcWhraUc5dzBCQVFFRkFBT0NBUThBTUlJQkNnS0NBUUVBMW9KTDcxWlVGbUxkaFwvcTNiZnpheXBVUGcxRlpQQ1NkSHZ2cGJJNXJcL2JZXC84UFo5WE9DN00xV2FhcWxxQXM2a2FiMjdpTFZvZXhHSkt5alhVNmNlWjZTbzlqWkhCb2xGenptK3FDRm11U0h4UEVLUERPXC9pcWQxNWVpdEswQ1wvUlFNWmJya1ZwdkpWSzhpM2hVY2YrYkljbFZTdmdVVVp4bkhKVUxsUDNPQitQS2lcL3ZuMWtIWXpPRjBDTFJTZmZtXC8yWFZRaWhvbDF1M2tRRzl4UkFVd3dvMzVWQUtOSnJQZmprMjdSVTVPSUxVQ1hPSTA5SlNWZkIxRWh2VUw1VTFFeHF1aFRhbm1ITEdkMG5cLzNyZ04rTGo1RFNtYUhpNHd3dFFBRnJEZlhMNFZRTG1SalV3a01KTGtDa2dqbWgrU2l6cDFIYUFEMDFjcXNkTzc5Wm5FcndJREFRQUJNQTBHQ1NxR1NJYjNEUUVCQ3dVQUE0SUJBUUFRN1pVTTY5aW82NUlrbTRmT0U0blVxYWJ6SWQ5WG1qY1NsWDdReFl4aFl6RkpkdFJ2NFN3RUo2Z3pvR3lkYTZcL1lsN0lmQXVsTUxadTU0d0dZWG5Sd0oxcGVpK2Q3VWdDM250b3RQMHZXV21hTHhpMzFUVzg4ZEhBWTNYeHB3MDRhVjA3YXYyc0laOFptZFBDMDhoKzBBbzI4WkxFeXZLZ2RnUFVCbHNoRms0TU13ZUJhTEtTNHBxSWppdnFJZldjVlI2UkV1dUpsY2QxM2w1SHRyWnlwXC9XUGM2Q2pXa1RGQjBja01jWVB6UUQzZ2ZubFlDSnVvcjVOWlpCMDV3d2hIampSK0U2RzZZUmJVSU1ZZFZoTWFZNkc2RzBlZ2tZR3lld1RmcVwvWjdnczg2QnZ4Qk1xdHB6Q0VjYXJZeTVVZGkwYU1uRjQrV3FVallkZFJxXC9VSHEiXSwiYWxnIjoiUFMyNTYifQ.eyJpc3N1ZXIiOiAid3d3LndpYm1vLmNvbSIsImlzc3VlZFRvIjogIlBheSBVIiwiZGF0ZU9mSXNzdWUiOiAiMjAxOS0wNy0wOVQxMDoyMjoyMCswMDowMCIsImV4cGlyeURhdGUiOiAiMjAyMS0wOS0wN1QwMDowMDowMCswMDowMCJ9.tl9_8gktZR1o4TPAIM5MKtMIr11wJneLHL19e2gaoZ409pVaW9K0GfAgW9NLRRmZcDq29tQ3ZgSG4s1qAOCIfWfOw5kqO9Co2YCOx5o3nfetgcpGuj7IqS7UpE9ivfroEoTvxIRCfzuwkuAjQssgy8DW7e9AcSxEIqHCZCrQbFYhme-DKvUfGMQxFTTkam3zoOWweOWvHWTSVbdykEhCV9Hp8YVWik7AHmstU3vT11dG7jy1WNJE-nNdJThwVk5P-QgfIZAiLPkEZh3BbCgJjEarcr_yHKA6exJ4zElfLbUSJEu1lY4iYsq27pi-bhnpmDVqQvDgccG-b_Xb-fIZ8A"
                // Each string is registered with an identifier. n.b_2.a later uses v0001 and m0001
                // to open VISA and Mastercard transactions, so these identifiers must stay in step
                // with those calls.
                sdkConfig.a(
                    "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAst+HGfPPsX3p6HHEQ9YzourlQj16Nscmm13Cp7cZe4dZB2oWnJqZ7oh/pEoEoOAxBw1x4NFgXKTKdHAeu3VBNVw8SwMTdIC+X16VV+3VIyPbUvJXFp3QoR8WUwPB3F1Lb9SMFNS95boYDZKIOdPW0cP1dRi7pFugsBUZDCP/H3nFfBFHMCBoga+P3AHGj5y8RVpv0hS9jaIsYjX+i58B61OGCB7D0AiADNZJuFzw2+xpNkt6NJJF66FPO8qIh8xR2xGVDf7TtCbss/CugLRgSqKab9YRB8/TBTcy5bxj6O8HD6aL2zGLcMY9dCobXxCodLEtMjJdVL8N+iZrsI2gtwIDAQAB.RSA",
                    "v0001"
                )
                sdkConfig.a(
                    "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAxhfEFuMQfwKcHwSm1rbHmT82eKSCmgpf+8QZwuIBCofl62Y5XDli5eOQeo5+iToJKKgEroMLrIjvvXDSp5MHu0mDmTChD4hiy9s4cAkJokBObgU9HorCOsjSwqNuFovO3jXMp4lgeCTFsF5iAJTZBPN0Nyg2mVZ4kjyAc/4V5oaKEmCgA+Kbi0UNum9n2wN/UYpNiZktk+lr0XrCoOs7KKxGQ2upI7Lr3pO0unIput0IcGQCcehQM4UYvd31x5u8harrun7c6H3jmpPoqEy3DqojvxR05B7zlkqUdbYGu579pCMRijXMyyRfrWEip44pEzJLz1kNCUcvPV8G3ltP3QIDAQAB.RSA",
                    "m0001"
                )
                sdkConfig.c = SocketVerificationUtils.sdkEnvironment
                sdkConfig.e = threeDsConfig.uiCustomization
                sdkConfig.d = threeDsConfig.locale
                sdkConfig.f = false
                sdkConfig.g = null
                // Initialisation runs here, after every config field is set. The catches below
                // turn each of the three SDK error types into code 1, with the fixed message "SDK
                // already initialised." for error.b.
                threeDsSdk.b(context, sdkConfig)
                b.c(context, "ThreeDS SDK", "ThreeDS SDK successfully initialised")
                val warnings = ArrayList<SdkWarning>()
                for (warning in n.b_2.b_2 as List<i>) {
                    val level = warning.c
                    val severity = when (level) {
                        d.LOW -> WarningSeverity.LOW
                        d.MEDIUM -> WarningSeverity.MEDIUM
                        d.HIGH -> WarningSeverity.HIGH
                    }
                    warnings.add(SdkWarning(warning.a, warning.b, severity))
                }
                sdkOutputData = SdkOutputData(null, 0, warnings)
            } catch (exception: com.wibmo.threeds2.sdk.error.a) {
                b.c(context, "ThreeDS SDK", "ThreeDS SDK initialisation failed ${exception.message}")
                sdkOutputData = SdkOutputData(exception.message, 1, null)
            } catch (exception: com.wibmo.threeds2.sdk.error.b) {
                b.c(context, "ThreeDS SDK", "SDK already initialised ${exception.message}")
                sdkOutputData = SdkOutputData("SDK already initialised.", 1, null)
            } catch (exception: com.wibmo.threeds2.sdk.error.c) {
                b.c(context, "ThreeDS SDK", "Wibmo initialization RunTimeException ${exception.message}")
                sdkOutputData = SdkOutputData(exception.message, 1, null)
            }
        }
        // Code 0 covers both the reused instance and a freshly initialised one.
        val initStatus = sdkOutputData.code
        if (initStatus == 0) {
            // The start time lets each b.d call receive elapsed milliseconds; for example, a start
            // of 1000 and a finish of 1350 passes 350.
            val startTimeStamp = System.currentTimeMillis()
            val cardScheme = requestData.cardScheme
            if (cardScheme != null && requestData.threeDSVersion != null) {
                // Only MASTERCARD and VISA get a transaction. Any other scheme yields null, which
                // becomes code 1 with the "Scheme not recognised" message.
                val transaction = if (cardScheme == CardScheme.MASTERCARD) {
                    n.b_2.a("m0001", requestData.threeDSVersion)
                } else if (cardScheme == CardScheme.VISA) {
                    n.b_2.a("v0001", requestData.threeDSVersion)
                } else {
                    null
                }
                // n.c_2 is assigned even when the transaction is null.
                n.c_2 = transaction
                if (transaction == null) {
                    b.d(n.d_2, "ThreeDS SDK", "Error while creating transaction to generate device details, please try again.", System.currentTimeMillis() - startTimeStamp)
                    sdkOutputData = SdkOutputData("Scheme not recognised, please try with VISA or MASTERCARD.", 1, null)
                } else {
                    try {
                        // Builds the PArq from the transaction's h() result, stamped with the
                        // current Date; a thrown error.c becomes code 1.
                        val pArq: PArq = ch.qos.logback.classic.util.b.k(transaction.h(), Date())
                        // This local pArqData shadows the LiveData field. The later setValue
                        // writes to the field, using the data taken back out of sdkOutputData.
                        val pArqData = PArqResponse(
                            pArq.sdkAppID,
                            pArq.sdkEncData,
                            pArq.sdkEphemPubKey.crv,
                            pArq.sdkEphemPubKey.kty,
                            pArq.sdkEphemPubKey.x,
                            pArq.sdkEphemPubKey.y,
                            pArq.sdkTransID,
                            pArq.sdkReferenceNumber
                        )
                        b.d(
                            n.d_2,
                            "ThreeDS SDK",
                            pArqData.toString(),
                            System.currentTimeMillis() - startTimeStamp
                        )
                        AnalyticsLogger.log(n.d_2, "3DS_DEVICE_COLLECTION", "success")
                        sdkOutputData = SdkOutputData(null, 0, pArqData)
                    } catch (exception: com.wibmo.threeds2.sdk.error.c) {
                        b.d(
                            n.d_2,
                            "ThreeDS SDK",
                            "Exception occurred while generating pArq ${exception.message}",
                            System.currentTimeMillis() - startTimeStamp
                        )
                        AnalyticsLogger.log(n.d_2, "3DS_DEVICE_COLLECTION", "failure")
                        sdkOutputData = SdkOutputData(exception.message, 1, null)
                    }
                }
            } else {
                b.d(n.d_2, "ThreeDS SDK", "Card scheme or ThreeDS version cannot be null", System.currentTimeMillis() - startTimeStamp)
                sdkOutputData = SdkOutputData("Card scheme or ThreeDS version cannot be null", 1, null)
            }
            // This code comes from the second stage and is 0 only after a PArq was built.
            val pArqStatus = sdkOutputData.code
            if (pArqStatus == 0) {
                // The cast holds because, at this point, code 0 is only ever set together with a
                // PArqResponse.
                pArqData.setValue(sdkOutputData.data as PArqResponse)
            } else {
                // With fallback on, the flow continues through deviceDataState and loadingState is
                // left unchanged.
                if ((l.a_2.d_2 as ThreeDsConfig).enableFallback) {
                    deviceDataState.setValue(true)
                } else {
                    this.loadingState.setValue(false)
                    b.c(
                        l.a_2.e as Activity,
                        "Device Details",
                        "Flow Completed marked because fallback was not passed by merchant"
                    )
                    l.b.d(pArqStatus, sdkOutputData.message)
                    s.h()
                }
            }
        } else {
            // An init failure follows the same fallback rule as a device data failure, passing
            // initStatus on, which is 1 on this path.
            if ((l.a_2.d_2 as ThreeDsConfig).enableFallback)
                deviceDataState.setValue(true)
            else {
                this.loadingState.setValue(false)
                b.c(l.a_2.e as Activity, "SDK Initialisation", "Flow Completed marked because fallback was not passed by merchant")
                l.b.d(initStatus, sdkOutputData.message)
                s.h()
            }
        }
    }

    /**
     * Validates the amount, merchant key and transaction id of the PaymentParams held at l.a_2.c.
     * Any failure goes to handleFailure; otherwise hash generation starts under a 10-second timer.
     * authorizePayment calls it again with AuthorizePaymentHash, which repeats validation and
     * hashing for the next step.
     */
    fun startAuthorizePayment(flowType: ApiType) {
        this.flowType = flowType
        this.loadingState.setValue(true)
        val paymentMethodManager = l.a_2
        val validationData = com.google.android.material.snackbar.i(paymentMethodManager)
        val paymentParam = paymentMethodManager.c as PaymentParams
        // The message starts as the amount error and is cleared only if parsing passes, so it is
        // non-null exactly when the amount check failed.
        var errorMessage: String? = "Amount should be a Double value example 5.00"
        var errorCode: Int? = null
        try {
            val amount = paymentParam.getAmount()
            // A null or empty amount skips parsing and counts as valid. "5.00" parses, while "abc"
            // throws NumberFormatException and sets code 103.
            if (amount != null && amount.length != 0) {
                paymentParam.getAmount().toDouble()
            }
            errorMessage = null
        } catch (e: NumberFormatException) {
            b.c((validationData.b_2 as s).e as Activity, "Authorize Payment API", "Authorize Payment Validation Amount should be a Double value example 5.00")
            errorCode = 103
        } catch (e: NullPointerException) {
            b.c((validationData.b_2 as s).e as Activity, "Authorize Payment API", "Authorize Payment Validation Amount should be a Double value example 5.00")
            errorCode = 103
        }
        // The key and transaction id checks run after the amount check and overwrite its code and
        // message: amount "abc" with an empty key gives 102 with the key message. The txnId is
        // checked only when a key is present.
        val key = paymentParam.getKey()
        if (key != null && key.length != 0) {
            val txnId = paymentParam.getTxnId()
            if (txnId == null || txnId.length == 0) {
                b.c((validationData.b_2 as s).e as Activity, "Authorize Payment API", "Authorize Payment Validation Transaction id cannot be null or empty")
                errorCode = 104
                errorMessage = "Transaction id cannot be null or empty"
            }
        } else {
            b.c((validationData.b_2 as s).e as Activity, "Authorize Payment API", "Authorize Payment Validation Merchant key cannot be null or empty")
            errorCode = 102
            errorMessage = "Merchant key cannot be null or empty"
        }
        // A non-null errorCode ends the method through handleFailure; only a request that passes
        // every check reaches hashing.
        errorCode?.let { handleFailure(it, errorMessage) } ?: run {
            val hashCallback = m(this, validationData, paymentParam, 18)
            val paymentParamMap = W0.m(HashType.AuthorizePaymentHash, paymentParam)
            // The timer task and the callback passed to generateHash share these two flags. After
            // 10000 ms the task posts to the main looper unless either flag is already true, then
            // sets wp to true in both cases.
            val wp = kotlin.jvm.internal.Ref.BooleanRef()
            val wt = kotlin.jvm.internal.Ref.BooleanRef()
            Timer().schedule(ThreeDsTimeoutTask(wp, wt, this), 10000L)
            generateHash(paymentParamMap, m(wp, hashCallback, wt, 22))
        }
    }

    /**
     * Copies only hashString and hashName out of the parameter map and asks the
     * BaseTransactionListener held at l.b.a_2 for the hash, wrapping listener in a
     * HashGenerationCallback that takes hashName. If that listener is null, no hash is requested.
     */
    fun generateHash(paymentParamMap: HashMap<*, *>, listener: m) {
        val listenerWrapper = l.b
        val hashData = HashMap<String, String?>()
        hashData["hashString"] = paymentParamMap["hashString"] as String?
        hashData["hashName"] = paymentParamMap["hashName"] as String?
        val hashName = paymentParamMap["hashName"] as String?
        val transactionListener = listenerWrapper.a_2 as BaseTransactionListener?
        transactionListener?.generateHash(hashData, HashGenerationCallback(hashName, listener))
    }

    /**
     * Falls back only for the BinInfo step with enableFallback on; every other failure turns
     * loading off and ends the flow. Error code 5 calls onPaymentCancel instead of passing the
     * code and message to l.b.d, and s.h() runs only when l.a_2 is non-null.
     */
    override fun handleFailure(errorCode: Int, errorMessage: String?) {
        if ((l.a_2.d_2 as ThreeDsConfig).enableFallback && flowType == ApiType.BinInfo) {
            deviceDataState.setValue(true)
        } else {
            this.loadingState.setValue(false)
            if (errorCode == 5)
                (l.b?.a_2 as BaseTransactionListener?)?.onPaymentCancel()
            else
                l.b?.d(errorCode, errorMessage)
            l.a_2?.let { s.h() }
        }
    }

    /**
     * Each branch casts the response to its step's type, so a response of the wrong type for the
     * current flowType throws ClassCastException.
     */
    override fun handleResponse(response: Any) {
        when (flowType) {
            ApiType.BinInfo -> {
                binInfo(response as BinInfo)
            }

            ApiType.AuthorizePayment -> {
                authorizePayment(response as AuthorizePaymentResponse)
            }

            ApiType.AuthorizePaymentHash -> {
                generatePaymentHashResponse(response)
            }

            ApiType.AssessmentHash -> {
                generateAssessmentHashResponse(response)
            }

            ApiType.AssessmentStatus -> {
                assessmentStatusResponse(response)
            }

            else -> {}
        }
    }
    private fun binInfo(bin: BinInfo) {
        // Only versions beginning with "2." continue: "2.1.0" is copied into PaymentParams, while
        // "1.0.2", an empty value or null gives code 106.
        if (!bin.threeDSVersion.isNullOrEmpty() && bin.threeDSVersion.startsWith("2.")) {
            (l.a_2?.c as PaymentParams?)?.setThreeDSVersion(bin.threeDSVersion)
            errorData.setValue(bin)
        } else {
            val errorCode = 106
            val errorMessage = "Card is not supported on 3DS2.0 flow"
            // Unlike handleFailure, this fallback also turns loading off before posting to
            // deviceDataState.
            if ((l.a_2.d_2 as ThreeDsConfig).enableFallback) {
                this.loadingState.setValue(false)
                deviceDataState.setValue(true)
            }
            else {
                this.loadingState.setValue(false)
                l.b.d(errorCode, errorMessage)
                s.h()
            }
        }
    }

    /**
     * Compares authenticationStatus against Frictionless first, then Challenge, with case counted
     * because ignoreCase is false. Any other value, including one that differs only in case, ends
     * the flow with code 1 "Transaction failed".
     */
    private fun authorizePayment(response: AuthorizePaymentResponse) {
        // A frictionless result moves on to the payment hash step with flowType AuthorizePaymentHash.
        // Loading is switched back on and validation and hashing run again.
        if (response.authenticationStatus.equals(AuthenticationType.Frictionless.value, false)) {
            this.startAuthorizePayment(ApiType.AuthorizePaymentHash)
        } else if (response.authenticationStatus.equals(AuthenticationType.Challenge.value, false)) {
            this.challengeData.setValue(response)
        } else {
            this.loadingState.setValue(false)
            l.b.d(1, "Transaction failed")
            s.h()
        }
    }

    /**
     * Parses response.toString() as JSON and treats metaData.statusCode "E000" as success, passing
     * the raw text to com.google.crypto.tink.g.l with the listeners from l.b. Any other code
     * passes the whole response to l.b?.e. A missing metaData or statusCode throws JSONException,
     * and s.h() runs on both paths.
     */
    private fun generatePaymentHashResponse(response: Any) {
        this.loadingState.setValue(false)
        if (org.json.JSONObject(response.toString()).getJSONObject("metaData").getString("statusCode") != "E000") {
            l.b?.e(response)
        } else {
            l.b?.let { listenerWrapper ->
                com.google.crypto.tink.g.l(
                    listenerWrapper.b_2 as com.google.crypto.tink.g?,
                    response.toString(),
                    "",
                    listenerWrapper.a_2 as BaseTransactionListener?
                )
            }
        }
        s.h()
    }

    /**
     * Has the same shape as the payment-hash handler but reads the top-level "status". Only
     * "FAILURE" sends errorMessage to l.b?.e; any other status takes the success route, and a
     * missing key throws JSONException.
     */
    private fun generateAssessmentHashResponse(response: Any) {
        this.loadingState.setValue(false)
        val responseJson = org.json.JSONObject(response.toString())
        if (responseJson.getString("status") == "FAILURE") {
            l.b?.e(responseJson.getString("errorMessage"))
        } else {
            l.b?.let { listenerWrapper ->
                com.google.crypto.tink.g.l(
                    listenerWrapper.b_2 as com.google.crypto.tink.g?,
                    response.toString(),
                    "",
                    listenerWrapper.a_2 as BaseTransactionListener?
                )
            }
        }
        s.h()
    }

    /**
     * Expects a String: exactly "Y" posts true to bypassState and returns, and any other value
     * reports code 1 to l.b.d. This method does not call s.h().
     */
    private fun assessmentStatusResponse(response: Any) {
        this.loadingState.setValue(false)
        if (response as String == "Y") {
            bypassState.setValue(true)
            return
        }
        this.loadingState.setValue(false)
        l.b.d(1, "Transaction failed")
    }
}

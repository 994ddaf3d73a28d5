/*
 * Handles every click on the checkout screen, choosing the action by the actionId fixed at
 * construction. The actions are going back, updating the payment option, closing the bottom sheet,
 * enabling user details, and the OTP steps: send, skip, edit number, verify and resend. State is
 * shared with the activity and its intSDKViewModel. This includes the fetched phone number,
 * otpUuid, LiveData flags the screen reacts to, and two counters. Sending resets
 * resendAttemptCounter, each resend raises it until it reaches three, and each verification uses
 * up one of verifyAttemptCounter. Branches 3, 5, 14 and the resend branch use !!, so they require
 * the view model to be set.
 */
package com.payu.ui.view.activities

import android.text.Editable
import android.util.Log
import android.view.View

import com.payu.base.models.GlobalVaultAPIsCommand
import com.payu.otpparser.OtpParser
import com.payu.ui.R
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.utils.AnalyticsUtils
import com.payu.ui.model.utils.Utils
import com.payu.ui.viewmodel.OtpVerificationTask
import com.payu.ui.viewmodel.ResendOtpCallback
import com.payu.ui.viewmodel.SendOtpCallback

class CheckoutClickListener(@JvmField val activity: CheckoutActivity, @JvmField val actionId: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        // Ids are plain ints, and every id not listed here, including negatives and values above
        // 14, falls into the resend branch.
        when (actionId) {
            0 -> {
                activity.intSDKViewModel?.run {
                    invokeOnBackPressed.value = true
                    AnalyticsUtils.logBackButtonClickEvent(
                        mContext,
                        "Checkout Back Button",
                        "L1 Checkout Screen",
                        false
                    )
                }
            }

            1 -> {
                activity.intSDKViewModel?.run {
                    updatePaymentOption(activity.selectedPaymentOption)
                }
            }

            2 -> {
                // Hides the sheet first, then unregisters the bank receiver, ends the current
                // OtpParser lifecycle and stores whatever getInstance returns afterwards in
                // payuOtpUtilObj.
                activity.hideBottomSheet()
                activity.intSDKViewModel?.run {
                    unRegisterBankReceiver()
                    if (OtpParser.getInstance(activity) != null) {
                        OtpParser.getInstance(activity)?.lifeCycleOnDestroy()
                    }
                    payuOtpUtilObj = OtpParser.getInstance(activity)
                }
            }

            3 -> {
                activity.intSDKViewModel!!.run {
                    // Clears the stored user token and shows OTP progress. It then publishes the
                    // hash for EnableUserDetails, records the same command in merchantHashString
                    // and requests VAS; the sheet hides only after these calls are issued.
                    Utils.removeUserToken(mContext)
                    invokeOtpProgress.value = true
                    paymentOptionHash.value = setPaymentOpHs(EnableUserDetails)
                    merchantHashString = EnableUserDetails
                    getVASForMobileSdk()
                    activity.hideBottomSheet()
                }
            }

            4 -> {
                activity.intSDKViewModel?.let {
                    // The sheet is hidden even when the view model is null.
                    it.getMerchantLimitDisable.value = true
                }
                activity.hideBottomSheet()
            }

            5 -> {
                // An invalid number shows an error and sends nothing, and no analytics event is
                // logged.
                if (Utils.isValidPhoneNumber(activity.otpFetchedPhoneNumber)) {
                    val level0Map = hashMapOf<String, Any>("CTA type" to "Action")
                    AnalyticsUtils.logData(activity.baseContext, "OTP authentication Initiated", level0Map)

                    // Sends a fresh OTP and resets the resend counter
                    activity.intSDKViewModel!!.run {
                        val phoneNumber = activity.otpFetchedPhoneNumber
                        // A fresh send restores the full allowance of three resends checked in the
                        // resend branch.
                        resendAttemptCounter = 0
                        backupOTPPhoneNumber = phoneNumber
                        val map = hashMapOf("mobileNumber" to phoneNumber)
                        SdkUiInitializer.apiLayer?.fetchQuickPay(
                            GlobalVaultAPIsCommand.SEND_OTP,
                            map,
                            SendOtpCallback(this, 1)
                        )
                    }
                    // The description is updated as soon as the request is issued, before its
                    // callback runs.
                    activity.tvVerifyOTP?.text = activity.applicationContext?.getString(R.string.payu_otp_description, activity.otpFetchedPhoneNumber)
                } else {
                    activity.tvInvalidPhoneNumber?.visibility = View.VISIBLE
                    activity.tvInvalidPhoneNumber?.text = activity.applicationContext?.getString(R.string.payu_phone_number_invalid)
                }
            }

            6 -> {
                activity.hideBottomSheet()
                val level0Map = hashMapOf<String, Any>()
                AnalyticsUtils.logData(activity.baseContext, "OTP authentication Skip", level0Map)
            }

            7 -> {
                activity.run {
                    // Clears the number in both the activity field and the edit text, then hides
                    // the phone row.
                    otpFetchedPhoneNumber = ""
                    otpFetchedPhoneNumberEdittext?.text = Editable.Factory.getInstance().newEditable(otpFetchedPhoneNumber)
                    llPhoneNumber?.visibility = View.GONE
                }
            }

            // These ids only dismiss the bottom sheet.
            8, 9, 10, 11, 12, 13 -> activity.hideBottomSheet()

            14 -> {
                activity.etOTP?.setText("")
                activity.otpEditText?.addTextChangedListener(OtpTextWatcher(activity, 1))
                // Only exactly six characters proceed. Five digits, for example, show the
                // invalid-OTP message and send nothing.
                if (activity.otpEditText?.text?.length == 6) {
                    activity.tvOTPVerificationHeading?.visibility = View.VISIBLE
                    activity.tvIntermediateOTPMsg?.visibility = View.GONE
                    activity.tvInvalidOTP?.text = ""
                    // Verifies the entered OTP while attempts remain
                    activity.intSDKViewModel!!.run {
                        val phoneNumber = activity.otpFetchedPhoneNumber
                        val otp = activity.otpEditText?.text.toString()
                        Log.v("verify_attempt_counter ", "verify_attempt_counter $verifyAttemptCounter")
                        // verifyAttemptCounter holds the remaining attempts. At zero the click
                        // sends nothing and shows no message. The counter drops before the request
                        // is made, so a failed request still uses up an attempt.
                        if (verifyAttemptCounter != 0) {
                            verifyAttemptCounter--
                            val map = HashMap<String, String>()
                            map["mobileNumber"] = phoneNumber
                            map["otp"] = otp
                            // The request carries the number, the entered OTP and the otpUuid held
                            // by the view model.
                            map["uuid"] = otpUuid
                            // The timer is started and stored in otpTimer before the request is
                            // issued.
                            otpTimer = OtpVerificationTask(this, 1).start()
                            SdkUiInitializer.apiLayer?.fetchQuickPay(
                                GlobalVaultAPIsCommand.VERIFY_OTP,
                                map,
                                com.google.crypto.tink.g(27, this, phoneNumber)
                            )
                        }
                    }
                } else {
                    activity.tvInvalidOTP?.text =
                        activity.applicationContext?.getString(R.string.payu_otp_invalid)
                }
            }

            else -> {
                activity.run {
                    etOTP?.setText("")
                    // The resending text appears at once, even when the limit check below then
                    // refuses the request.
                    tvResendOTP?.text = applicationContext?.getString(R.string.payu_resending_otp)
                }
                // Resends the OTP unless the resend limit has been reached
                activity.intSDKViewModel!!.run {
                    val phoneNumber = activity.otpFetchedPhoneNumber
                    // After a send resets the counter to 0, resends 1, 2 and 3 go out. The fourth
                    // click posts the limit message and sets resendOtpState to 0.
                    if (resendAttemptCounter == 3) {
                        resendOtpErrorMessage.postValue(mContext.resources.getString(R.string.payu_resend_otp_exceed))
                        resendOtpState.value = 0
                    } else {
                        resendAttemptCounter++
                        val map = hashMapOf("mobileNumber" to phoneNumber)
                        map["uuid"] = otpUuid
                        SdkUiInitializer.apiLayer?.fetchQuickPay(
                            GlobalVaultAPIsCommand.RESEND_OTP,
                            map,
                            ResendOtpCallback(this, 1)
                        )
                    }
                }
                // These events are logged on every resend click, including clicks refused by the
                // limit.
                val level0Map = hashMapOf<String, Any>()
                AnalyticsUtils.logData(activity.baseContext, "OTP authentication Resend Clicked", level0Map)
                AnalyticsUtils.logEventNameForKibana(activity.baseContext, "OTP authentication Resend Clicked")
            }
        }
    }
}

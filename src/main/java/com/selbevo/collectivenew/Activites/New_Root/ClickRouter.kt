/*
 * Routes view clicks to one of many handlers chosen by an integer case, so one listener class
 * serves payment screens, expandable text, question requests, checkout views and a spinner. Each
 * case casts target and payload to the types it needs, so whoever builds the router must pair the
 * case number with matching objects, or the click fails with ClassCastException. Payment cases
 * either build a Razorpay UPI request on the payment activity or pass the clicked view to static
 * click helpers on the checkout SDK classes. Several checkout cases check connectivity first; when
 * offline, they register the network receiver and show a no-internet snack bar instead of going
 * on.
 */
package com.selbevo.collectivenew.Activites.New_Root

import android.app.AlertDialog
import android.content.Intent
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.selbevo.collectivenew.Activites.New_Root.mind_gym.MindGym
import com.selbevo.collectivenew.Activites.New_Root.mind_gym.PracticeTest
import com.selbevo.collectivenew.Activites.Notepad.MultiCardAdapter
import com.selbevo.collectivenew.Activites.ParamsRequest2
import com.selbevo.collectivenew.Models.CategoryItem
import com.selbevo.collectivenew.R
import com.payu.base.models.PaymentMode
import com.payu.base.models.PaymentOption
import com.payu.base.models.SodexoCardOption
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.adapters.EmiTenuresAdapter
import com.payu.ui.model.adapters.LoadMoneyAdapter
import com.payu.ui.model.adapters.OtherPaymentOptionsAdapter
import com.payu.ui.model.adapters.RecommendationRecyclerViewHolder
import com.payu.ui.model.adapters.SavedCardsListAdapter
import com.payu.ui.model.adapters.TopBankAdapter
import com.payu.ui.model.adapters.viewholders.ClosedLoopWalletViewHolder
import com.payu.ui.model.adapters.viewholders.SavedOptionViewHolder
import com.payu.ui.model.managers.NetworkManager
import com.payu.ui.model.utils.AnalyticsUtils
import com.payu.ui.model.utils.ViewUtils
import com.payu.ui.model.widgets.RoundedCornerBottomSheet
import com.payu.ui.view.activities.CheckoutActivity
import com.razorpay.Razorpay

/** Click listener that runs one of several handlers, chosen by [caseId], on [target] and [payload]. */
class ClickRouter(val caseId: Int, val target: Any, val payload: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Case numbers 0 to 20 have their own branches, and every other value, including negative
        // ones, reaches the spinner branch at the end.
        when(caseId){
                  0 -> { val act=target as PaymentActivity
                  // The payload is the package name of the chosen UPI app, written into the
                  // request below as upi_app_package_name.
                  val upiApp=payload as String
                  Log.d("UPI_CLICK", "Selected UPI App: $upiApp")
                                  // A new Razorpay replaces act.razorpay on every click, so earlier state
                                  // on the previous instance is not reused.
                                  act.razorpay= Razorpay( act)
                                  act.razorpay.changeApiKey(act.razorpayKey)
                                  act.razorpay.b()

                                  Log.d("RazorpayDebug3", "Using subscription_id: ${act.subscriptionId}")
                                  try {
                                      // A fresh JSONObject is stored on the activity for each
                                      // click; amount, contact, email and subscription id are read
                                      // from the activity at the moment of the click.
                                      act.upiPayload = org.json.JSONObject()
                                      act.upiPayload.put("currency", "INR")
                                      act.upiPayload.put("amount", act.amount)
                                      act.upiPayload.put("contact", act.contact)
                                      act.upiPayload.put("email", act.email)
                                      act.upiPayload.put("subscription_id", act.subscriptionId)
                                      act.upiPayload.put("method", "upi")
                                      act.upiPayload.put("_[flow]", "intent")
                                      act.upiPayload.put("upi_app_package_name", upiApp)
                                      act.upiPayload.put("display_logo", true)
                                      act.upiPayload.put("description", "Subscription via UPI")

                                      // Validation is requested only after every field is set, and
                                      // the result goes to a UpiPayloadListener built around the
                                      // same activity.
                                      act.razorpay.validateFields(act.upiPayload, UpiPayloadListener(act))


                                  } catch (e: Exception) {
                                      // A JSONException from put, or any exception thrown by
                                      // validateFields, ends up here, and the user sees its
                                      // message in a short toast instead of the app crashing.
                                      e.printStackTrace()
                                      Toast.makeText(act, "Payload error: ${e.message}", Toast.LENGTH_SHORT).show()
                                  }
                                  // Logged after the try block, so it appears whether or not the
                                  // payload step failed.
                                  Log.d("RazorpayDebug2", "Using subscription_id: ${act.subscriptionId}")
                                  }
            1 -> {val act=target as PaymentActivity
                val subscriptionAlert=payload as AlertDialog
                // The dialog is dismissed before navigating so it does not stay attached to the
                // activity whose task is being cleared.
                subscriptionAlert.dismiss()
                val homei=Intent(act, RootHomeActivity::class.java)
                // CLEAR_TASK combined with NEW_TASK empties the current task, so RootHomeActivity
                // becomes its only activity and Back cannot return to the payment screen.
                homei.flags= Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                act.startActivity(homei)
            }
            2 -> {val act=target as TextView
                val down=payload as ImageView
                // The arrow follows the old state: visible text is hidden and gets ic_arrow_down,
                // while GONE or INVISIBLE text becomes VISIBLE and gets ic_arrow_up.
                val isVisible = act.visibility == View.VISIBLE
                act.visibility = if (isVisible) View.GONE else View.VISIBLE
                down.setImageResource(
                    if (isVisible) R.drawable.ic_arrow_down else R.drawable.ic_arrow_up
                )
            }
            3 -> {val act=target as MultiCardAdapter
                val item=payload as CategoryItem
                // The adapter's context must be a MindGym activity, or this cast throws.
                val mindGym=act.context as MindGym
                // The request is built and then added to the queue returned for mindGym, so the
                // network call starts from this click; item.id is passed both to the first helper
                // and as a direct argument.
                ParamsRequest2(
                    mindGym,
                    "https://appadmin.example/api/User/mind_gym_question",
                    androidx.privacysandbox.ads.adservices.java.internal.a(1,mindGym,item.id),
                    androidx.core.view.inputmethod.d(mindGym,2),
                    item.id,
                    4
                ).also { com.payu.upisdk.util.a.w(mindGym).add(it) }

            }
            4 -> {val act=target as MultiCardAdapter
                val item=payload as CategoryItem
                // Same flow as case 3, but the host must be a PracticeTest, and the request
                // targets the practice question endpoint with its own numeric arguments.
                val practiceTest=act.context as PracticeTest
                ParamsRequest2(
                    practiceTest,
                    "https://appadmin.example/api/User/practice_question",
                    androidx.privacysandbox.ads.adservices.java.internal.a(2,practiceTest,item.id),
                    androidx.core.view.inputmethod.d(practiceTest,3),
                    item.id,
                    5
                ).also { com.payu.upisdk.util.a.w(practiceTest).add(it) }

            }
            5 -> {val act=target as com.google.android.material.snackbar.Snackbar
                val listener=payload as View.OnClickListener
                // The wrapped listener receives the same view and runs before the bar is dismissed.
                listener.onClick(v)
                act.dismiss()
            }
            // Cases 6 to 15 only cast and forward the clicked view to a static helper on an SDK
            // class, and the argument order follows each helper: target is the adapter in cases 6,
            // 7, 11 and 12, a view holder in 8, 9, 10 and 15, and a payment option in 13 and 14.
            6 -> {val act=target as EmiTenuresAdapter
                val holder=payload as EmiTenuresAdapter.ViewHolder
                EmiTenuresAdapter.ViewHolder.a(act,holder,v)
            }
            7 -> {val act=target as LoadMoneyAdapter
                val holder=payload as LoadMoneyAdapter.ViewHolder
                LoadMoneyAdapter.ViewHolder.a(act,holder,v)
            }
            8 -> {val act=target as OtherPaymentOptionsAdapter.ViewHolder
                val adapter=payload as OtherPaymentOptionsAdapter
                OtherPaymentOptionsAdapter.ViewHolder.a(act,adapter,v)
            }
            9 -> {val act=target as RecommendationRecyclerViewHolder.NonVerifiedPaymentOptionViewHolder
                val paymentMode=payload as PaymentMode
                RecommendationRecyclerViewHolder.NonVerifiedPaymentOptionViewHolder.a(act,paymentMode,v)
            }
            10 -> {val act=target as RecommendationRecyclerViewHolder.VerifiedPaymentOptionViewHolder
                val paymentMode=payload as PaymentMode
                RecommendationRecyclerViewHolder.VerifiedPaymentOptionViewHolder.a(act,paymentMode,v)
            }
            11 -> {val act=target as SavedCardsListAdapter
                val holder=payload as SavedCardsListAdapter.ViewHolder
                SavedCardsListAdapter.ViewHolder.a(act,holder,v)
            }
            12 -> {val act=target as TopBankAdapter
                val holder=payload as TopBankAdapter.ViewHolder
                TopBankAdapter.ViewHolder.c(act,holder,v)
            }
            13 -> {val act=target as SodexoCardOption
                val holder=payload as ClosedLoopWalletViewHolder
                ClosedLoopWalletViewHolder.a(act,holder,v)
            }
            14 -> {val act=target as PaymentOption
                val holder=payload as SavedOptionViewHolder
                SavedOptionViewHolder.a(act,holder,v)
            }
            15 -> {val act=target as SavedOptionViewHolder
                val savedOption=payload as PaymentMode
                SavedOptionViewHolder.b(act,savedOption,v)
            }
            16 -> {val act=target as CheckoutActivity
                val paymentOption=payload as PaymentOption
                // A click goes on only when at least 1000 ms of elapsed realtime have passed since
                // the value in Y, which is then set to now; for example, with Y at 4800, a tap at
                // 5600 gives 800 and is ignored, while a tap at 5900 gives 1100 and goes through.
                if(SystemClock.elapsedRealtime() - act.Y >= 1000){
                    act.Y = SystemClock.elapsedRealtime()
                    if(ViewUtils.isInternetAvailable(act.applicationContext)){
                        // The safe call skips forwarding the option when A is null, yet N() still
                        // runs in both branches.
                        act.A?.y(paymentOption)
                        act.N()
                    } else {
                        act.N()
                        // When offline, a network receiver is registered and a snack bar built
                        // from the SDK's no-internet string and resource is shown on the activity.
                        NetworkManager.registerReceiver(act.applicationContext)
                        ViewUtils.showSnackBar(act.resources.getString(com.payu.ui.g.payu_no_internet_connection), com.payu.ui.c.payu_no_internet, act)
                    }
                }
            }
            17 -> {val act=target as CheckoutActivity
                val paymentOption=payload as SodexoCardOption
                // Unlike case 16 there is no 1000 ms throttle, so each repeated tap logs another
                // analytics event and forwards the Sodexo option again.
                if(ViewUtils.isInternetAvailable(act.applicationContext)){
                    AnalyticsUtils.logMakePaymentEvent(act.applicationContext, paymentOption)
                    act.A?.y(paymentOption)
                } else {
                    act.N()
                    NetworkManager.registerReceiver(act.applicationContext)
                    ViewUtils.showSnackBar(act.applicationContext.getString(com.payu.ui.g.payu_no_internet_connection), com.payu.ui.c.payu_no_internet, act)
                }

            }
            18 -> {val act=target as com.payu.ui.view.customViews.c
                val view=payload as View
                if(ViewUtils.isInternetAvailable(act.t.context)) {
                    act.b()
                    act.g_2.setVisibility(View.GONE)
                    act.o.setVisibility(View.GONE)
                    // The progress bar is recolored only when the SDK config has a non-empty
                    // primaryColor; a null apiLayer or config counts as empty and keeps the
                    // default color.
                    if (!SdkUiInitializer.apiLayer?.config?.primaryColor.isNullOrEmpty()) {
                        val progressBar = act.f_2
                        ViewUtils.changeProgressBarColor(
                            progressBar,
                            SdkUiInitializer.apiLayer?.config?.primaryColor,
                        )
                    }
                    act.f_2.setVisibility(View.VISIBLE)
                    // The progress bar is made visible before the callback runs, and when B is
                    // null nothing further happens after the view changes.
                    act.B?.onClick(view, act)
                } else {
                    // Both the message and the host activity come from the fragment found by the
                    // tag in b_2; when no such fragment exists, null text and a null activity are
                    // passed on.
                    ViewUtils.showSnackBar(
                        act.a_2.findFragmentByTag(act.b_2)?.context?.resources?.getString(com.payu.ui.g.payu_no_internet_connection),
                        com.payu.ui.c.payu_no_internet,
                        act.a_2.findFragmentByTag(act.b_2)?.activity)
                }

            }
            19 -> {val act=target as RoundedCornerBottomSheet
                val holder=payload as com.payu.ui.view.customViews.c
                // The sheet is dismissed first and in both branches; dismissAllowingStateLoss
                // avoids the IllegalStateException a plain dismiss throws after the host has saved
                // its state.
                act.dismissAllowingStateLoss()
                if(ViewUtils.isInternetAvailable(holder.t.context)) {
                    holder.C?.onClick(v)

                } else {
                    ViewUtils.showSnackBar(holder.a_2.findFragmentByTag(holder.b_2)?.context?.resources?.getString(com.payu.ui.g.payu_no_internet_connection),com.payu.ui.c.payu_no_internet,  holder.a_2.findFragmentByTag(holder.b_2)?.activity)
                }
            }
            20 -> {val act=target as com.payu.ui.view.fragments.w
                val dialog=payload as RoundedCornerBottomSheet
                // Nothing happens once the fragment has no activity or its activity is finishing.
                if (act.activity != null && !act?.activity?.isFinishing()!!) {
                    if (ViewUtils.isInternetAvailable(act.context)) {
                        ViewUtils.dismissSnackBar()
                        // The branch returns early when s or its C is null, so deleteSavedOption
                        // runs only when both are present, and s.s has already been set to true
                        // before that check.
                        val viewModel = act.s ?: return
                        viewModel.s.setValue(true)
                        val cardOption = viewModel.C
                        if (cardOption == null) {
                            return
                        }
                        SdkUiInitializer.apiLayer?.deleteSavedOption(cardOption, viewModel)

                    } else {
                        // Only the offline path closes the sheet; when online, it stays open while
                        // deleteSavedOption is called.
                        dialog.dismiss()
                        NetworkManager.registerReceiver(act.context!!.applicationContext)
                        ViewUtils.showSnackBar(act.resources.getString(com.payu.ui.g.payu_no_internet_connection),com.payu.ui.c.payu_no_internet, act.activity)

                    }
                }
            }
            else -> {val act=target as com.skydoves.powerspinner.DefaultSpinnerAdapter.DefaultSpinnerViewHolder
                val listener=payload as com.skydoves.powerspinner.DefaultSpinnerAdapter
                // bindingAdapterPosition is -1 (RecyclerView.NO_POSITION) when the holder is no
                // longer bound, and takeIf drops that case so no invalid index is reported as
                // selected.
                act.bindingAdapterPosition.takeIf { it != -1 }?.let(listener::notifyItemSelected)
            }
        }
    }
}

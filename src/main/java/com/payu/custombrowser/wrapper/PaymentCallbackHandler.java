/*
 * Routes calls made on java.lang.reflect proxy objects to payment listeners, as the
 * InvocationHandler behind those proxies. Each handler pairs a delegate object with an integer
 * type fixed at construction. invoke switches on that type, matches the called method's name
 * case-insensitively, reads the listener and other fields off the delegate, and forwards a
 * reshaped copy of the arguments. Type 0 serves a PayUCustomBrowserCallback held in an e object,
 * types 1 and 2 serve the PayUUPICallback of an UpiSdkWrapper with different event logging, and
 * any other type serves a SamsungPayWrapper. Several branches also update the shared
 * CustomBrowserConfig2 or UpiSdkRegistry singletons, so later code sees which payment options came
 * up.
 */
package com.payu.custombrowser.wrapper;

import android.app.Activity;
import android.app.AlertDialog;
import android.support.v4.media.e;

import com.selbevo.collectivenew.Activites.ActivityUtils;
import com.payu.custombrowser.PackageListDialogFragment;
import com.payu.custombrowser.PayUCustomBrowserCallback;
import com.payu.custombrowser.bean.CustomBrowserConfig;
import com.payu.custombrowser.bean.CustomBrowserConfig2;
import com.payu.custombrowser.bean.CustomBrowserResultData;
import com.payu.custombrowser.util.CbUtil;
import com.payu.custombrowser.util.CustomBrowserLogger;
import com.payu.custombrowser.util.PaymentOption;
import com.payu.upisdk.UpiSdkRegistry;
import com.payu.upisdk.callbacks.PayUUPICallback;
import com.payu.upisdk.util.UpiLogger;
import com.payu.upisdk.wrapper.SamsungPayWrapper;
import com.payu.upisdk.wrapper.UpiSdkWrapper;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * Both fields are final, so one instance always dispatches the same way for its whole life; a
 * different delegate or type needs a new handler.
 */
public final class PaymentCallbackHandler implements InvocationHandler {
    /**
     * Selects the switch branch in invoke. 0, 1 and 2 each have their own branch, and every other
     * value, negative ones included, falls to the default branch that reads the delegate as a
     * SamsungPayWrapper.
     */
    public final int handlerType;
    /**
     * Supplies the listener and logging context. Its required class follows handlerType: e for 0,
     * UpiSdkWrapper for 1 and 2, SamsungPayWrapper otherwise. A mismatch throws ClassCastException
     * on the first matched method call, not at construction.
     */
    public final Object delegate;

    /**
     * Stores both values without checking them, so a null delegate or a wrong type only shows up
     * later, when a matched branch casts or dereferences it.
     */
    public PaymentCallbackHandler(Object delegate, int type) {
        this.handlerType = type;
        this.delegate = delegate;
    }

    /**
     * Always returns null, so every proxied method must return void or a reference type; for a
     * primitive return type the proxy throws NullPointerException when it unboxes the null. Names
     * that match no branch, Object methods such as toString included, do nothing. args is null for
     * parameterless methods, and the branches for such methods never read it.
     */
    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) {
        int type = this.handlerType;
        Object obj = this.delegate;
        switch (type) {
            // custom browser UPI wrapper callbacks
            case 0:
                // This is the first of three independent chains in this case. Whatever it matches,
                // the onPaymentFailure test and then the onPaymentSuccess chain below are still
                // evaluated for the same call.
                if (method.getName().equalsIgnoreCase("onPaymentOptionSuccess")) {
                    // String concatenation turns a null args[0] into the text "null" rather than
                    // throwing.
                    CustomBrowserLogger.log("Class Name: "+ PaymentCallbackHandler.class.getCanonicalName()+"   Success cb UpiWrapper " + args[0]);
                    e wrapper = (e) obj;
                    CustomBrowserConfig config = (CustomBrowserConfig) wrapper.e_2;
                    // The null check guards only the call to b; the listener below is still
                    // notified when e_2 is null.
                    if (config != null) {
                        // b receives the Activity cast from d_2, the group "trxn_status", an event
                        // name, null, and the values ActivityUtils.computeHash returns for "key"
                        // and "txnId". Every branch of this case passes arguments in this shape,
                        // and only the group and event name differ.
                        wrapper.b((Activity) wrapper.d_2, "trxn_status", "success_transaction", null, ActivityUtils.computeHash(config, (CbUtil) wrapper.f, "key"), ActivityUtils.computeHash((CustomBrowserConfig) wrapper.e_2, (CbUtil) wrapper.f, "txnId"));
                    }
                    PayUCustomBrowserCallback cbListener = (PayUCustomBrowserCallback) wrapper.a_2;
                    if (cbListener != null) {
                        // Passes args[0] as text with null as the second argument, whereas the
                        // onPaymentSuccess branch below forwards args[1] as well.
                        cbListener.onPaymentSuccess("" + args[0], null);
                    }
                } else if (method.getName().equalsIgnoreCase("onPaymentOptionFailure")) {
                    CustomBrowserLogger.log("Failure cb Upiwrapper " + args[0]);
                    e wrapper = (e) obj;
                    CustomBrowserConfig config = (CustomBrowserConfig) wrapper.e_2;
                    if (config != null) {
                        // The event name carries the callback's name, which keeps this failure
                        // apart from the onUpiErrorReceived and onPaymentFailure paths that report
                        // the same outcome.
                        wrapper.b((Activity) wrapper.d_2, "trxn_status", "failure_transaction_onPaymentOptionFailure", null, ActivityUtils.computeHash(config, (CbUtil) wrapper.f, "key"), ActivityUtils.computeHash((CustomBrowserConfig) wrapper.e_2, (CbUtil) wrapper.f, "txnId"));
                    }
                    CustomBrowserLogger.log("Class Name: "+ PaymentCallbackHandler.class.getCanonicalName()+"CbListener " + (PayUCustomBrowserCallback) wrapper.a_2);
                    PayUCustomBrowserCallback cbListener = (PayUCustomBrowserCallback) wrapper.a_2;
                    if (cbListener != null) {
                        // The failure text is args[0]; the second listener argument is always null
                        // on this path.
                        cbListener.onPaymentFailure("" + args[0], null);
                    }
                } else if (method.getName().equalsIgnoreCase("onUpiErrorReceived")) {
                    // onUpiErrorReceived reaches the listener as onCBErrorReceived, with the same
                    // code and message.
                    CustomBrowserLogger.log("Failure cb Upiwrapper " + args[0]);
                    e wrapper = (e) obj;
                    CustomBrowserConfig config = (CustomBrowserConfig) wrapper.e_2;
                    if (config != null) {
                        wrapper.b((Activity) wrapper.d_2, "trxn_status", "failure_transaction_onUpiErrorReceived", null, ActivityUtils.computeHash(config, (CbUtil) wrapper.f, "key"), ActivityUtils.computeHash((CustomBrowserConfig) wrapper.e_2, (CbUtil) wrapper.f, "txnId"));
                    }
                    CustomBrowserLogger.log("Class Name: "+ PaymentCallbackHandler.class.getCanonicalName()+"CbListener " + (PayUCustomBrowserCallback) wrapper.a_2);
                    PayUCustomBrowserCallback cbListener = (PayUCustomBrowserCallback) wrapper.a_2;
                    if (cbListener != null) {
                        // args[0] must be an Integer or null, so any other boxed type such as Long
                        // throws ClassCastException. args[1] is stringified: code 5 with a null
                        // message arrives as 5 and "null".
                        cbListener.onCBErrorReceived((Integer) args[0], "" + args[1]);
                    }
                } else if (method.getName().equalsIgnoreCase("onPaymentOptionInitialisationSuccess")) {
                    CustomBrowserLogger.log("Class Name: "+ PaymentCallbackHandler.class.getCanonicalName()+"Payment Option cbInit Success");
                    e wrapper = (e) obj;
                    CustomBrowserConfig config = (CustomBrowserConfig) wrapper.e_2;
                    if (config != null) {
                        // The leading underscore gives this event a different name from the one
                        // sent when the later chain handles the same method name.
                        wrapper.b((Activity) wrapper.d_2, "trxn_status", "_onPaymentOptionInitialisationSuccess", null, ActivityUtils.computeHash(config, (CbUtil) wrapper.f, "key"), ActivityUtils.computeHash((CustomBrowserConfig) wrapper.e_2, (CbUtil) wrapper.f, "txnId"));
                    }
                    CustomBrowserResultData cbResultData = new CustomBrowserResultData();
                    // The option is fixed to PHONEPE, because args is not read in this branch.
                    cbResultData.setPaymentOption(PaymentOption.PHONEPE);
                    CustomBrowserLogger.log("Class Name: "+ PaymentCallbackHandler.class.getCanonicalName()+"paymentoptioninitsuccess  type>> " + cbResultData.getPaymentOption());
                    cbResultData.setPaymentOptionAvailable(true);
                    PayUCustomBrowserCallback cbListener = (PayUCustomBrowserCallback) wrapper.a_2;
                    if (cbListener != null) {
                        cbListener.isPaymentOptionAvailable(cbResultData);
                    }
                } else if (method.getName().equalsIgnoreCase("isPaymentOptionAvailable")) {
                    e wrapper = (e) obj;
                    CustomBrowserConfig config = (CustomBrowserConfig) wrapper.e_2;
                    if (config != null) {
                        // Here b runs before the log line, so the event is sent even if the later
                        // casts of args throw.
                        wrapper.b((Activity) wrapper.d_2, "trxn_status", "isPaymentOptionAvailable", null, ActivityUtils.computeHash(config, (CbUtil) wrapper.f, "key"), ActivityUtils.computeHash((CustomBrowserConfig) wrapper.e_2, (CbUtil) wrapper.f, "txnId"));
                    }
                    CustomBrowserLogger.log("Class Name: "+ PaymentCallbackHandler.class.getCanonicalName()+"Payment Option isPaymentOptionAvailable cb");
                    CustomBrowserResultData cbResultData = new CustomBrowserResultData();
                    // The (Boolean) cast in this log line throws ClassCastException when args[0]
                    // is not a Boolean. That happens before the singleton or the listener is
                    // touched.
                    CustomBrowserLogger.log("Class Name: "+ PaymentCallbackHandler.class.getCanonicalName()+"paymentoption available cb type>> " + args[1] + (Boolean) args[0]);
                    // Matches are exact and case-sensitive: "PPINTENT" gives PHONEPE, "SAMPAY"
                    // gives SAMSUNGPAY and "Tez" gives TEZ, while "tez" or "TEZ" leave the option
                    // unset. args[1] must be non-null here or toString throws
                    // NullPointerException.
                    if (args[1].toString().equals("PPINTENT")) {
                        cbResultData.setPaymentOption(PaymentOption.PHONEPE);
                    } else if (args[1].toString().equals("SAMPAY")) {
                        cbResultData.setPaymentOption(PaymentOption.SAMSUNGPAY);
                    } else if (args[1].toString().equals("Tez")) {
                        cbResultData.setPaymentOption(PaymentOption.TEZ);
                    }
                    // Availability comes from args[0] and the option from args[1], so the two can
                    // disagree, as in false with "Tez".
                    cbResultData.setPaymentOptionAvailable((Boolean) args[0]);
                    // The shared CustomBrowserConfig2 is updated before the listener is called, so
                    // a listener that reads it sees the new option. When args[1] matched no name,
                    // whatever a fresh CustomBrowserResultData returns from getPaymentOption is
                    // stored.
                    CustomBrowserConfig2.SINGLETON.setPaymentOption(cbResultData.getPaymentOption());
                    // The raw option name goes into the error message even on success; for
                    // example, "SAMPAY" is stored there alongside available true.
                    cbResultData.setErrorMessage("" + args[1]);
                    PayUCustomBrowserCallback cbListener = (PayUCustomBrowserCallback) wrapper.a_2;
                    if (cbListener != null) {
                        cbListener.isPaymentOptionAvailable(cbResultData);
                    }
                }
                // This test is a new if, not an else-if, so it runs after the first chain whatever
                // that chain matched.
                if (method.getName().equalsIgnoreCase("onPaymentFailure")) {
                    CustomBrowserLogger.log("Class Name: "+ PaymentCallbackHandler.class.getCanonicalName()+"onPayment Failure UpiWrapper Cb " + args[0]);
                    e wrapper = (e) obj;
                    CustomBrowserConfig config = (CustomBrowserConfig) wrapper.e_2;
                    if (config != null) {
                        wrapper.b((Activity) wrapper.d_2, "trxn_status", "failure_transaction_onPaymentFailure", null, ActivityUtils.computeHash(config, (CbUtil) wrapper.f, "key"), ActivityUtils.computeHash((CustomBrowserConfig) wrapper.e_2, (CbUtil) wrapper.f, "txnId"));
                    }
                    PayUCustomBrowserCallback cbListener = (PayUCustomBrowserCallback) wrapper.a_2;
                    if (cbListener != null) {
                        // Unlike onPaymentOptionFailure, both arguments are forwarded as text, and
                        // a null becomes "null".
                        cbListener.onPaymentFailure("" + args[0], "" + args[1]);
                    }
                }
                // The third chain, also evaluated on its own. onPaymentOptionInitialisationSuccess
                // is tested both here and in the first chain, and each chain calls b with its own
                // event name.
                if (method.getName().equalsIgnoreCase("onPaymentSuccess")) {
                    CustomBrowserLogger.log("Class Name: "+ PaymentCallbackHandler.class.getCanonicalName()+"onPayment Success UpiWrapper Cb " + args[0]);
                    e wrapper = (e) obj;
                    CustomBrowserConfig config = (CustomBrowserConfig) wrapper.e_2;
                    if (config != null) {
                        wrapper.b((Activity) wrapper.d_2, "trxn_status", "success_transaction", null, ActivityUtils.computeHash(config, (CbUtil) wrapper.f, "key"), ActivityUtils.computeHash((CustomBrowserConfig) wrapper.e_2, (CbUtil) wrapper.f, "txnId"));
                    }
                    ((PayUCustomBrowserCallback) wrapper.a_2).onPaymentSuccess("" + args[0], "" + args[1]);
                } else if (method.getName().equalsIgnoreCase("onPaymentTerminate")) {
                    e wrapper = (e) obj;
                    CustomBrowserConfig config = (CustomBrowserConfig) wrapper.e_2;
                    if (config != null) {
                        // The event name equals the callback name; no args are read, because the
                        // method may take none.
                        wrapper.b((Activity) wrapper.d_2, "trxn_status", "onPaymentTerminate", null, ActivityUtils.computeHash(config, (CbUtil) wrapper.f, "key"), ActivityUtils.computeHash((CustomBrowserConfig) wrapper.e_2, (CbUtil) wrapper.f, "txnId"));
                    }
                    CustomBrowserLogger.log("Class Name: "+ PaymentCallbackHandler.class.getCanonicalName()+"onPaymentTerminate UpiWrapper Cb ");
                    ((PayUCustomBrowserCallback) wrapper.a_2).onPaymentTerminate();
                } else if (method.getName().equalsIgnoreCase("onPaymentOptionInitialisationSuccess")) {
                    e wrapper = (e) obj;
                    CustomBrowserConfig config = (CustomBrowserConfig) wrapper.e_2;
                    if (config != null) {
                        // This branch sends the event name without the leading underscore that the
                        // first chain uses.
                        wrapper.b((Activity) wrapper.d_2, "trxn_status", "onPaymentOptionInitialisationSuccess", null, ActivityUtils.computeHash(config, (CbUtil) wrapper.f, "key"), ActivityUtils.computeHash((CustomBrowserConfig) wrapper.e_2, (CbUtil) wrapper.f, "txnId"));
                    }
                    CustomBrowserLogger.log("Class Name: "+ PaymentCallbackHandler.class.getCanonicalName()+"PAYMENT_OPTION_INIT_SUCCESS");
                    CustomBrowserResultData cbResultData = new CustomBrowserResultData();
                    // PHONEPE is again fixed without reading args, and the same constant is reused
                    // for the singleton below.
                    PaymentOption paymentOption = PaymentOption.PHONEPE;
                    cbResultData.setPaymentOption(paymentOption);
                    cbResultData.setPaymentOptionAvailable(true);
                    ((PayUCustomBrowserCallback) wrapper.a_2).isPaymentOptionAvailable(cbResultData);
                    // Here the singleton changes after the listener call, so a listener reading
                    // CustomBrowserConfig2 during the callback still sees the previous option.
                    CustomBrowserConfig2.SINGLETON.setPaymentOption(paymentOption);
                } else if (method.getName().equalsIgnoreCase("onPaymentOptionInitialisationFailure")) {
                    e wrapper = (e) obj;
                    CustomBrowserConfig config = (CustomBrowserConfig) wrapper.e_2;
                    if (config != null) {
                        wrapper.b((Activity) wrapper.d_2, "trxn_status", "onPaymentOptionInitialisationFailure", null, ActivityUtils.computeHash(config, (CbUtil) wrapper.f, "key"), ActivityUtils.computeHash((CustomBrowserConfig) wrapper.e_2, (CbUtil) wrapper.f, "txnId"));
                    }
                    // Logs args[1], which means the method must take at least two parameters or
                    // this line throws ArrayIndexOutOfBoundsException.
                    CustomBrowserLogger.log("Class Name: "+ PaymentCallbackHandler.class.getCanonicalName()+"PAYMENT_OPTION_INIT_FAILURE type>> " + args[1]);
                    CustomBrowserResultData cbResultData = new CustomBrowserResultData();
                    if (args[1] != null) {
                        CustomBrowserLogger.log("Check description " + ((String) args[1]).toLowerCase());
                        // Matching works on a lowercased substring, so a message such as "Tez not
                        // installed" maps to TEZ. The tests run in the order tez, ppintent,
                        // sampay, and the first hit wins.
                        String name = ((String) args[1]).toLowerCase();
                        if (name.contains("tez")) {
                            cbResultData.setPaymentOption(PaymentOption.TEZ);
                        } else if (name.contains("ppintent")) {
                            cbResultData.setPaymentOption(PaymentOption.PHONEPE);
                        } else if (name.contains("sampay")) {
                            cbResultData.setPaymentOption(PaymentOption.SAMSUNGPAY);
                        }
                    }
                    // Removal happens before the listener call, using whatever option ended up
                    // set. When args[1] was null or named no known option, that is the unset
                    // value.
                    CustomBrowserConfig2.SINGLETON.removePaymentOption(cbResultData.getPaymentOption());
                    cbResultData.setPaymentOptionAvailable(false);
                    // With a null args[1] the message becomes the text "null", not an empty
                    // string.
                    cbResultData.setErrorMessage("" + args[1]);
                    ((PayUCustomBrowserCallback) wrapper.a_2).isPaymentOptionAvailable(cbResultData);
                } else if (method.getName().equalsIgnoreCase("onVpaEntered")) {
                    CustomBrowserLogger.log("Class Name: "+ PaymentCallbackHandler.class.getCanonicalName()+"Check Validilty upiwrapper cb");
                    // A new PackageListDialogFragment is created on every call and handed to the
                    // listener together with the entered text. This handler keeps no reference to
                    // it.
                    PackageListDialogFragment packageListDialogFragment = new PackageListDialogFragment();
                    ((PayUCustomBrowserCallback) ((e) obj).a_2).onVpaEntered("" + args[0], packageListDialogFragment);
                } else if (method.getName().equalsIgnoreCase("onBackApprove")) {
                    CustomBrowserLogger.log("Class Name: "+ PaymentCallbackHandler.class.getCanonicalName()+"On Back Approve");
                    e wrapper = (e) obj;
                    CustomBrowserConfig config = (CustomBrowserConfig) wrapper.e_2;
                    if (config != null) {
                        // Back-button events use the group "user_input" instead of "trxn_status".
                        // The event name records the approve choice.
                        wrapper.b((Activity) wrapper.d_2, "user_input", "back_button_ok", null, ActivityUtils.computeHash(config, (CbUtil) wrapper.f, "key"), ActivityUtils.computeHash((CustomBrowserConfig) wrapper.e_2, (CbUtil) wrapper.f, "txnId"));
                    }
                    ((PayUCustomBrowserCallback) wrapper.a_2).onBackApprove();
                } else if (method.getName().equalsIgnoreCase("onBackDismiss")) {
                    CustomBrowserLogger.log("Class Name: "+ PaymentCallbackHandler.class.getCanonicalName()+"On Back Dismiss");
                    e wrapper = (e) obj;
                    CustomBrowserConfig config = (CustomBrowserConfig) wrapper.e_2;
                    if (config != null) {
                        // Same shape as the approve branch, with the event "back_button_cancel".
                        wrapper.b((Activity) wrapper.d_2, "user_input", "back_button_cancel", null, ActivityUtils.computeHash(config, (CbUtil) wrapper.f, "key"), ActivityUtils.computeHash((CustomBrowserConfig) wrapper.e_2, (CbUtil) wrapper.f, "txnId"));
                    }
                    ((PayUCustomBrowserCallback) wrapper.a_2).onBackDismiss();
                } else if (method.getName().equalsIgnoreCase("onBackButton")) {
                    // args[0] must be an AlertDialog.Builder or null. It is passed on unchanged
                    // and is never built or shown here.
                    CustomBrowserLogger.log("Class Name: "+ PaymentCallbackHandler.class.getCanonicalName()+"On Back Button");
                    ((PayUCustomBrowserCallback) ((e) obj).a_2).onBackButton((AlertDialog.Builder) args[0]);
                }
                // Reached for every method name, matched or not, because all three chains fall
                // through to here.
                return null;
            // UPI SDK Google Pay callbacks
            case 1:
                // Each branch logs through UpiSdkWrapper.logGpayEvent before touching the
                // listener, so the event is recorded even when upiCallback is null. A null
                // listener is skipped silently.
                if (method.getName().equalsIgnoreCase("onPaymentSuccess")) {
                    UpiSdkWrapper upiWrapper = (UpiSdkWrapper) obj;
                    UpiSdkWrapper.logGpayEvent(upiWrapper, "success_transaction_upi_sdk_gpay");
                    PayUUPICallback cbListener = (PayUUPICallback) upiWrapper.upiCallback;
                    if (cbListener != null) {
                        // Both arguments are forwarded as text, so a null response prints as
                        // "null".
                        cbListener.onPaymentSuccess("" + args[0], "" + args[1]);
                    }
                } else if (method.getName().equalsIgnoreCase("onPaymentFailure")) {
                    UpiSdkWrapper upiWrapper = (UpiSdkWrapper) obj;
                    UpiSdkWrapper.logGpayEvent(upiWrapper, "failure_transaction_upi_sdk_gpay");
                    // Only this failure path also writes an UpiLogger line, which names the
                    // handler class.
                    UpiLogger.log("Classname :" + PaymentCallbackHandler.class.getCanonicalName() + " PAYMENT_OPTION_FAILURE");
                    PayUUPICallback cbListener = (PayUUPICallback) upiWrapper.upiCallback;
                    if (cbListener != null) {
                        cbListener.onPaymentFailure("" + args[0], "" + args[1]);
                    }
                } else if (method.getName().equalsIgnoreCase("onPaymentInitialisationSuccess")) {
                    UpiLogger.log("Class Name: "+ PaymentCallbackHandler.class.getCanonicalName()+"ispaymentoption available init sucess upidk GpayWrapper");
                    UpiSdkWrapper upiWrapper = (UpiSdkWrapper) obj;
                    UpiSdkWrapper.logGpayEvent(upiWrapper, "onPaymentInitialisationSuccess");
                    PayUUPICallback cbListener = (PayUUPICallback) upiWrapper.upiCallback;
                    if (cbListener != null) {
                        // Success passes the PaymentOption constant itself, while the failure
                        // branch below passes its getPaymentName text, so the listener receives
                        // different argument types for the two outcomes.
                        cbListener.isPaymentOptionAvailable(true, com.payu.upisdk.PaymentOption.TEZ);
                    }
                    // The registry is updated after the listener call. availablePaymentOptions
                    // holds the name strings from getPaymentName, not the enum constants.
                    UpiSdkRegistry.SINGLETON.availablePaymentOptions.add(com.payu.upisdk.PaymentOption.TEZ.getPaymentName());
                } else if (method.getName().equalsIgnoreCase("onPaymentInitialisationFailure")) {
                    UpiSdkWrapper upiWrapper = (UpiSdkWrapper) obj;
                    UpiSdkWrapper.logGpayEvent(upiWrapper, "onPaymentInitialisationFailure");
                    UpiLogger.log("Class Name: "+ PaymentCallbackHandler.class.getCanonicalName()+"PAYMENT_OPTION_INIT_FAILURE upidk GpayWrapper cbListerenr " + (PayUUPICallback) upiWrapper.upiCallback);
                    UpiLogger.log("Class Name: "+ PaymentCallbackHandler.class.getCanonicalName()+"Value " + args[0]);
                    PayUUPICallback cbListener = (PayUUPICallback) upiWrapper.upiCallback;
                    if (cbListener != null) {
                        cbListener.isPaymentOptionAvailable(false, com.payu.upisdk.PaymentOption.TEZ.getPaymentName());
                    }
                    // Removal is by the same name string that the success branch adds, and it runs
                    // whether or not a listener is set.
                    UpiSdkRegistry.SINGLETON.availablePaymentOptions.remove(com.payu.upisdk.PaymentOption.TEZ.getPaymentName());
                } else if (method.getName().equalsIgnoreCase("onGpayErrorReceived")) {
                    UpiSdkWrapper upiWrapper = (UpiSdkWrapper) obj;
                    UpiSdkWrapper.logGpayEvent(upiWrapper, "onGpayErrorReceived");
                    UpiLogger.log("Class Name: "+ PaymentCallbackHandler.class.getCanonicalName()+"PAYMENT_OPTION_INIT_FAILURE upidk GpayWrapper cbListerenr " + (PayUUPICallback) upiWrapper.upiCallback);
                    UpiLogger.log("Class Name: "+ PaymentCallbackHandler.class.getCanonicalName()+"Value " + args[0]);
                    PayUUPICallback cbListener = (PayUUPICallback) upiWrapper.upiCallback;
                    if (cbListener != null) {
                        // onGpayErrorReceived reaches the listener as onUpiErrorReceived. args[0]
                        // must be an Integer, as in the custom browser error path.
                        cbListener.onUpiErrorReceived((Integer) args[0], "" + args[1]);
                    }
                } else if (method.getName().equalsIgnoreCase("onBackApprove")) {
                    UpiSdkWrapper upiWrapper = (UpiSdkWrapper) obj;
                    // The event name is the callback name itself, and the same holds for the
                    // dismiss and terminate branches.
                    UpiSdkWrapper.logGpayEvent(upiWrapper, "onBackApprove");
                    PayUUPICallback cbListener = (PayUUPICallback) upiWrapper.upiCallback;
                    if (cbListener != null) {
                        cbListener.onBackApprove();
                    }
                } else if (method.getName().equalsIgnoreCase("onBackDismiss")) {
                    UpiSdkWrapper upiWrapper = (UpiSdkWrapper) obj;
                    UpiSdkWrapper.logGpayEvent(upiWrapper, "onBackDismiss");
                    PayUUPICallback cbListener = (PayUUPICallback) upiWrapper.upiCallback;
                    if (cbListener != null) {
                        cbListener.onBackDismiss();
                    }
                } else if (method.getName().equalsIgnoreCase("onPaymentTerminate")) {
                    UpiSdkWrapper upiWrapper = (UpiSdkWrapper) obj;
                    UpiSdkWrapper.logGpayEvent(upiWrapper, "onPaymentTerminate");
                    PayUUPICallback cbListener = (PayUUPICallback) upiWrapper.upiCallback;
                    if (cbListener != null) {
                        cbListener.onPaymentTerminate();
                    }
                }
                return null;
            // UPI SDK PhonePe callbacks
            case 2:
                // Same pattern as case 1, but it logs through logPhonePeEvent and matches the
                // PaymentOption-style names. A proxy built with type 2 therefore ignores
                // onPaymentSuccess and onPaymentInitialisationSuccess.
                if (method.getName().equalsIgnoreCase("onPaymentOptionSuccess")) {
                    UpiSdkWrapper upiWrapper = (UpiSdkWrapper) obj;
                    UpiSdkWrapper.logPhonePeEvent(upiWrapper, "success_transaction_upi_sdk_phonepe");
                    PayUUPICallback cbListener = (PayUUPICallback) upiWrapper.upiCallback;
                    if (cbListener != null) {
                        cbListener.onPaymentSuccess("" + args[0], "" + args[1]);
                    }
                } else if (method.getName().equalsIgnoreCase("onPaymentOptionFailure")) {
                    UpiSdkWrapper upiWrapper = (UpiSdkWrapper) obj;
                    UpiSdkWrapper.logPhonePeEvent(upiWrapper, "failure_transaction_upi_sdk_phonepe");
                    // As in case 1, only the failure path adds an UpiLogger line.
                    UpiLogger.log("Classname :" + PaymentCallbackHandler.class.getCanonicalName() + " PAYMENT_OPTION_FAILURE");
                    PayUUPICallback cbListener = (PayUUPICallback) upiWrapper.upiCallback;
                    if (cbListener != null) {
                        cbListener.onPaymentFailure("" + args[0], "" + args[1]);
                    }
                } else if (method.getName().equalsIgnoreCase("onPaymentOptionInitialisationSuccess")) {
                    UpiSdkWrapper upiWrapper = (UpiSdkWrapper) obj;
                    UpiSdkWrapper.logPhonePeEvent(upiWrapper, "onPaymentOptionInitialisationSuccess");
                    UpiLogger.log("Class Name: "+ PaymentCallbackHandler.class.getCanonicalName()+"ispaymentoption available init sucess upidk phonepewrapper");
                    PayUUPICallback cbListener = (PayUUPICallback) upiWrapper.upiCallback;
                    if (cbListener != null) {
                        // The listener gets the PHONEPE constant before the registry gains its
                        // name.
                        cbListener.isPaymentOptionAvailable(true, com.payu.upisdk.PaymentOption.PHONEPE);
                    }
                    UpiSdkRegistry.SINGLETON.availablePaymentOptions.add(com.payu.upisdk.PaymentOption.PHONEPE.getPaymentName());
                } else if (method.getName().equalsIgnoreCase("onPaymentOptionInitialisationFailure")) {
                    UpiSdkWrapper upiWrapper = (UpiSdkWrapper) obj;
                    UpiSdkWrapper.logPhonePeEvent(upiWrapper, "onPaymentOptionInitialisationFailure");
                    UpiLogger.log("Class Name: "+ PaymentCallbackHandler.class.getCanonicalName()+"PAYMENT_OPTION_INIT_FAILURE upidk phonepewrapper cbListerenr " + (PayUUPICallback) upiWrapper.upiCallback);
                    UpiLogger.log("Class Name: "+ PaymentCallbackHandler.class.getCanonicalName()+"Value " + args[0]);
                    PayUUPICallback cbListener = (PayUUPICallback) upiWrapper.upiCallback;
                    if (cbListener != null) {
                        // Unlike the matching failure branch in case 1, this one passes the enum
                        // constant rather than its name string.
                        cbListener.isPaymentOptionAvailable(false, com.payu.upisdk.PaymentOption.PHONEPE);
                    }
                    // Removal runs even when no listener is set, so the registry reflects the
                    // failure either way.
                    UpiSdkRegistry.SINGLETON.availablePaymentOptions.remove(com.payu.upisdk.PaymentOption.PHONEPE.getPaymentName());
                } else if (method.getName().equalsIgnoreCase("onBackApprove")) {
                    UpiSdkWrapper upiWrapper = (UpiSdkWrapper) obj;
                    UpiSdkWrapper.logPhonePeEvent(upiWrapper, "onBackApprove");
                    PayUUPICallback cbListener = (PayUUPICallback) upiWrapper.upiCallback;
                    if (cbListener != null) {
                        cbListener.onBackApprove();
                    }
                } else if (method.getName().equalsIgnoreCase("onBackDismiss")) {
                    UpiSdkWrapper upiWrapper = (UpiSdkWrapper) obj;
                    UpiSdkWrapper.logPhonePeEvent(upiWrapper, "onBackDismiss");
                    PayUUPICallback cbListener = (PayUUPICallback) upiWrapper.upiCallback;
                    if (cbListener != null) {
                        cbListener.onBackDismiss();
                    }
                } else if (method.getName().equalsIgnoreCase("onPaymentTerminate")) {
                    UpiSdkWrapper upiWrapper = (UpiSdkWrapper) obj;
                    UpiSdkWrapper.logPhonePeEvent(upiWrapper, "onPaymentTerminate");
                    PayUUPICallback cbListener = (PayUUPICallback) upiWrapper.upiCallback;
                    if (cbListener != null) {
                        cbListener.onPaymentTerminate();
                    }
                }
                return null;
            // Samsung Pay callbacks
            default:
                // Any handlerType other than 0, 1 or 2 lands here. The delegate is read as a
                // SamsungPayWrapper, and no wrapper event logging is done, only UpiLogger lines on
                // some branches.
                if (method.getName().equalsIgnoreCase("onSamsungPaySuccess")) {
                    UpiLogger.log("Class Name: "+ PaymentCallbackHandler.class.getCanonicalName()+"Sampay PAYMENT_OPTION_SUCCESS");
                    PayUUPICallback cbListener = (PayUUPICallback) ((SamsungPayWrapper) obj).upiCallback;
                    if (cbListener != null) {
                        // Only args[0] is forwarded; the listener's second argument is null.
                        cbListener.onPaymentSuccess("" + args[0], null);
                    }
                } else if (method.getName().equalsIgnoreCase("onSamsungPayFailure")) {
                    // This failure branch writes no log line at all.
                    PayUUPICallback cbListener = (PayUUPICallback) ((SamsungPayWrapper) obj).upiCallback;
                    if (cbListener != null) {
                        cbListener.onPaymentFailure("" + args[0], null);
                    }
                } else if (method.getName().equalsIgnoreCase("onSamsungPayInitialisationSuccess")) {
                    UpiLogger.log("Class Name: "+ PaymentCallbackHandler.class.getCanonicalName()+"Sampay ispaymentoption available init sucess upidk samsung");
                    SamsungPayWrapper samsungWrapper = (SamsungPayWrapper) obj;
                    // The name is added to the registry only when a listener exists.
                    if (samsungWrapper.upiCallback != null) {
                        UpiSdkRegistry.SINGLETON.availablePaymentOptions.add(com.payu.upisdk.PaymentOption.SAMSUNGPAY.getPaymentName());
                    }
                    // The wrapper is stored in the registry on every successful initialisation,
                    // listener or not, and before the listener is told the option is available.
                    UpiSdkRegistry.SINGLETON.samsungPayWrapper = samsungWrapper;
                    if (samsungWrapper.upiCallback != null) {
                        ((PayUUPICallback) samsungWrapper.upiCallback).isPaymentOptionAvailable(true, com.payu.upisdk.PaymentOption.SAMSUNGPAY);
                    }
                } else if (method.getName().equalsIgnoreCase("onSamsungPayInitialisationFailure")) {
                    // Logs args[0] and args[1], so the method must take at least two parameters.
                    UpiLogger.log("Class Name: "+ PaymentCallbackHandler.class.getCanonicalName()+"Sampay ispaymentoption available init failure upidk sam wrapper 0: " + args[0] + "  1:" + args[1]);
                    PayUUPICallback cbListener = (PayUUPICallback) ((SamsungPayWrapper) obj).upiCallback;
                    if (cbListener != null) {
                        cbListener.isPaymentOptionAvailable(false, com.payu.upisdk.PaymentOption.SAMSUNGPAY);
                    }
                    // Unlike the addition, removal does not depend on a listener being set.
                    UpiSdkRegistry.SINGLETON.availablePaymentOptions.remove(com.payu.upisdk.PaymentOption.SAMSUNGPAY.getPaymentName());
                }
                // As in the other cases, every call ends here with null.
                return null;
        }
    }
}

package com.payu.threeDS2.network;

import android.app.Activity;

import com.google.android.material.snackbar.i;
import com.google.crypto.tink.g;
import com.google.crypto.tink.x;
import com.google.firebase.messaging.s;
import com.payu.socketverification.util.SocketUtils;
import com.payu.threeDS2.interfaces.listeners.PaymentResultListener;
import com.payu.threedsbase.data.apiResponse.AuthenticateRespondedData;
import com.payu.threedsbase.data.apiResponse.BinResponse;
import com.payu.threedsui.viewmodel.ThreeDsViewModel;
import com.wibmo.threeds2.sdk.util.location.ApiCallLogger;

import io.ktor.http.y;

import okhttp3.Response;

/**
 * Posted to the main looper with the body already read; maps the HTTP result to a listener error
 * or a view-model call, chosen by the listener's a_2 value.
 */
public final class ResponseHandlerTask implements Runnable {

    public final Response response;
    public final PaymentResultListener listener;
    public final long startTime;
    public final String body;

    public ResponseHandlerTask(Response response, PaymentResultListener listener, long startTime, i tracker, String body) {
        this.response = response;
        this.listener = listener;
        this.startTime = startTime;
        this.body = body;
    }

    @Override
    public final void run() {
        String responseBody = body;
        // 504 must be tested before the general 500 branch, or it would be reported as code 500.
        if (response.code() == 504) {
            long duration = System.currentTimeMillis() - startTime;
            ((g) listener).h("Gateway timeout.", 504, duration);
        }
        else if (response.code() >= 500) {
            long duration = System.currentTimeMillis() - startTime;
            ((g)(listener)).h("Something went wrong, please try again", 500, duration);
        }
        else {
            // only a body that parses as JSON with HTTP 200 is handled
            boolean isValidResponse = false;
            // Parsing only validates; a non-JSON body or any status other than 200 ends in the
            // generic 500 error below.
            try {
                new org.json.c(responseBody);
                isValidResponse = response.code() == 200;
            }
            catch (Exception ignored) {

            }
            if (isValidResponse) {
                if (responseBody == null || responseBody.length() == 0) {
                    responseBody = "";
                }
                long duration = System.currentTimeMillis() - startTime;
                g activity = (g)listener;
                switch (activity.a_2)
                {
                    // Authenticate Payment: status FAILURE passes errorMessage to handleFailure
                    // with code 1; otherwise the raw body goes to handleResponse.
                    case 19 : {
                        org.json.c json = new org.json.c(responseBody);
                        if (y.f(json.h("status"), "FAILURE")) {
                            ApiCallLogger.logApiCall((Activity) ((RequestStamp) activity.b_2).message.e,
                                    "Authenticate Payment API", json.h("errorMessage"), duration);
                            String errorMessage = json.h("errorMessage");
                            ((ThreeDsViewModel) activity.c_2).handleFailure(1, errorMessage);
                            return;
                        }
                        ApiCallLogger.logApiCall((Activity) ((RequestStamp) activity.b_2).message.e,
                                "Authenticate Payment API", "", duration);
                        ((ThreeDsViewModel) activity.c_2).handleResponse(responseBody);
                        return;
                    }
                    // Authorize Payment: the raw body is passed on without inspection.
                    case 20:
                        ApiCallLogger.logApiCall((Activity) ((s) ((i) activity.b_2).b_2).e,
                                "Authorize Payment API", "", duration);
                        ((ThreeDsViewModel) activity.c_2).handleResponse(responseBody);
                        return;
                    case 21: {
                        org.json.c json = new org.json.c(responseBody.toString());
                        // Bin Info: status 1 with a data key yields a BinResponse keeping only
                        // card_type and messageVersion; status 1 without data is a generic
                        // failure.
                        if (json.d("status") == 1) {
                            Object data = null;
                            if (json.a.containsKey("data")) {
                                org.json.c binsData = json.f("data").f("bins_data");
                                BinResponse binResponse = new BinResponse();
                                data = binResponse;
                                binResponse.networkType = binsData.h("card_type");
                                binsData.h("is_domestic");
                                binsData.t("is_atmpin_card", "");
                                binsData.h("issuing_bank");
                                binsData.h("bin");
                                binsData.h("category");
                                binsData.o("is_otp_on_the_fly");
                                binsData.o("is_si_supported");
                                binResponse.authenticationType = binsData.t("messageVersion", "");
                            }
                            if (data != null) {
                                ApiCallLogger.logApiCall((Activity) ((s) ((x) activity.b_2).b).e,
                                        "Bin Info API", "", duration);
                                ((ThreeDsViewModel) activity.c_2).handleResponse(data);
                                return;
                            }
                            ApiCallLogger.logApiCall((Activity) ((s) ((x) activity.b_2).b).e,
                                    "Bin Info API", "Something went wrong, please try again", duration);
                            ((ThreeDsViewModel) activity.c_2).handleFailure(1, "Something went wrong, please try again");
                            return;
                        }
                        Activity binActivity = (Activity) ((s) ((x) activity.b_2).b).e;
                        String msg = json.t("msg", "");
                        // Any other status reports the server msg, or the generic text when msg is
                        // empty.
                        ApiCallLogger.logApiCall(binActivity, "Bin Info API",
                                y.F(msg != null && msg.length() != 0 ? json.t("msg", "")
                                        : "Something went wrong, please try again", "Error "), duration);
                        String failureMsg = json.t("msg", "");
                        String failureText = failureMsg != null && failureMsg.length() != 0 ? json.t("msg", "")
                                : "Something went wrong, please try again";
                        ((ThreeDsViewModel) activity.c_2).handleFailure(1, failureText);
                        return;
                    }
                    default: {
                        // Payment response: success requires result.postToBank; without it the
                        // error field, then metaData.message, then a generic text decides the
                        // failure.
                        org.json.c result = new org.json.c(responseBody.toString()).q("result");
                        org.json.c postToBank = null;
                        if (result != null) {
                            postToBank = result.q("postToBank");
                        }
                        if (postToBank == null) {
                            String error = new org.json.c(responseBody.toString()).t("error", "");
                            if (error != null && error.length() != 0) {
                                // Every non-empty error is first logged as a hash error; only
                                // EX087 maps to code 108, others are logged again with the server
                                // message.
                                ApiCallLogger.logApiCall((Activity) ((RequestStamp) activity.b_2).message.e,
                                        "_Payment API", "Error Please check hash", duration);
                                if (error.equals("EX087")) {
                                    ((ThreeDsViewModel) activity.c_2).handleFailure(108, "Please check hash");
                                    return;
                                }
                                ApiCallLogger.logApiCall((Activity) ((RequestStamp) activity.b_2).message.e,
                                        "_Payment API",
                                        y.F(new org.json.c(responseBody.toString()).t("message", ""), "Error "), duration);
                                String message = new org.json.c(responseBody.toString()).t("message", "");
                                ((ThreeDsViewModel) activity.c_2).handleFailure(1, message);
                                return;
                            }
                            org.json.c metaData = new org.json.c(responseBody.toString()).q("metaData");
                            if (metaData != null) {
                                ApiCallLogger.logApiCall((Activity) ((RequestStamp) activity.b_2).message.e,
                                        "_Payment API", y.F(metaData.t("message", ""), "Error "), duration);
                                String message = metaData.t("message", "");
                                ((ThreeDsViewModel) activity.c_2).handleFailure(1, message);
                                return;
                            }
                            ApiCallLogger.logApiCall((Activity) ((RequestStamp) activity.b_2).message.e,
                                    "_Payment API", "Error Something went wrong, please try again", duration);
                            ((ThreeDsViewModel) activity.c_2).handleFailure(1, "Something went wrong, please try again");
                            return;
                        }
                        // The reference id is kept in a static field on SocketUtils before the
                        // view model gets the authentication data.
                        SocketUtils.referenceId = postToBank.t("referenceId", "");
                        ThreeDsViewModel viewModel = (ThreeDsViewModel) activity.c_2;
                        AuthenticateRespondedData authenticateRespondedData = new AuthenticateRespondedData();
                        postToBank.t("cavv", "");
                        postToBank.t("eci", "");
                        postToBank.t("threeDSTransID", "");
                        authenticateRespondedData.threeDSTransStatus = postToBank.t("threeDSTransStatus", "");
                        postToBank.t("threeDSVersion", "");
                        postToBank.t("threeDSTransStatusReason", "");
                        authenticateRespondedData.threeDSServerTransID = postToBank.t("threeDSServerTransID", "");
                        authenticateRespondedData.acsSignedContent = postToBank.t("acsSignedContent", "");
                        authenticateRespondedData.acsReferenceNumber = postToBank.t("acsReferenceNumber", "");
                        authenticateRespondedData.acsTransID = postToBank.t("acsTransID", "");
                        viewModel.handleResponse(authenticateRespondedData);
                        return;
                    }
                }
            }
            else {
                // Invalid or non-200 responses below 500 are reported as code 500.
                long duration = System.currentTimeMillis() - startTime;
                ((g) listener).h("Something went wrong, please try again", 500, duration);
            }
        }
    }
}

/*
 * Runs on the main thread with a response whose body was already read, and routes it by HTTP
 * status and by the listener's a_2 value. Server errors, and any body that is not JSON with HTTP
 * 200, go to h on the listener cast to g with a message, a code and the elapsed milliseconds.
 * Valid bodies are parsed for the API that a_2 selects, and each path logs the call through
 * ApiCallLogger against the Activity reached through b_2, then ends in handleResponse or
 * handleFailure on the ThreeDsViewModel held in c_2.
 */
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

public final class ResponseHandlerTask implements Runnable {

    public final Response response;
    public final PaymentResultListener listener;
    public final long startTime;
    /**
     * Read beforehand by ResponseCallback, so this task does no network I/O; null when the
     * response had no body.
     */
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
        // 504 is checked before the general 5xx test so it keeps its own message and code.
        if (response.code() == 504) {
            long duration = System.currentTimeMillis() - startTime;
            ((g) listener).h("Gateway timeout.", 504, duration);
        }
        else if (response.code() >= 500) {
            // Every other code of 500 or more is reported with code 500.
            long duration = System.currentTimeMillis() - startTime;
            ((g)(listener)).h("Something went wrong, please try again", 500, duration);
        }
        else {
            // only a body that parses as JSON with HTTP 200 is handled
            boolean isValidResponse = false;
            // A null body makes the JSONObject constructor throw, so it is treated like malformed
            // JSON.
            try {
                new org.json.JSONObject(responseBody);
                isValidResponse = response.code() == 200;
            }
            catch (Exception ignored) {

            }
            if (isValidResponse) {
                if (responseBody == null || responseBody.length() == 0) {
                    responseBody = "";
                }
                // Milliseconds since the request started, passed to every ApiCallLogger call
                // below.
                long duration = System.currentTimeMillis() - startTime;
                g activity = (g)listener;
                // a_2 selects the API, as the logged labels name it: 19 authenticate, 20
                // authorize, 21 bin info, and any other value the payment call.
                try { switch (activity.a_2)
                {
                    case 19 : {
                        org.json.JSONObject json = new org.json.JSONObject(responseBody);
                        // When y.f returns true for the status field and "FAILURE", errorMessage
                        // is logged and passed to handleFailure with code 1; a missing status or
                        // errorMessage throws and reaches the catch below.
                        if (y.f(json.getString("status"), "FAILURE")) {
                            ApiCallLogger.logApiCall((Activity) ((RequestStamp) activity.b_2).message.e,
                                    "Authenticate Payment API", json.getString("errorMessage"), duration);
                            String errorMessage = json.getString("errorMessage");
                            ((ThreeDsViewModel) activity.c_2).handleFailure(1, errorMessage);
                            return;
                        }
                        // On success an empty message is logged, and the raw body, not the parsed
                        // object, goes to the view model.
                        ApiCallLogger.logApiCall((Activity) ((RequestStamp) activity.b_2).message.e,
                                "Authenticate Payment API", "", duration);
                        ((ThreeDsViewModel) activity.c_2).handleResponse(responseBody);
                        return;
                    }
                    case 20:
                        // The authorize body is not inspected beyond the JSON check above; its
                        // Activity is reached through b_2 cast to i rather than to RequestStamp.
                        ApiCallLogger.logApiCall((Activity) ((s) ((i) activity.b_2).b_2).e,
                                "Authorize Payment API", "", duration);
                        ((ThreeDsViewModel) activity.c_2).handleResponse(responseBody);
                        return;
                    case 21: {
                        org.json.JSONObject json = new org.json.JSONObject(responseBody.toString());
                        // status must be numeric; 1 means success, and any other value is an error
                        // reply with an optional msg.
                        if (json.getInt("status") == 1) {
                            Object data = null;
                            if (json.has("data")) {
                                // With data present, bins_data must exist and hold every field
                                // read with getString or getBoolean; a missing or mistyped one
                                // throws and ends in the generic failure from the catch.
                                org.json.JSONObject binsData = json.getJSONObject("data").getJSONObject("bins_data");
                                BinResponse binResponse = new BinResponse();
                                data = binResponse;
                                // Only card_type and messageVersion are kept, as networkType and
                                // authenticationType; messageVersion defaults to an empty string.
                                binResponse.networkType = binsData.getString("card_type");
                                binsData.getString("is_domestic");
                                binsData.optString("is_atmpin_card", "");
                                binsData.getString("issuing_bank");
                                binsData.getString("bin");
                                binsData.getString("category");
                                binsData.getBoolean("is_otp_on_the_fly");
                                binsData.getBoolean("is_si_supported");
                                binResponse.authenticationType = binsData.optString("messageVersion", "");
                            }
                            if (data != null) {
                                ApiCallLogger.logApiCall((Activity) ((s) ((x) activity.b_2).b).e,
                                        "Bin Info API", "", duration);
                                ((ThreeDsViewModel) activity.c_2).handleResponse(data);
                                return;
                            }
                            // status 1 without data is reported as a failure with the generic
                            // message.
                            ApiCallLogger.logApiCall((Activity) ((s) ((x) activity.b_2).b).e,
                                    "Bin Info API", "Something went wrong, please try again", duration);
                            ((ThreeDsViewModel) activity.c_2).handleFailure(1, "Something went wrong, please try again");
                            return;
                        }
                        Activity binActivity = (Activity) ((s) ((x) activity.b_2).b).e;
                        // An empty or absent msg falls back to the generic message, both in the
                        // log text that y.F builds with "Error " and in the failure.
                        String msg = json.optString("msg", "");
                        ApiCallLogger.logApiCall(binActivity, "Bin Info API",
                                y.F(msg != null && msg.length() != 0 ? json.optString("msg", "")
                                        : "Something went wrong, please try again", "Error "), duration);
                        String failureMsg = json.optString("msg", "");
                        String failureText = failureMsg != null && failureMsg.length() != 0 ? json.optString("msg", "")
                                : "Something went wrong, please try again";
                        ((ThreeDsViewModel) activity.c_2).handleFailure(1, failureText);
                        return;
                    }
                    default: {
                        // A payment reply succeeds only when result.postToBank is an object; a
                        // missing result gives null here rather than an exception.
                        org.json.JSONObject result = new org.json.JSONObject(responseBody.toString()).optJSONObject("result");
                        org.json.JSONObject postToBank = null;
                        if (result != null) {
                            postToBank = result.optJSONObject("postToBank");
                        }
                        if (postToBank == null) {
                            String error = new org.json.JSONObject(responseBody.toString()).optString("error", "");
                            // A non-empty error field is logged as a hash problem; EX087 maps to
                            // failure code 108, and any other error to code 1 with the body's
                            // message, which may be empty.
                            if (error != null && error.length() != 0) {
                                ApiCallLogger.logApiCall((Activity) ((RequestStamp) activity.b_2).message.e,
                                        "_Payment API", "Error Please check hash", duration);
                                if (error.equals("EX087")) {
                                    ((ThreeDsViewModel) activity.c_2).handleFailure(108, "Please check hash");
                                    return;
                                }
                                ApiCallLogger.logApiCall((Activity) ((RequestStamp) activity.b_2).message.e,
                                        "_Payment API",
                                        y.F(new org.json.JSONObject(responseBody.toString()).optString("message", ""), "Error "), duration);
                                String message = new org.json.JSONObject(responseBody.toString()).optString("message", "");
                                ((ThreeDsViewModel) activity.c_2).handleFailure(1, message);
                                return;
                            }
                            // With no error, a metaData object supplies the failure message; with
                            // neither, the generic message is used.
                            org.json.JSONObject metaData = new org.json.JSONObject(responseBody.toString()).optJSONObject("metaData");
                            if (metaData != null) {
                                ApiCallLogger.logApiCall((Activity) ((RequestStamp) activity.b_2).message.e,
                                        "_Payment API", y.F(metaData.optString("message", ""), "Error "), duration);
                                String message = metaData.optString("message", "");
                                ((ThreeDsViewModel) activity.c_2).handleFailure(1, message);
                                return;
                            }
                            ApiCallLogger.logApiCall((Activity) ((RequestStamp) activity.b_2).message.e,
                                    "_Payment API", "Error Something went wrong, please try again", duration);
                            ((ThreeDsViewModel) activity.c_2).handleFailure(1, "Something went wrong, please try again");
                            return;
                        }
                        // The reference id goes into the static SocketUtils.referenceId, shared
                        // with any code that reads it, and is empty when absent.
                        SocketUtils.referenceId = postToBank.optString("referenceId", "");
                        ThreeDsViewModel viewModel = (ThreeDsViewModel) activity.c_2;
                        // Each copied postToBank field becomes an empty string rather than null
                        // when it is absent.
                        AuthenticateRespondedData authenticateRespondedData = new AuthenticateRespondedData();
                        postToBank.optString("cavv", "");
                        postToBank.optString("eci", "");
                        postToBank.optString("threeDSTransID", "");
                        authenticateRespondedData.threeDSTransStatus = postToBank.optString("threeDSTransStatus", "");
                        postToBank.optString("threeDSVersion", "");
                        postToBank.optString("threeDSTransStatusReason", "");
                        authenticateRespondedData.threeDSServerTransID = postToBank.optString("threeDSServerTransID", "");
                        authenticateRespondedData.acsSignedContent = postToBank.optString("acsSignedContent", "");
                        authenticateRespondedData.acsReferenceNumber = postToBank.optString("acsReferenceNumber", "");
                        authenticateRespondedData.acsTransID = postToBank.optString("acsTransID", "");
                        viewModel.handleResponse(authenticateRespondedData);
                        return;
                    }
                } } catch (org.json.JSONException e) {
                    // A 200 answer without the expected fields is reported like any failed call.
                    ((ThreeDsViewModel) activity.c_2).handleFailure(1, "Something went wrong, please try again");
                }
            }
            else {
                // Reached for non-JSON bodies and for codes below 500 other than 200, all reported
                // with code 500 and the generic message.
                long duration = System.currentTimeMillis() - startTime;
                ((g) listener).h("Something went wrong, please try again", 500, duration);
            }
        }
    }
}

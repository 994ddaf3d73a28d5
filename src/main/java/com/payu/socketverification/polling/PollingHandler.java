/*
 * Polls a verification service over HTTP: sendRequest builds a JSON POST carrying the configured
 * id, sends it to baseUrl plus /upi/verify or /upi/finish on the AsyncTask thread pool, and tags
 * it with the request key that onPayuNetworkAsyncTaskResponse switches on. A pending VERIFY or
 * FINISH result reposts verifyTask on verifyHandler after pollInterval seconds, so polling runs as
 * a chain of delayed PollTask runs until a final result is Base64-decoded and handed to the
 * listener. cancelCallbacks ends the chain by removing and nulling both handler and task pairs,
 * and later reposts check for that. Analytics and the shared event listener receive progress and
 * numbered errors along the way.
 */
package com.payu.socketverification.polling;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Base64;

import com.payu.payuanalytics.analytics.model.AnalyticsSink;
import com.payu.socketverification.bean.EventListenerHolder;
import com.payu.socketverification.bean.PayUNetworkAsyncTaskData;
import com.payu.socketverification.core.PayUNetworkAsyncTask;
import com.payu.socketverification.interfaces.PayUSocketEventListener;
import com.payu.socketverification.interfaces.PayuNetworkAsyncTaskInterface;
import com.payu.socketverification.socket.VerificationHandler;
import com.payu.socketverification.socket.VerifyResponseListener;
import com.payu.socketverification.util.PayUNetworkConstant;
import com.payu.socketverification.util.SocketPayuInfo;
import com.payu.socketverification.util.SocketUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class PollingHandler extends VerificationHandler implements PayuNetworkAsyncTaskInterface {

    public Activity activity;
    public VerifyResponseListener listener;
    /**
     * Handed with the request key to each network async task; the key matches the VERIFY and
     * FINISH cases of onPayuNetworkAsyncTaskResponse.
     */
    public PollingHandler networkCallback;
    /**
     * Supplies the id sent in the body, baseUrl for both endpoints, and pollInterval in seconds
     * (multiplied by 1000 for postDelayed) and pollDuration.
     */
    public SocketPayuInfo config;

    /**
     * Number of the VERIFY call that sends force true; while it stays -1 it never matches
     * forceCount, which starts at 1 and only grows or resets to 1, so every VERIFY then sends
     * force false.
     */
    public int forceCountNeeded=-1;
    /**
     * Counts VERIFY calls since the last forced request or FINISH response; sendRequest also uses
     * it to cap retries while offline.
     */
    public int forceCount=1;
    public String payuId,txnId;

    public AnalyticsSink analyticsLogger;

    public Handler finishHandler;
    public Handler verifyHandler;
    /**
     * Both tasks call back into this handler; once cancelCallbacks nulls them, no later response
     * can repost verifyTask.
     */
    public PollTask finishTask=new PollTask(this,0);
    public PollTask verifyTask=new PollTask(this,1);

    /**
     * Each pair is removed and cleared only when both handler and task are set, so a second call
     * does nothing; afterwards the null checks before postDelayed in
     * onPayuNetworkAsyncTaskResponse stop further polling.
     */
    public final void cancelCallbacks(){
        if (finishHandler != null && finishTask != null) {
            finishHandler.removeCallbacks(finishTask);
            finishHandler=null;
            finishTask=null;
        }
        if (verifyHandler != null && verifyTask != null) {
            verifyHandler.removeCallbacks(verifyTask);
            verifyHandler=null;
            verifyTask=null;
        }
    }

    /**
     * Sends one upi_socket event for the given key; any exception, such as a null analyticsLogger
     * or activity, is only logged, so analytics cannot abort the caller.
     */
    public final void logAnalytics(String key,String payuId,String txnId){
        try {
            analyticsLogger.logEvent(SocketUtils.buildAnalyticsEvent(activity.getApplicationContext(),"upi_socket",key, payuId, txnId));
        }catch (Exception e){
            SocketUtils.log("Class analyticsLogging: " + "key" + "upi_socket" + " value" + key + " " + e.getMessage());
        }
    }

    /**
     * Builds and sends one request: key "VERIFY" selects the verify endpoint and a force flag, any
     * other key the finish endpoint. With no active connection nothing is sent, and a VERIFY is
     * retried later or, like a finish, reported as error 1007.
     */
    public final void sendRequest(String key) {
        PayUNetworkAsyncTaskData payuNetworkAsyncTaskData = new PayUNetworkAsyncTaskData();
        payuNetworkAsyncTaskData.setHttpMethod("POST");
        JSONObject jsonObject = new JSONObject();
        try {
            // A failure here is reported as error 1003 and cancels both callbacks; execution then
            // continues with the steps below.
            jsonObject.put("payuId", config.payuId);
        } catch (JSONException e) {
            SocketUtils.log(e.getMessage());
            PayUSocketEventListener eventListener = EventListenerHolder.SINGLETON.eventListener;
            if (eventListener != null)
                eventListener.errorReceived(1003,  "Parsing " + e.getMessage());
            cancelCallbacks();
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                analyticsLogger.logEvent(SocketUtils.buildAnalyticsEvent(activity.getApplicationContext(),"upi_socket",
                        "error1003_Parsing " + e.getMessage(), payuId,txnId));
            }
        }

        if (key.equals("VERIFY")) {
            payuNetworkAsyncTaskData.setUrl(config.baseUrl+"/upi/verify");
            SocketUtils.log("Force Count Needed "+forceCountNeeded);
            SocketUtils.log("Force Count current "+forceCount);
            // Analytics is built only while the activity is neither finishing nor destroyed, since
            // each event needs its application context.
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                logAnalytics("/upi/verify",payuId,txnId);
            }

            // Example with forceCountNeeded 3: the first two VERIFY calls send force false and
            // raise forceCount from 1 to 3, and the third sends force true and resets it to 1.
            if(forceCount ==  forceCountNeeded){
                forceCount =1;
                try {
                    jsonObject.put("force", true);
                } catch (JSONException e) {
                    PayUSocketEventListener eventListener = EventListenerHolder.SINGLETON.eventListener;
                    if (eventListener != null) eventListener.errorReceived(1003,
                            "Verify Polling " + e.getMessage());
                    SocketUtils.log(e.getMessage());
                    cancelCallbacks();
                }
            }
            else{
                try {
                    jsonObject.put("force", false);
                } catch (JSONException e) {
                    SocketUtils.log(e.getMessage());
                }
                forceCount = forceCount +1;
            }
        }
        else{
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                logAnalytics("finish_using_http",payuId,txnId);
            }
            payuNetworkAsyncTaskData.setUrl(config.baseUrl +"/upi/finish");
        }

        ConnectivityManager connMgr =
                (ConnectivityManager) activity.getBaseContext()
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        // An available and connected network falls through to the send below; the empty branch
        // exists only for this test.
        if (networkInfo != null
                && networkInfo.isAvailable()
                && networkInfo.isConnected()) {
        } else {
            // forceCount was already advanced above, so starting at 1 with no forced match,
            // offline VERIFY calls are reposted at counts 2, 3 and 4, and the fourth consecutive
            // offline call reports error 1007 instead.
            if (key.equals("VERIFY") && forceCount <= 4) {
                verifyHandler.postDelayed(verifyTask,
                        config.pollInterval * 1000L);
            }
            else{
                if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                    logAnalytics("No internet connection",payuId,txnId);
                }
                // A FINISH while offline comes straight here, with no retry.
                EventListenerHolder.SINGLETON.eventListener.errorReceived(1007, "No internet connection");
            }
            return;
        }

        payuNetworkAsyncTaskData.setPostData(jsonObject.toString());
        payuNetworkAsyncTaskData.setContentType("application/json");
        // The key travels with the task so the response reaches the matching case of the switch
        // below.
        PayUNetworkAsyncTask payuAsyncTask = new PayUNetworkAsyncTask(networkCallback, key);
        payuAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,payuNetworkAsyncTaskData);
    }

     /**
      * Number of polls that fit in pollDuration at pollInterval, truncated to int; for example 120
      * and 5 give 24. Any exception, including a null config, is logged and yields 0.
      */
     public final int getPollCount(){
        int pollCount =0;
         try {
             pollCount = (int) (config.pollDuration / config.pollInterval);
         }catch (Exception e){
             SocketUtils.log("socketPayuInfo"+e.getMessage());
         }
        return pollCount;
    }

    @Override
    public final void onPayuNetworkAsyncTaskResponse(String s, String webServiceType) {
        // With no listener the response is dropped apart from an analytics event whose key ends in
        // true.
        if (listener != null) {
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                analyticsLogger.logEvent(SocketUtils.buildAnalyticsEvent(activity.getApplicationContext(),"upi_socket",
                        "webServiceType_"+webServiceType+"_Response_"+s, payuId,txnId));
            }

            switch (webServiceType)
            {
                case "VERIFY":
                // A null VERIFY body neither reposts nor cancels, so no further poll is scheduled
                // from this response.
                if(s!=null ) {
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        if (jsonObject.has("result")) {
                            // Statuses are lowercased before the lookup, so matching is
                            // case-insensitive; a pending status schedules the next verify after
                            // pollInterval seconds.
                            if (PayUNetworkConstant.PENDING_STATUS_LIST.contains(jsonObject.getString("result").toLowerCase())) {
                                if (verifyTask != null && verifyHandler != null) {
                                    verifyHandler.postDelayed(verifyTask,
                                            config.pollInterval * 1000L);
                                }
                            }
                            else {
                                if (listener != null) {
                                    Object referenceId = jsonObject.get("result").toString();
                                    // Any non-pending result counts as final: it is Base64-decoded
                                    // with default flags into the string passed with true to the
                                    // listener, and polling stops.
                                    listener.getVerifyResponse(true,new String(Base64.decode((String) referenceId, Base64.DEFAULT)));
                                    cancelCallbacks();
                                }
                            }
                        }
                        else {
                            // A body with no result field counts as still pending.
                            if (verifyTask != null && verifyHandler != null) {
                                verifyHandler.postDelayed(verifyTask,
                                        config.pollInterval * 1000L);
                            }
                        }

                    } catch (JSONException e) {
                        // An unparseable VERIFY body ends polling with error 1003.
                        PayUSocketEventListener eventListener = EventListenerHolder.SINGLETON.eventListener;
                        if (eventListener != null) eventListener.errorReceived(1003,  e.getMessage());
                        SocketUtils.log("Jsonexception " + e.getMessage());
                        cancelCallbacks();
                    }
                }

                    break;

                case  "FINISH":
                    // A FINISH response restarts the force counting.
                    forceCount =1;
                    SocketUtils.log("Finish response " + s);
                    try {
                        // A null body is parsed as an empty object, which has no result and goes
                        // straight to the cleanup below.
                        JSONObject jsonObject = new JSONObject(s != null ? s : "{}");
                        if (jsonObject.has("result")) {

                            if (PayUNetworkConstant.PENDING_STATUS_LIST.contains(jsonObject.getString("result").toLowerCase())) {
                                if (verifyTask != null && verifyHandler != null) {
                                    verifyHandler.postDelayed(verifyTask,
                                            config.pollInterval * 1000L);
                                }
                            }
                            else {
                                if (listener != null) {
                                    Object referenceId = jsonObject.get("result").toString();
                                    listener.getVerifyResponse(true,new String(Base64.decode((String) referenceId, Base64.DEFAULT)));
                                    cancelCallbacks();
                                }
                            }
                        } } catch (JSONException e) {
                        // A parse failure is reported as error 1003 with a fixed message instead
                        // of the parser text.
                        EventListenerHolder.SINGLETON.eventListener.errorReceived(1003,   "Server Error while finishing");
                        SocketUtils.log("Jsonexception " + e.getMessage());
                    }
                    // Runs after every FINISH outcome, pending ones included, so no poll stays
                    // scheduled once the activity is finished below.
                    cancelCallbacks();

                if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                    activity.finish();
                }
            }
        }else{
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                logAnalytics("iVerifyResponse "+ (listener == null),payuId,txnId);
            }
        }
    }

    @Override
    public final void onTranscationCancelled() {
        // Unlike the other analytics calls, this one has no activity liveness check; logAnalytics
        // still catches any failure.
        logAnalytics("_onTranscationCancelled",payuId,txnId);
        cancelCallbacks();

        PayUSocketEventListener eventListener = EventListenerHolder.SINGLETON.eventListener;
               if (eventListener != null) eventListener.transactionCancelled();
    }
}

// Stand-in for the 3DS SDK of the PayU SDK: the 3DS SDK's API-call log.
package com.wibmo.threeds2.sdk.util.location;

import android.app.Activity;
import android.util.Log;

public final class ApiCallLogger {
    public static void logApiCall(Activity activity, String api, String error, long durationMs) {
        Log.d("wibmo.3dssdk.Api", api + " (" + durationMs + " ms) " + error);
    }
}

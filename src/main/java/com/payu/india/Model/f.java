/*
 * Serializes one of three small JSON request bodies, picked by the mode a_2 that each constructor
 * fixes. Modes 0 and 1 copy their two values from an o object and mode 2 from a tink.g object; C()
 * then lays b and c out under that mode's keys and returns the text. The overloads with an extra
 * argument forward to the three mode-setting constructors.
 */
package com.payu.india.Model;

import android.util.Log;

import com.selbevo.collectivenew.Activites.ActivityUtils;

public final class f extends com.payu.gpay.utils.b {

    public final String b;
    public final Object c;

    /**
     * Mode selector set by the constructors; any value other than 0 and 1 takes the default branch
     * in C().
     */
    public int a_2;

    public f(com.google.android.gms.common.internal.o deviceIdRequest) {
        this.a_2 = 0;
        this.b = deviceIdRequest.a_2;
        this.c = deviceIdRequest.b;
    }

    public final String C() {
        org.json.JSONObject dataObject;
        org.json.JSONObject deviceObject;
        // c is cast according to mode: to String in modes 0 and 1, and to org.json.JSONArray in mode 2. A
        // value of any other type throws ClassCastException. On a JSON error the object is still
        // returned with whatever was added.
        switch (this.a_2) {
            // Example: b "123" and c "abc" give
            // {"mihpayid":"123","channel":"SDK","deviceInfo":{"gaId":"abc"}}.
            case 0:
                dataObject = new org.json.JSONObject();
                deviceObject = new org.json.JSONObject();
                try {
                    dataObject.put("mihpayid", this.b);
                    dataObject.put("channel", "SDK");
                    deviceObject.put("gaId", (String) this.c);
                    dataObject.put("deviceInfo", deviceObject);
                } catch (org.json.JSONException e) {
                    Log.v("DeviceIdRequest", e.getMessage());
                }
                return dataObject.toString();
            // Gives {"event":b,"requestId":c}.
            case 1:
                dataObject = new org.json.JSONObject();
                try {
                    dataObject.put("event", this.b);
                    dataObject.put("requestId", (String) this.c);
                } catch (org.json.JSONException e2) {
                    ActivityUtils.logJsonError(e2, new StringBuilder("JSONException "), f.class.getSimpleName());
                }
                return dataObject.toString();
            // Nests the array under source beside merchantKey.
            default:
                dataObject = new org.json.JSONObject();
                try {
                    dataObject.put("source", (org.json.JSONArray) this.c);
                    dataObject.put("merchantKey", this.b);
                } catch (org.json.JSONException e3) {
                    ActivityUtils.logJsonError(e3, new StringBuilder("JSONException "), f.class.getSimpleName());
                }
                return dataObject.toString();
        }
    }

    /**
     * utils is not used; its type only selects this mode-1 overload.
     */
    public f(com.google.android.gms.common.internal.o orderCreateRequest, ActivityUtils utils) {
        this.a_2 = 1;
        this.b = orderCreateRequest.a_2;
        this.c = orderCreateRequest.b;
    }
    public f(com.google.android.gms.common.internal.o v1, Object value2) {
        // The null argument resolves to the ActivityUtils overload, the most specific match, so
        // this builds mode 1.
        this(v1, null);
    }
    public f(com.google.android.gms.common.internal.o v1, int v2) {
        // Builds mode 0; the int is ignored.
        this(v1);
    }

    public f(com.google.crypto.tink.g vpaResponse) {
        this.a_2 = 2;
        // The casts run here, so a b_2 that is not a JSONArray or a c_2 that is not a String fails
        // at construction rather than in C().
        this.c = (org.json.JSONArray) vpaResponse.b_2;
        this.b = (String) vpaResponse.c_2;
    }
    public f(com.google.crypto.tink.g v1, int v2) {
        // Builds mode 2; the int is ignored.
        this(v1);
    }
}

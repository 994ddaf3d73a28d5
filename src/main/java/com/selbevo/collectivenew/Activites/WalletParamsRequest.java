/*
 * Builds POST requests for the wallet screen that carry the fixed token header and a single
 * user_id form field taken from the stored wallet activity. The variant number is kept, but every
 * branch of both getHeaders and getParams produces the same result. As a result, variants 0 to 3
 * and any other value send identical headers and parameters.
 */
package com.selbevo.collectivenew.Activites;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public final class WalletParamsRequest extends com.android.volley.toolbox.StringRequest {
    /**
     * Only picks a switch branch; no branch differs from another, so any int is accepted without
     * changing the request.
     */
    public final int variant;
    public final Wallet_A wallet;

    public WalletParamsRequest(Wallet_A wallet, String url, com.android.volley.Response.Listener<String> listener, com.android.volley.Response.ErrorListener errorListener, int variant) {
        super(1, url, listener, errorListener);
        this.variant = variant;
        this.wallet = wallet;
    }

    @Override
    public Map getHeaders() {
        String token = "YOUR_API_TOKEN";
        switch (this.variant) {
            case 0:
                return ActivityUtils.singletonMap("token", token);
            case 1:
            case 2:
            case 3:
                return ActivityUtils.singletonMap("token", token);
            default:
                return ActivityUtils.singletonMap("token", token);
        }
    }

    @Override
    public Map getParams() {
        switch (this.variant) {
            case 0: {
                HashMap map = new HashMap();
                // userId is read when Volley builds the body, not when the request is created, so
                // the wallet's field value at send time is what goes out; each call makes a fresh
                // map.
                map.put("user_id", this.wallet.userId);
                Log.d("parameter_tab", "getParams: " + map);
                return map;
            }
            case 1: {
                HashMap map2 = new HashMap();
                map2.put("user_id", this.wallet.userId);
                Log.d("parameter_tab", "getParams: " + map2);
                return map2;
            }
            case 2: {
                HashMap map3 = new HashMap();
                map3.put("user_id", this.wallet.userId);
                Log.d("parameter_tab", "getParams: " + map3);
                return map3;
            }
            case 3: {
                HashMap map4 = new HashMap();
                map4.put("user_id", this.wallet.userId);
                Log.d("parameter_tab", "getParams: " + map4);
                return map4;
            }
            default: {
                HashMap map5 = new HashMap();
                map5.put("user_id", this.wallet.userId);
                Log.d("parameter_tab", "getParams: " + map5);
                return map5;
            }
        }
    }
}

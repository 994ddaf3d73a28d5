/*
 * Lets one object serve as both Volley callbacks for a request.
 */
package com.selbevo.collectivenew.Interface;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** One object that takes both the answer and the failure of a request; a failure is only logged unless overridden. */
public interface ResponseCallback extends Response.Listener<String>, Response.ErrorListener {
    @Override
    default void onErrorResponse(VolleyError error) {
        // Implementers that need to tell the user override this, as WithdrawResponseListener does.
        error.printStackTrace();
    }
}

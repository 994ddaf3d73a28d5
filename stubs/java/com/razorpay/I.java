// Stand-in for a Razorpay SDK callback (obfuscated name): b gets the response, d reports a failure.
package com.razorpay;

import org.json.JSONObject;

public interface I {
    void b(JSONObject response);

    void d();
}

// Stand-in for Razorpay's ValidationListener (billing stand-in; see Razorpay.validateFields).
package com.razorpay;

import java.util.Map;

public interface ValidationListener {
    void onValidationSuccess();

    void onValidationError(Map<String, String> error);
}

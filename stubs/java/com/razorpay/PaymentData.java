// Stand-in for Razorpay's PaymentData (billing stand-in; see Checkout): what a payment result carries.
package com.razorpay;

import org.json.JSONObject;

public class PaymentData {
    private final String paymentId, orderId, userContact, userEmail;

    PaymentData(String paymentId, JSONObject options) {
        this.paymentId = paymentId;
        orderId = options.optString("order_id", null);
        userContact = options.optString("contact", null);
        userEmail = options.optString("email", null);
    }

    public String getPaymentId() { return paymentId; }
    public String getOrderId() { return orderId; }
    public String getUserContact() { return userContact; }
    public String getUserEmail() { return userEmail; }
}

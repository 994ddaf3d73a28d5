// Stand-in for the PayU SDK: the UPI apps the UPI SDK can pay through.
package com.payu.upisdk;

public enum PaymentOption {
    TEZ("TEZ", "com.payu.gpay"), PHONEPE("PPINTENT", "com.payu.phonepe"), SAMSUNGPAY("SAMPAY", "com.payu.samsungpay");

    private final String paymentName;
    private final String packageName;

    PaymentOption(String paymentName, String packageName) {
        this.paymentName = paymentName;
        this.packageName = packageName;
    }

    public String getPaymentName() { return paymentName; }

    /** The package of the SDK module that pays through this app. */
    public String getPackageName() { return packageName; }

    /** The module's entry class; no module ships with this build, so none loads. */
    public String getClassName() { return packageName + ".PaymentModule"; }
}

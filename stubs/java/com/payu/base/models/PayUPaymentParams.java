// Stand-in for the PayU SDK (billing service, not rebuilt): the checkout's payment parameters.
package com.payu.base.models;

public final class PayUPaymentParams {
    public String amount, productInfo, key, phone, transactionId, firstName, email, userCredential, surl, furl;
    public boolean isProduction;

    /**
     * Unlike PayU's Builder, this stub has no setAdditionalParams, so any extra parameters PayU
     * reads from that map cannot be set here.
     */
    public static final class Builder {
        private final PayUPaymentParams p = new PayUPaymentParams();
        public Builder setAmount(String v) { p.amount = v; return this; }
        public Builder setIsProduction(boolean v) { p.isProduction = v; return this; }
        public Builder setProductInfo(String v) { p.productInfo = v; return this; }
        public Builder setKey(String v) { p.key = v; return this; }
        public Builder setPhone(String v) { p.phone = v; return this; }
        public Builder setTransactionId(String v) { p.transactionId = v; return this; }
        public Builder setFirstName(String v) { p.firstName = v; return this; }
        public Builder setEmail(String v) { p.email = v; return this; }
        public Builder setUserCredential(String v) { p.userCredential = v; return this; }
        public Builder setSurl(String v) { p.surl = v; return this; }
        public Builder setFurl(String v) { p.furl = v; return this; }
        public PayUPaymentParams build() { return p; }
    }
}

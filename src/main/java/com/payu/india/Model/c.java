package com.payu.india.Model;

import java.util.List;

public final class c extends com.payu.gpay.utils.b {

    public long a;
    public long b;

    public org.json.a c;

    public boolean d;

    public List e;
    public List f_2;

    public String g;

    /**
     * Input that fails to parse as JSON gives an empty object, not an exception.
     */
    public static org.json.c D(String str) {
        String normalized = com.payu.india.Payu.f.k(com.payu.india.Payu.f.k(com.payu.india.Payu.f.k(com.payu.india.Payu.f.k(com.payu.india.Payu.f.k(com.payu.india.Payu.f.k(str, "sku_id", "skuId"), "amount_per_sku", "skuAmount"), "amount_per_sku", "skuAmount"), "offer_key", "offerKeys"), "offer_auto_apply", "autoApply"), "sku_details", "skus");
        try {
            return new org.json.c(normalized);
        } catch (org.json.b unused) {
            return new org.json.c();
        }
    }

    /**
     * When g is present, its parsed object is the base and the fields below are added to it. f_2
     * must be non-null because the loop walks it directly. A JSON error returns null.
     */
    public final String C() {
        org.json.c json;
        try {
            json = new org.json.c();
            if (this.g != null) {
                json = D(this.g);
            }
            json.w("txnAmount", this.a);
            json.w("additionalCharges", this.b);
            org.json.a offerKeys = this.c;
            // offerKeys is left out when it is null or empty.
            if (offerKeys != null && offerKeys.a.size() > 0) {
                json.v(this.c, "offerKeys");
            }
            json.x("autoApplyOffer", this.d);
            json.v(this.e, "bankCodes");
            org.json.a emiCodes = new org.json.a();
            for (String str : (List<String>) this.f_2) {
                emiCodes.l(str);
            }
            json.v(emiCodes, "emiCodes");
            json.x("disableOverrideNceConfig", true);
            return json.toString();
        } catch (org.json.b unused) {
            return null;
        }
    }
}

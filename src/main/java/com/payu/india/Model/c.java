/*
 * Builds a JSON request body from two long amounts, an array of offer keys, an auto-apply flag,
 * bank codes and EMI codes, optionally layered over a JSON string held in g.
 */
package com.payu.india.Model;

import java.util.List;

public final class c extends com.payu.gpay.utils.b {

    public long a;
    public long b;

    public org.json.JSONArray c;

    public boolean d;

    public List e;
    public List f_2;

    public String g;

    /**
     * Passes str through com.payu.india.Payu.f.k six times, each with an old key name and a new
     * one (the amount_per_sku pair appears twice), then parses the result; text that is not a
     * valid JSON object yields an empty object rather than an exception.
     */
    public static org.json.JSONObject D(String str) {
        String normalized = com.payu.india.Payu.f.k(com.payu.india.Payu.f.k(com.payu.india.Payu.f.k(com.payu.india.Payu.f.k(com.payu.india.Payu.f.k(com.payu.india.Payu.f.k(str, "sku_id", "skuId"), "amount_per_sku", "skuAmount"), "amount_per_sku", "skuAmount"), "offer_key", "offerKeys"), "offer_auto_apply", "autoApply"), "sku_details", "skus");
        try {
            return new org.json.JSONObject(normalized);
        } catch (org.json.JSONException unused) {
            return new org.json.JSONObject();
        }
    }

    /**
     * Keys put here overwrite same-named keys from the parsed g; offerKeys overwrites g's value
     * only when c is non-empty, otherwise any offerKeys from g stays.
     */
    public final String C() {
        org.json.JSONObject json;
        try {
            json = new org.json.JSONObject();
            if (this.g != null) {
                json = D(this.g);
            }
            json.put("txnAmount", this.a);
            json.put("additionalCharges", this.b);
            org.json.JSONArray offerKeys = this.c;
            if (offerKeys != null && offerKeys.length() > 0) {
                json.put("offerKeys", this.c);
            }
            json.put("autoApplyOffer", this.d);
            json.put("bankCodes", this.e);
            org.json.JSONArray emiCodes = new org.json.JSONArray();
            // f_2 must be non-null and hold only strings; a null list throws outside the try's
            // catch.
            for (String str : (List<String>) this.f_2) {
                emiCodes.put(str);
            }
            json.put("emiCodes", emiCodes);
            json.put("disableOverrideNceConfig", true);
            return json.toString();
        } catch (org.json.JSONException unused) {
            // Returns null, not an empty body, when any put fails.
            return null;
        }
    }
}

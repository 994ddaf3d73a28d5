/*
 * Builds a JSON object of request options from nine independent flags: each set flag adds its key
 * with the value true and each clear flag leaves its key out, so all flags clear give an empty
 * object.
 */
package com.payu.india.Model;

import com.selbevo.collectivenew.Activites.ActivityUtils;

public final class W {
    public boolean a_2;
    public boolean b;
    public boolean c;
    public boolean d;
    public boolean e;
    public boolean f;
    public boolean g;
    public boolean h;
    public boolean i;

    /**
     * jsonObject and jsonObject2 refer to one object, so the result holds every key put before any
     * exception. Example: with a_2 and i set, the result is
     * {"getAdditionalCharges":true,"getSdkDetails":true}.
     */
    public final org.json.JSONObject a() {
        org.json.JSONObject jsonObject;
        org.json.JSONObject jsonObject2 = new org.json.JSONObject();
        try {
            if (this.a_2) {
                jsonObject2.put("getAdditionalCharges", true);
            }
            if (this.b) {
                jsonObject2.put("getTaxSpecification", true);
            }
            if (this.c) {
                jsonObject2.put("checkDownStatus", true);
            }
            if (this.d) {
                jsonObject2.put("getOfferDetails", true);
            }
            if (this.e) {
                jsonObject = jsonObject2;
                jsonObject2.put("getExtendedPaymentDetails", true);
            } else {
                jsonObject = jsonObject2;
            }
            if (this.f) {
                jsonObject.put("checkCustomerEligibility", true);
            }
            if (this.g) {
                jsonObject.put("getMerchantDetails", true);
            }
            if (this.h) {
                jsonObject.put("getPaymentDetailsWithExtraFields", true);
            }
            if (this.i) {
                jsonObject.put("getSdkDetails", true);
            }
            jsonObject2 = jsonObject;
        } catch (org.json.JSONException e) {
            // The exception is logged, not rethrown, so the caller still gets an object, possibly
            // missing later keys.
            ActivityUtils.logJsonError(e, new StringBuilder("JSONException "), W.class.getSimpleName());
        }
        return jsonObject2;
    }
}

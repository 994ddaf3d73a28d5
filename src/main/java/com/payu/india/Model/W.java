package com.payu.india.Model;

import com.selbevo.collectivenew.Activites.ActivityUtils;

/**
 * Each flag that is set adds one request key with the value true. Unset flags add nothing, so
 * all-false yields an empty object.
 */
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

    public final org.json.c a() {
        org.json.c jsonObject;
        org.json.c jsonObject2 = new org.json.c();
        // If adding a key fails, the error is logged and the object is returned with the keys
        // added before the failure.
        try {
            if (this.a_2) {
                jsonObject2.x("getAdditionalCharges", true);
            }
            if (this.b) {
                jsonObject2.x("getTaxSpecification", true);
            }
            if (this.c) {
                jsonObject2.x("checkDownStatus", true);
            }
            if (this.d) {
                jsonObject2.x("getOfferDetails", true);
            }
            if (this.e) {
                jsonObject = jsonObject2;
                jsonObject2.x("getExtendedPaymentDetails", true);
            } else {
                jsonObject = jsonObject2;
            }
            if (this.f) {
                jsonObject.x("checkCustomerEligibility", true);
            }
            if (this.g) {
                jsonObject.x("getMerchantDetails", true);
            }
            if (this.h) {
                jsonObject.x("getPaymentDetailsWithExtraFields", true);
            }
            if (this.i) {
                jsonObject.x("getSdkDetails", true);
            }
            jsonObject2 = jsonObject;
        } catch (org.json.b e) {
            ActivityUtils.logJsonError(e, new StringBuilder("JSONException "), W.class.getSimpleName());
        }
        return jsonObject2;
    }
}

/*
 * Tests whether an IdNamePair's id equals one id field of the held JSON object. With it, a list of
 * options can be narrowed to the entry the JSON already names.
 */
package com.selbevo.collectivenew.Activites;

import java.util.Objects;
import java.util.function.Predicate;

import com.selbevo.collectivenew.Models.IdNamePair;

public final class ProfileFilterPredicate implements Predicate {
    public final int variant;
    public final org.json.JSONObject json;

    public ProfileFilterPredicate(org.json.JSONObject json, int variant) {
        this.variant = variant;
        this.json = json;
    }

    @Override
    public final boolean test(Object obj) {
        boolean equals;
        switch (this.variant) {
            case 0:
                equals = Objects.equals(((IdNamePair) obj).id, this.json.optString("local_language_id", ""));
                return equals;
            case 1:
                equals = Objects.equals(((IdNamePair) obj).id, this.json.optString("monthly_income_id", ""));
                return equals;
            case 2:
                equals = Objects.equals(((IdNamePair) obj).id, this.json.optString("industry_id", ""));
                return equals;
            default:
                equals = Objects.equals(((IdNamePair) obj).id, this.json.optString("education_id", ""));
                return equals;
        }
    }
}

/*
 * Builds a Volley string request whose headers and form parameters depend on an integer mode,
 * reading values from a Profile screen when Volley asks for them. Mode 1 collects the whole form,
 * mode 0 sends only the user id, mode 2 sends no headers and no body, and any other mode sends a
 * token header with an empty parameter map. Because getParams reads views and option lists
 * directly, that Profile's widgets and lists must be populated when the request is sent.
 */
package com.selbevo.collectivenew.Activites;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.selbevo.collectivenew.Utils.DateUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ProfileRequest extends StringRequest {

    public final int mode;

    public final Profile profile;

    public ProfileRequest(final Profile profile, final int method, final String post, final Response.Listener<String> listener, final Response.ErrorListener errorListener, final int mode) {
        super(method, post, listener, errorListener);
        this.mode = mode;
        this.profile = profile;
    }


    /**
     * The header name depends on the mode: mode 0 and the default use lower-case "token", mode 1
     * uses "Token", and mode 2 returns an empty immutable map.
     */
    @Override
    public final Map getHeaders() {
        switch (this.mode){
            case 0:
                Map<String, String> params = new HashMap<>();
                params.put("token", "YOUR_API_TOKEN");
                return params;
            case 1:
                Map<String, String> tokenHeader = new HashMap<>();
                tokenHeader.put("Token", "YOUR_API_TOKEN");
                return tokenHeader;
            case 2:


                return Collections.emptyMap();
            default:
                Map<String, String> defaultHeaders = new HashMap<>();
                defaultHeaders.put("token", "YOUR_API_TOKEN");
                return defaultHeaders;
        }
    }

    @Override
    public final Map getParams() {
        final Profile profile = this.profile;
        switch (this.mode){
            case 0:
                Map<String, String> params = new HashMap<>();
                // profile.userId is sent unchanged, and mode 0 reads nothing else from the form.
                params.put("user_id", profile.userId);
                Log.d("params", "getParams: " + params);
                return params;
            case 1:
                Map<String, String> params1 = new HashMap<>();
                params1.put("user_id", profile.userId);
                // Text fields are trimmed before sending, so "  abc " is sent as "abc".
                params1.put("name", profile.firstNameEdit.getText().toString().trim());
                params1.put("last_name", profile.lastNameEdit.getText().toString().trim());
                params1.put("mobile", profile.mobileEdit.getText().toString().trim());
                params1.put("email", profile.emailEdit.getText().toString().trim());
                params1.put("date_of_birth", DateUtils.toServerDate(profile.dobText.getText().toString().trim()));
                params1.put("marital_status", profile.maritalStatus);

                params1.put("occupation_id", profile.occupationEdit.getText().toString().trim());

                // Each id is looked up by the selected index in the list that fills that spinner,
                // for example educationSpinner with educationOptions. An empty list or an
                // out-of-range index makes get throw.
                params1.put("education_id", profile.educationOptions.get(profile.educationSpinner.getSelectedIndex()).id);
                params1.put("monthly_income_id", profile.incomeOptions.get(profile.incomeBracketSpinner.getSelectedIndex()).id);
                params1.put("industry_id", profile.industryOptions.get(profile.industrySpinner.getSelectedIndex()).id);
                params1.put("family_member", profile.familyMembersEdit.getText().toString().trim());

                // residentialStatus, maritalStatus and shoppingPref come from Profile fields
                // rather than from reading the radio buttons here.
                params1.put("res_status", profile.residentialStatus);
                params1.put("pincode", profile.pinAutoComplete.getText().toString().trim());
                params1.put("district", profile.districtAutoComplete.getText().toString().trim());

                params1.put("local_language_id", profile.languageOptions.get(profile.languageSpinner.getSelectedIndex()).id);
                params1.put("shopping_preference", profile.shoppingPref);
                params1.put("hobby_id", profile.hobbiesEdit.getText().toString().trim());
                params1.put("brand", profile.favBrandsEdit.getText().toString().trim());
                // Each checked box appends its name and a separator, so checking Facebook and
                // Youtube gives "Facebook, Youtube,", and checking none gives an empty string.
                // ProfileResponseListener reads this value back with contains, so the trailing
                // separators do not matter there.
                String social = "";
                if (profile.facebookCheck.isChecked()) {
                    social = social + "Facebook, ";
                }
                if (profile.instagramCheck.isChecked()) {
                    social = social + "Instagram, ";
                }
                if (profile.whatsappCheck.isChecked()) {
                    social = social + "Whatsapp, ";
                }
                if (profile.youtubeCheck.isChecked()) {
                    social = social + "Youtube,";
                }

                // Built the same way for the message preferences: checking both boxes gives
                // "Direct_Marketing, Promotional_Offers,".
                String  whats= "";

                if (profile.directMarketingCheck.isChecked()) {
                    whats = whats+ "Direct_Marketing, ";
                }
                if (profile.promotionalOffersCheck.isChecked()) {
                    whats = whats+ "Promotional_Offers,";
                }

                params1.put("social_media", social);
                params1.put("whatsapp_update_msg", whats);



                Log.d("params", "getParams: " + params1);

                return params1;
            case 2:

                // Returning null makes Volley send no form body for this request.
                return null;
            default:

                // Any mode other than 0, 1 and 2 lands here and sends no fields, although the
                // default header branch still adds a token.
                Map<String, String> params2 = new HashMap<>();

                Log.d("params", "getParams: " + params2);
                return params2;
        }
    }
}

/*
 * Handles the two server replies of the personal form. With mode 0 it reads the reply to a profile
 * submission; with any other mode it reads the reply that sets up the form. The setup reply turns
 * on per-field flags and expands sections on Personal_Form, fills the pincode suggestions and the
 * language, income, industry and education lists and spinners, and attaches a PinSelectedListener
 * to the pincode field. PersonalFormRequest later reads those same flags and lists to build a
 * submission, so the setup reply has to be handled before a submission can send the selected ids.
 * Each handled outcome dismisses the loader, and most failures show a toast.
 */
package com.selbevo.collectivenew.Forms;

import android.content.Intent;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.selbevo.collectivenew.Activites.New_Root.SubscriptionActivity;
import com.selbevo.collectivenew.Models.IdNamePair;
import com.selbevo.collectivenew.Models.PinDistrictItem;
import com.selbevo.collectivenew.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Implements both Volley callbacks, so a single instance can be given as the success listener and
 * as the error listener of PersonalFormRequest.
 */
public final class PersonalFormListener implements Response.Listener<String>, Response.ErrorListener {
    public final Personal_Form form;
    public final com.airbnb.lottie.network.c loader;
    /**
     * Only 0 is tested in onResponse: 0 selects the submission handling and every other value
     * selects the form-setup handling.
     */
    public final int mode;

    public PersonalFormListener(Personal_Form personalForm, com.airbnb.lottie.network.c loader, int i) {
        this.mode = i;
        this.form = personalForm;
        this.loader = loader;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // Both branches dismiss the loader and show the same long toast. Mode 1 prints the stack
        // trace last, while every other mode prints it first.
        switch (this.mode) {
            case 1:
                com.airbnb.lottie.network.c progress = this.loader;
                Personal_Form personal_Form = this.form;
                progress.dismissLoader();
                Toast.makeText(personal_Form, "Something went wrong", Toast.LENGTH_LONG).show();
                error.printStackTrace();
                return;
            default:
                error.printStackTrace();
                progress = this.loader;
                personal_Form = this.form;
                progress.dismissLoader();
                Toast.makeText(personal_Form, "Something went wrong", Toast.LENGTH_LONG).show();
                return;
        }
    }

    @Override
    public final void onResponse(String responseString) {
        switch (this.mode) {
            // Submission reply: on code 200 the entered profile is saved and the user moves to
            // SubscriptionActivity. Any other outcome keeps the user on the form and shows a
            // toast.
            case 0: {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("onResponse: ");
                stringBuilder.append(responseString);
                String str = "resp";
                Log.d(str, stringBuilder.toString());
                Personal_Form personal_Form = this.form;
                String message = "Something Went Wrong";
                try {
                    JSONObject jSONObject = new JSONObject(responseString);
                    // Starts at 100 so that a reply without a readable integer code takes the
                    // failure path. For example, {"message":"Invalid"} leaves i at 100 and shows
                    // "Invalid". The empty catch swallows only the failure of this one lookup.
                    int i = 100;
                    try {
                        i = jSONObject.getInt("code");
                    } catch (Exception unused) {
                    }
                    // This is read before the code is checked, so the failure toasts below can
                    // show the server's own text. If the key is absent, the fixed fallback is
                    // used.
                    message = jSONObject.optString("message", "Something Went Wrong");
                    if (i == 200) {
                        String userId = personal_Form.userId;
                        String userPhone = personal_Form.userPhone;
                        // The saved values are taken from the current form inputs, not from the
                        // reply. They are the same inputs that PersonalFormRequest.getParams sent.
                        String name = personal_Form.binding.firstNameInput.getText().toString().trim();
                        String loginFlag = personal_Form.loginFlag;
                        String lastName = personal_Form.binding.lastNameInput.getText().toString().trim();
                        String dateOfBirth = personal_Form.binding.dateOfBirthInput.getText().toString().trim();
                        String hobby = personal_Form.binding.hobbiesInput.getText().toString().trim();
                        String occupation = personal_Form.binding.occupationInput.getText().toString().trim();
                        String education = personal_Form.binding.educationSpinner.getText().toString().trim();
                        String pincode = personal_Form.binding.pincodeInput.getText().toString().trim();
                        String email = personal_Form.binding.emailInput.getText().toString().trim();
                        String userEmail = personal_Form.userEmail;
                        try {
                            // A JSONException anywhere in this block leaves the user on the form.
                            // In that case the loader is dismissed and the server message is
                            // toasted instead.
                            Personal_Form.saveLoginSession(personal_Form, userId, userPhone, name, loginFlag, lastName, dateOfBirth, hobby, occupation, education, pincode, email, userEmail);
                            this.loader.dismissLoader();
                            Intent intent = new Intent(personal_Form.getBaseContext(), SubscriptionActivity.class);
                            // The form finishes before the next activity starts, so Back from
                            // SubscriptionActivity does not return to this form.
                            personal_Form.finish();
                            personal_Form.startActivity(intent);
                            personal_Form.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                            Toast.makeText(personal_Form.getApplicationContext(), "Added Successfully!", Toast.LENGTH_SHORT).show();
                            return;
                        } catch (JSONException e) {
                            this.loader.dismissLoader();
                            Toast.makeText(personal_Form, message, Toast.LENGTH_LONG).show();
                            e.printStackTrace();
                            return;
                        }
                    }
                    // Reached for any code other than 200, including the default 100.
                    this.loader.dismissLoader();
                    Toast.makeText(personal_Form, message, Toast.LENGTH_LONG).show();
                    return;
                } catch (JSONException e) {
                    this.loader.dismissLoader();
                    Toast.makeText(personal_Form, message, Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                    return;
                }
            }
            // Form-setup reply: code and message are both required. If either is missing, or any
            // required inner value is missing, control jumps to the catch, which only logs. The
            // loader is dismissed after the try in every handled case.
            default: {
                StringBuilder stringBuilder2 = new StringBuilder();
                stringBuilder2.append("onResponse: ");
                stringBuilder2.append(responseString);
                Log.d("jsonObject_data", stringBuilder2.toString());
                Personal_Form personal_Form = this.form;
                try {
                    JSONObject response = new JSONObject(responseString);
                    final String code = response.getString("code");
                    final String message = response.getString("message");
                    if (code.equals("200")) {
                        // Each field the server permits turns on its flag and its section
                        JSONObject permissions = response.getJSONObject("login_permission");
                        // optString treats a missing key as "0". Nothing here clears a flag or
                        // collapses a section, so an absent permission leaves both as they were.
                        if (permissions.optString("marital_status", "0").equals("1")) {
                            personal_Form.selectedMaritalStatusId = "1";
                            personal_Form.binding.maritalStatusLayout.expand(true);
                        }
                        // Each permission sets the flag that PersonalFormRequest checks before
                        // sending that field. Education sets selectedResidentialId, which gates
                        // education_id. Occupation sets selectedShoppingId, which gates
                        // occupation_id. Any change to a pairing must be made on both sides.
                        if (permissions.optString("education", "0").equals("1")) {
                            personal_Form.selectedResidentialId = "1";
                            personal_Form.binding.educationLayout.expand(true);
                        }
                        if (permissions.optString("occupation", "0").equals("1")) {
                            personal_Form.selectedShoppingId = "1";
                            personal_Form.binding.occupationLayout.expand(true);
                        }
                        // Industry sets selectedEducationId, which the request checks before
                        // sending industry_id.
                        if (permissions.optString("industry", "0").equals("1")) {
                            personal_Form.selectedEducationId = "1";
                            personal_Form.binding.industryLayout.expand(true);
                        }
                        if (permissions.optString("monthly_income_bracket", "0").equals("1")) {
                            personal_Form.selectedIncomeId = "1";
                            personal_Form.binding.incomeLayout.expand(true);
                        }
                        if (permissions.optString("monthly_income_bracket", "0").equals("1")) {
                            personal_Form.selectedIncomeId = "1";
                            personal_Form.binding.incomeLayout.expand(true);
                        }
                        // Family members set selectedIndustryId, which gates family_member.
                        if (permissions.optString("family_members", "0").equals("1")) {
                            personal_Form.selectedIndustryId = "1";
                            personal_Form.binding.familyMembersLayout.expand(true);
                        }
                        // Residential status sets selectedLanguageId, which gates res_status. The
                        // value sent comes from RadioCheckedListener's residential choice.
                        if (permissions.optString("residental_status", "0").equals("1")) {
                            personal_Form.selectedLanguageId = "1";
                            personal_Form.binding.residentialStatusLayout.expand(true);
                        }
                        // Pincode sets selectedSocialMediaId, which gates pincode. District sets
                        // selectedHobbyId, which gates district.
                        if (permissions.optString("pincode", "0").equals("1")) {
                            personal_Form.selectedSocialMediaId = "1";
                            personal_Form.binding.pincodeLayout.expand(true);
                        }
                        if (permissions.optString("district", "0").equals("1")) {
                            personal_Form.selectedHobbyId = "1";
                            personal_Form.binding.districtLayout.expand(true);
                        }
                        // Local language sets selectedBrandId, which gates local_language_id.
                        // Shopping sets selectedDistrictId, which gates shopping_preference.
                        if (permissions.optString("local_language", "0").equals("1")) {
                            personal_Form.selectedBrandId = "1";
                            personal_Form.binding.languageLayout.expand(true);
                        }
                        if (permissions.optString("shopping_preferrence", "0").equals("1")) {
                            personal_Form.selectedDistrictId = "1";
                            personal_Form.binding.shoppingLayout.expand(true);
                        }
                        // Hobbies set selectedOccupationId, which gates hobby_id. Brands set
                        // selectedPinId, which gates brand.
                        if (permissions.optString("hobbies", "0").equals("1")) {
                            personal_Form.selectedOccupationId = "1";
                            personal_Form.binding.hobbiesLayout.expand(true);
                        }
                        if (permissions.optString("brands", "0").equals("1")) {
                            personal_Form.selectedPinId = "1";
                            personal_Form.binding.brandsLayout.expand(true);
                        }
                        if (permissions.optString("brands", "0").equals("1")) {
                            personal_Form.selectedPinId = "1";
                            personal_Form.binding.brandsLayout.expand(true);
                        }
                        // Social media sets selectedFamilyId, which gates the social_media string
                        // that the request builds from the checkboxes.
                        if (permissions.optString("social_media", "0").equals("1")) {
                            personal_Form.selectedFamilyId = "1";
                            personal_Form.binding.socialMediaLayout.expand(true);
                        }
                        // A missing pincode array adds nothing. Each entry must have both pincode
                        // and district strings; if one is missing, getString throws and the rest
                        // of the setup is abandoned, including the option lists below.
                        JSONArray pincodeList = response.optJSONArray("pincode");
                        if (pincodeList != null) {
                            for (int i2 = 0; i2 < pincodeList.length(); i2++) {
                                JSONObject item = pincodeList.getJSONObject(i2);
                                String pincode = item.getString("pincode");
                                String district = item.getString("district");
                                personal_Form.hobbyOptions.add(new PinDistrictItem(pincode, district));
                            }
                        }
                        // The same adapter goes to PinSelectedListener, so it can fetch the
                        // clicked PinDistrictItem by its position.
                        ArrayAdapter arrayAdapter = new ArrayAdapter(personal_Form, R.layout.simple_spinner_item, personal_Form.hobbyOptions);
                        personal_Form.binding.pincodeInput.setAdapter(arrayAdapter);
                        personal_Form.binding.pincodeInput.setOnItemClickListener(new PinSelectedListener(this, arrayAdapter));
                        Log.d("PinSelector", personal_Form.hobbyOptions.toString());
                        // Each option list is rebuilt, and its names go to the spinner in the same
                        // order, so a spinner index is also a list index. The pairings are:
                        // languages→languageOptions/languageSpinner,
                        // incomes→incomeOptions/incomeSpinner,
                        // industries→industryOptions/industrySpinner,
                        // education→educationOptions/educationSpinner.
                        personal_Form.languageOptions = new ArrayList();
                        // optJSONArray gives null for a missing key. The list then stays empty and
                        // the spinner receives no items.
                        JSONArray languageList = response.optJSONArray("local_language_list");
                        if (languageList != null) {
                            for (int i3 = 0; i3 < languageList.length(); i3++) {
                                JSONObject item = languageList.getJSONObject(i3);
                                String name = item.getString("name");
                                String id = item.getString("id");
                                personal_Form.languageOptions.add(new IdNamePair(id, name));
                            }
                        }
                        ArrayList languageNames = new ArrayList();
                        // With <= size()-1 the loop visits indexes 0 through size-1. On an empty
                        // list the bound is -1 and the loop does not run.
                        for (int i4 = 0; i4 <= personal_Form.languageOptions.size() - 1; i4++) {
                            languageNames.add(personal_Form.languageOptions.get(i4).name);
                        }
                        personal_Form.binding.languageSpinner.setItems(languageNames);
                        personal_Form.incomeOptions = new ArrayList();
                        JSONArray incomeList = response.optJSONArray("monthly_income_list");
                        if (incomeList != null) {
                            for (int i5 = 0; i5 < incomeList.length(); i5++) {
                                JSONObject item = incomeList.getJSONObject(i5);
                                // Income entries carry their label under range rather than name.
                                // The label is stored in the IdNamePair name slot, so the spinner
                                // filling works the same as for the other lists.
                                String range = item.getString("range");
                                String id = item.getString("id");
                                personal_Form.incomeOptions.add(new IdNamePair(id, range));
                            }
                        }
                        ArrayList incomeRanges = new ArrayList();
                        for (int i6 = 0; i6 <= personal_Form.incomeOptions.size() - 1; i6++) {
                            incomeRanges.add(personal_Form.incomeOptions.get(i6).name);
                        }
                        personal_Form.binding.incomeSpinner.setItems(incomeRanges);
                        personal_Form.industryOptions = new ArrayList();
                        JSONArray industryList = response.optJSONArray("industry_list");
                        if (industryList != null) {
                            for (int i7 = 0; i7 < industryList.length(); i7++) {
                                JSONObject item = industryList.getJSONObject(i7);
                                String name = item.getString("name");
                                String id = item.getString("id");
                                personal_Form.industryOptions.add(new IdNamePair(id, name));
                            }
                        }
                        ArrayList industryNames = new ArrayList();
                        for (int i8 = 0; i8 <= personal_Form.industryOptions.size() - 1; i8++) {
                            industryNames.add(personal_Form.industryOptions.get(i8).name);
                        }
                        personal_Form.binding.industrySpinner.setItems(industryNames);
                        personal_Form.educationOptions = new ArrayList();
                        JSONArray educationList = response.optJSONArray("education_list");
                        if (educationList != null) {
                            for (int i9 = 0; i9 < educationList.length(); i9++) {
                                JSONObject item = educationList.getJSONObject(i9);
                                String name = item.getString("name");
                                String id = item.getString("id");
                                personal_Form.educationOptions.add(new IdNamePair(id, name));
                            }
                        }
                        ArrayList educationNames = new ArrayList();
                        for (int i10 = 0; i10 <= personal_Form.educationOptions.size() - 1; i10++) {
                            educationNames.add(personal_Form.educationOptions.get(i10).name);
                        }
                        // After this point each of the four lists lines up with its spinner, which
                        // is what the request's getSelectedIndex lookups depend on.
                        personal_Form.binding.educationSpinner.setItems(educationNames);
                    } else {
                        // A setup reply with a code other than 200 only shows the server message.
                        // Flags, sections and lists keep their earlier state.
                        StringBuilder stringBuilder3 = new StringBuilder();
                        stringBuilder3.append("");
                        stringBuilder3.append(message);
                        Toast.makeText(personal_Form, stringBuilder3.toString(), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Runs after success, after a failure code and after a caught JSONException alike.
                this.loader.dismissLoader();
                return;
            }
        }
    }

    /**
     * Forwards to onResponse in every mode, so it behaves exactly like the Volley success
     * callback.
     */
    public final void q(String response) {
        switch (this.mode) {
            case 0:
                onResponse(response);
                return;
            default:
                onResponse(response);
                return;
        }
    }
}

/*
 * Builds the Volley string request that carries the personal form. It adds a token header and, in
 * mode 0, gathers the form's inputs and radio choices into request parameters. Optional fields are
 * sent only when PersonalFormListener has set their flag from the server's login_permission
 * object. Id-valued fields take the list entry at each spinner's selected index. In any other mode
 * the parameter map is empty. Replies and errors are delivered to the two PersonalFormListener
 * arguments.
 */
package com.selbevo.collectivenew.Forms;

import android.os.Build;
import android.util.Log;

import androidx.appcompat.app.D;

import com.selbevo.collectivenew.Activites.ActivityUtils;
import com.selbevo.collectivenew.Utils.DateUtils;

import java.time.LocalDate;
import java.time.Period;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public final class PersonalFormRequest extends com.android.volley.toolbox.StringRequest {
    public final Personal_Form form;
    public final int mode;

    /**
     * Volley calls the first listener with the response body and the second on error.
     */
    public PersonalFormRequest(Personal_Form personalForm, int method, String url, PersonalFormListener personalFormListener, PersonalFormListener personalFormListener2, int i2) {
        super(method, url, personalFormListener, personalFormListener2);
        this.mode = i2;
        this.form = personalForm;
    }

    @Override
    public final Map getHeaders() {
        switch (this.mode) {
            case 0:
                return ActivityUtils.singletonMap("token", "YOUR_API_TOKEN");
            default:
                return ActivityUtils.singletonMap("token", "YOUR_API_TOKEN");
        }
    }

    @Override
    public final Map getParams() {
        switch (this.mode) {
            case 0: {
                HashMap hashMap = new HashMap();
                Personal_Form personal_Form = this.form;
                hashMap.put("user_id", personal_Form.userId);
                hashMap.put("name", personal_Form.binding.firstNameInput.getText().toString().trim());
                hashMap.put("last_name", personal_Form.binding.lastNameInput.getText().toString().trim());
                hashMap.put("mobile", personal_Form.userPhone);
                hashMap.put("email", personal_Form.binding.emailInput.getText().toString().trim());
                // The raw date text is used twice: it is parsed for the age and reformatted for
                // date_of_birth.
                String dateOfBirth = personal_Form.binding.dateOfBirthInput.getText().toString().trim();
                Pattern pattern = DateUtils.datePattern;
                // On API 26 and above, age is the number of whole years between the parsed birth
                // date and today. For example, a birth date ten years and eleven months ago gives
                // "10". Below API 26 the raw date text is sent as the age. Text that cannot be
                // parsed throws, and no parameters are built.
                hashMap.put("age", Build.VERSION.SDK_INT >= 26 ? String.valueOf(Period.between(LocalDate.parse(dateOfBirth, D.p()), LocalDate.now()).getYears()) : dateOfBirth);
                hashMap.put("date_of_birth", DateUtils.formatDate(personal_Form.binding.dateOfBirthInput.getText().toString().trim()));
                // firstName holds the checked gender button's text, which RadioCheckedListener
                // mode 0 stores.
                hashMap.put("gender", personal_Form.firstName);
                if (personal_Form.selectedMaritalStatusId.equals("1")) {
                    // lastName holds the marital status text, which RadioCheckedListener mode 2
                    // stores.
                    hashMap.put("marital_status", personal_Form.lastName);
                }
                if (personal_Form.selectedShoppingId.equals("1")) {
                    hashMap.put("occupation_id", personal_Form.binding.occupationInput.getText().toString().trim());
                }
                if (personal_Form.selectedResidentialId.equals("1")) {
                    // The id is found at the spinner's selected index, which assumes the spinner
                    // names were set in list order. An index outside the list, as with an empty
                    // list, makes ArrayList.get throw.
                    hashMap.put("education_id", personal_Form.educationOptions.get(personal_Form.binding.educationSpinner.getSelectedIndex()).id);
                }
                if (personal_Form.selectedIncomeId.equals("1")) {
                    hashMap.put("monthly_income_id", personal_Form.incomeOptions.get(personal_Form.binding.incomeSpinner.getSelectedIndex()).id);
                }
                if (personal_Form.selectedEducationId.equals("1")) {
                    hashMap.put("industry_id", personal_Form.industryOptions.get(personal_Form.binding.industrySpinner.getSelectedIndex()).id);
                }
                if (personal_Form.selectedIndustryId.equals("1")) {
                    hashMap.put("family_member", personal_Form.binding.familyMembersInput.getText().toString().trim());
                }
                if (personal_Form.selectedLanguageId.equals("1")) {
                    // dateOfBirth here holds "self" or "rented", set by RadioCheckedListener for
                    // the residential group, not a date.
                    hashMap.put("res_status", personal_Form.dateOfBirth);
                }
                if (personal_Form.selectedSocialMediaId.equals("1")) {
                    hashMap.put("pincode", personal_Form.binding.pincodeInput.getText().toString().trim());
                }
                if (personal_Form.selectedHobbyId.equals("1")) {
                    hashMap.put("district", personal_Form.binding.districtInput.getText().toString().trim());
                }
                if (personal_Form.selectedBrandId.equals("1")) {
                    hashMap.put("local_language_id", personal_Form.languageOptions.get(personal_Form.binding.languageSpinner.getSelectedIndex()).id);
                }
                if (personal_Form.selectedDistrictId.equals("1")) {
                    // favoriteBrands holds the shopping choice text, which RadioCheckedListener
                    // mode 1 stores.
                    hashMap.put("shopping_preference", personal_Form.favoriteBrands);
                }
                if (personal_Form.selectedOccupationId.equals("1")) {
                    hashMap.put("hobby_id", personal_Form.binding.hobbiesInput.getText().toString().trim());
                }
                if (personal_Form.selectedPinId.equals("1")) {
                    hashMap.put("brand", personal_Form.binding.favouriteBrandsInput.getText().toString().trim());
                }
                if (personal_Form.selectedFamilyId.equals("1")) {
                    // Checked names are joined in a fixed order. Every name except Youtube is
                    // followed by ", ". For example, Facebook and Whatsapp give "Facebook,
                    // Whatsapp, ", and no checked boxes give an empty string.
                    String socialMedia = "";
                    if (personal_Form.binding.facebookCheck.isChecked()) {
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append(socialMedia);
                        stringBuilder.append("Facebook, ");
                        socialMedia = stringBuilder.toString();
                    }
                    if (personal_Form.binding.instagramCheck.isChecked()) {
                        StringBuilder stringBuilder2 = new StringBuilder();
                        stringBuilder2.append(socialMedia);
                        stringBuilder2.append("Instagram, ");
                        socialMedia = stringBuilder2.toString();
                    }
                    if (personal_Form.binding.whatsappCheck.isChecked()) {
                        StringBuilder stringBuilder3 = new StringBuilder();
                        stringBuilder3.append(socialMedia);
                        stringBuilder3.append("Whatsapp, ");
                        socialMedia = stringBuilder3.toString();
                    }
                    if (personal_Form.binding.youtubeCheck.isChecked()) {
                        StringBuilder stringBuilder4 = new StringBuilder();
                        stringBuilder4.append(socialMedia);
                        stringBuilder4.append("Youtube,");
                        socialMedia = stringBuilder4.toString();
                    }
                    hashMap.put("social_media", socialMedia);
                }
                StringBuilder stringBuilder5 = new StringBuilder();
                stringBuilder5.append("getParams: ");
                stringBuilder5.append(hashMap);
                Log.d("params", stringBuilder5.toString());
                return hashMap;
            }
            default: {
                // Modes other than 0 send no parameters, only the header.
                HashMap hashMap2 = new HashMap();
                StringBuilder stringBuilder6 = new StringBuilder();
                stringBuilder6.append("getParams: ");
                stringBuilder6.append(hashMap2);
                Log.d("params", stringBuilder6.toString());
                return hashMap2;
            }
        }
    }
}

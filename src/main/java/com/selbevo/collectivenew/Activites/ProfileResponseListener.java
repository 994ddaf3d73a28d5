/*
 * Handles the server's replies and errors for the profile screen, with one integer mode deciding
 * how a reply is treated. Every reply goes through onResponse into handleResponse. Mode 0 fills
 * the form from a user_data object, mode 2 reports the result of a save, and every other mode
 * rebuilds the option lists and pin suggestions and then calls Profile.sendUserProfileRequest.
 * Every branch calls dismissLoader on loadingDialog, and messages to the user are shown as Toasts
 * on the Profile context. ProfileRequest indexes the option lists written here by spinner
 * position, so their order matters in both files.
 */
package com.selbevo.collectivenew.Activites;

import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.selbevo.collectivenew.Models.IdNamePair;
import com.selbevo.collectivenew.Models.PinDistrictItem;
import com.selbevo.collectivenew.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Optional;

/**
 * One instance acts as both the success listener and the error listener, and its mode stays fixed
 * for its lifetime.
 */
public final class ProfileResponseListener implements Response.Listener<String>, Response.ErrorListener {

    public final int mode;

    public final Profile profile;
    /**
     * The only call made on it is dismissLoader, once on every reply path and every error path.
     */
    public final com.airbnb.lottie.network.c loadingDialog;

    public ProfileResponseListener(final Profile profile, final com.airbnb.lottie.network.c loadingDialog, final int mode) {
        this.mode = mode;
        this.profile = profile;
        this.loadingDialog = loadingDialog;
    }

    public final void handleResponse(final String response) {
        com.airbnb.lottie.network.c loadingDialog = this.loadingDialog;
        Profile profile = this.profile;
        switch (this.mode){
            case 0:
                Log.i("resp", "onResponse: " + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);

                    // getString throws when code or message is missing, which jumps to the catch
                    // below and skips all form filling; the loader is still dismissed after the
                    // try. The code is compared with the string "200".
                    String code = jsonObject.getString("code");
                    String message = jsonObject.getString("message");


                    if (code.equals("200")) {
                        JSONObject jsonObject_data = jsonObject.getJSONObject("user_data");
                        Log.d("resp", "onResponse: " + jsonObject_data + "===" + code);
                        // gender is read with getString, so a missing gender stops all filling
                        // after this point. The other fields use optString and fall back to an
                        // empty string.
                        String gender = jsonObject_data.getString("gender");

                        profile.firstNameEdit.setText(jsonObject_data.optString("name", ""));
                        profile.lastNameEdit.setText(jsonObject_data.optString("last_name", ""));
                        profile.pinAutoComplete.setText(jsonObject_data.optString("pincode", ""));
                        profile.districtAutoComplete.setText(jsonObject_data.optString("district", ""));
                        profile.mobileEdit.setText(jsonObject_data.optString("mobile", ""));
                        profile.emailEdit.setText(jsonObject_data.optString("email", ""));

                        // Server sends yyyy-MM-dd, the form shows dd-MM-yyyy
                        String dob = jsonObject_data.optString("date_of_birth", "");
                        // Parsing an empty or malformed date throws ParseException, and the date
                        // field is then left blank instead of stopping the branch. For example
                        // "1990-05-21" becomes "21-05-1990".
                        DateFormat serverFormat = new SimpleDateFormat("yyyy-MM-dd");
                        DateFormat uiFormat = new SimpleDateFormat("dd-MM-yyyy");
                        String uiDob;
                        try {
                            uiDob = uiFormat.format(serverFormat.parse(dob));
                        } catch (ParseException e) {
                            e.printStackTrace();
                            uiDob = "";
                        }
                        profile.dobText.setText(uiDob);
                        // Any gender other than exactly Male or Female, an empty one included,
                        // checks otherRadio.
                        if (gender.equals("Male")) {
                            profile.maleRadio.setChecked(true);
                        } else if (gender.equals("Female")) {
                            profile.femaleRadio.setChecked(true);
                        } else {
                            profile.otherRadio.setChecked(true);
                        }

                        // Each option list is filtered with a ProfileFilterPredicate built from
                        // user_data, and the same number is passed to SpinnerIndexConsumer: 0 for
                        // language, 1 for income, 2 for industry and 3 for education. When no
                        // entry matches, findAny is empty and the consumer is never called.
                        Optional firstMatch = profile.languageOptions.stream().filter(new ProfileFilterPredicate(jsonObject_data, 0)).findAny();
                        Log.d("DropDown", profile.languageOptions.toString());
                        firstMatch.ifPresent(new SpinnerIndexConsumer(this, 0));

                        profile.incomeOptions.stream().filter(new ProfileFilterPredicate(jsonObject_data, 1)).findAny().ifPresent(new SpinnerIndexConsumer(this, 1));

                        profile.industryOptions.stream().filter(new ProfileFilterPredicate(jsonObject_data, 2)).findAny().ifPresent(new SpinnerIndexConsumer(this, 2));

                        profile.educationOptions.stream().filter(new ProfileFilterPredicate(jsonObject_data, 3)).findAny().ifPresent(new SpinnerIndexConsumer(this, 3));


                        // Any value other than Married, Single or Divorced, a missing one
                        // included, checks widowedRadio.
                        if (jsonObject_data.optString("marital_status", "").equals("Married")) {
                            profile.marriedRadio.setChecked(true);
                        } else if (jsonObject_data.optString("marital_status", "").equals("Single")) {
                            profile.singleRadio.setChecked(true);
                        } else if (jsonObject_data.optString("marital_status", "").equals("Divorced")) {
                            profile.divorcedRadio.setChecked(true);
                        } else {
                            profile.widowedRadio.setChecked(true);
                        }
                        profile.occupationEdit.setText(jsonObject_data.optString("occupation_id", ""));
                        profile.familyMembersEdit.setText(jsonObject_data.optString("family_member", ""));

                        // Only the exact value "self" checks ownHouseRadio; any other value checks
                        // rentedRadio.
                        if (jsonObject_data.optString("res_status", "").equals("self")) {
                            profile.ownHouseRadio.setChecked(true);
                        } else {
                            profile.rentedRadio.setChecked(true);
                        }

                        // Values other than Online or Offline, including none, check bothRadio.
                        if (jsonObject_data.optString("shopping_preference", "").equals("Online")) {
                            profile.onlineRadio.setChecked(true);
                        } else if (jsonObject_data.optString("shopping_preference", "").equals("Offline")) {
                            profile.offlineRadio.setChecked(true);
                        } else {
                            profile.bothRadio.setChecked(true);
                        }

                        // Checkboxes are only ever set here and never cleared, so boxes that were
                        // already checked stay checked. Matching uses contains, so the separators
                        // that ProfileRequest writes have no effect.
                        if (jsonObject_data.optString("social_media", "").contains("Whatsapp")) {
                            profile.whatsappCheck.setChecked(true);
                        }
                        if (jsonObject_data.optString("social_media", "").contains("Facebook")) {
                            profile.facebookCheck.setChecked(true);
                        }
                        if (jsonObject_data.optString("social_media", "").contains("Instagram")) {
                            profile.instagramCheck.setChecked(true);
                        }
                        if (jsonObject_data.optString("social_media", "").contains("Youtube")) {
                            profile.youtubeCheck.setChecked(true);
                        }
                        if (jsonObject_data.optString("whatsapp_update_msg", "").contains("Direct_Marketing")) {
                            profile.directMarketingCheck.setChecked(true);
                        }
                        if (jsonObject_data.optString("whatsapp_update_msg", "").contains("Promotional_Offers")) {
                            profile.promotionalOffersCheck.setChecked(true);
                        }

                        profile.hobbiesEdit.setText(jsonObject_data.optString("hobby_id", ""));
                        profile.favBrandsEdit.setText(jsonObject_data.optString("brand", ""));

                    } else {
                        // For any code other than "200", only the server message is shown and the
                        // form is left as it was.
                        Toast.makeText(profile, "" + message, Toast.LENGTH_SHORT).show();

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Runs after both the normal path and the JSONException path, so the loader is
                // dismissed when parsing fails too.
                loadingDialog.dismissLoader();
                break;
            case 2:
                // code starts at 100, so a reply without a usable integer code falls through to
                // the message toast. The inner catch swallows that failure, and message falls back
                // to "Something Went Wrong" when it is missing.
                int code=100;
                String message="Something Went Wrong";
                Log.i("resp", "onResponse: " + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    try {
                        code = jsonObject.getInt("code");
                    }catch (Exception e){}
                    message=jsonObject.optString("message","Something Went Wrong");

                    // The loader is dismissed before a toast is chosen. The catch below does the
                    // same for a reply that is not a JSON object and then shows the default
                    // message.
                    loadingDialog.dismissLoader();

                    if(code==200)
                    {
                        Toast.makeText(this.profile, "Data saved successfully.", Toast.LENGTH_LONG).show();
                    }else{
                        Toast.makeText(this.profile, message, Toast.LENGTH_LONG).show();
                    }

                } catch (JSONException e) {
                    loadingDialog.dismissLoader();
                    Toast.makeText(this.profile, message, Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }
                break;
            default:
                // Reached by every mode other than 0 and 2, so through onResponse it handles modes
                // 1 and 3 as well.
                Log.i("jsonObject_data", "onResponse: " + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);

                    // A missing code or message throws here, skipping the whole rebuild and the
                    // sendUserProfileRequest call; only the dismissLoader after the try still
                    // runs.
                    String code1 = jsonObject.getString("code");
                    String message1 = jsonObject.getString("message");


                    if (code1.equals("200")) {

                        // The option lists are replaced rather than appended, so a repeated
                        // response does not duplicate entries. languageOptions holds
                        // local_language_list and backs languageSpinner. incomeOptions holds
                        // monthly_income_list, industryOptions holds industry_list and
                        // educationOptions holds education_list. ProfileRequest reads them with the
                        // same pairing, so change both together.
                        profile.languageOptions = new ArrayList();
                        JSONArray jsonArray = jsonObject.optJSONArray("local_language_list");
                        // optJSONArray returns null for a missing key, which leaves the new list
                        // empty and gives the spinner no items instead of failing.
                        if(jsonArray != null){
                            for(int i=0;i<jsonArray.length(); i++){
                                JSONObject user = jsonArray.getJSONObject(i);
                                // Each item needs both name and id, and getString throws if either
                                // is missing. Lists rebuilt before that item keep their new
                                // contents, while everything after it, sendUserProfileRequest
                                // included, is skipped.
                                String name=user.getString("name");
                                String id=user.getString("id");

                                profile.languageOptions.add(new IdNamePair(id, name));
                            }
                        }

                        // Names are copied in list order, so spinner index i maps to
                        // languageOptions.get(i). ProfileRequest relies on this when it looks up
                        // the id.
                        ArrayList<String> education = new ArrayList<>();

                        // For an empty list, size() - 1 is -1, so the loop body never runs and
                        // setItems receives an empty list.
                        for (int i = 0; i <= profile.languageOptions.size() - 1; i++) {
                            education.add(profile.languageOptions.get(i).name);
                        }
                        profile.languageSpinner.setItems(education);


                        profile.incomeOptions = new ArrayList();
                        JSONArray jsonArray2 = jsonObject.optJSONArray("monthly_income_list");

                        if(jsonArray2 != null){
                            for (int i = 0; i < jsonArray2.length(); i++) {
                                JSONObject user = jsonArray2.getJSONObject(i);
                                // Income items carry their label under range instead of name, and
                                // it is stored as the pair's name so the spinner shows it.
                                String range = user.getString("range");
                                String id = user.getString("id");

                                profile.incomeOptions.add(new IdNamePair(id, range));
                            }
                        }

                        ArrayList<String> incomeRange = new ArrayList<>();

                        for (int i = 0; i <= profile.incomeOptions.size() - 1; i++) {
                            incomeRange.add(profile.incomeOptions.get(i).name);
                        }
                        profile.incomeBracketSpinner.setItems(incomeRange);


                        profile.industryOptions = new ArrayList();
                        JSONArray jsonArray3 = jsonObject.optJSONArray("industry_list");
                        if(jsonArray3 != null){
                            for (int i = 0; i < jsonArray3.length(); i++) {
                                JSONObject user = jsonArray3.getJSONObject(i);
                                String name=user.getString("name");
                                String id=user.getString("id");

                                profile.industryOptions.add(new IdNamePair(id, name));

                            }
                        }

                        ArrayList<String> industries = new ArrayList<>();

                        for (int i = 0; i <= profile.industryOptions.size() - 1; i++) {
                            industries.add(profile.industryOptions.get(i).name);
                        }
                        profile.industrySpinner.setItems(industries);


                        profile.educationOptions = new ArrayList();
                        JSONArray jsonArray4 = jsonObject.optJSONArray("education_list");
                        if(jsonArray4 !=null){
                            for (int i = 0; i < jsonArray4.length(); i++) {
                                JSONObject user = jsonArray4.getJSONObject(i);
                                String name=user.getString("name");
                                String id=user.getString("id");

                                profile.educationOptions.add(new IdNamePair(id, name));
                            }
                        }
                        // This list holds education names and fills educationSpinner, which keeps
                        // index i aligned with educationOptions.get(i).
                        ArrayList<String> languages = new ArrayList<>();

                        for (int i = 0; i <= profile.educationOptions.size() - 1; i++) {
                            languages.add(profile.educationOptions.get(i).name);
                        }
                        profile.educationSpinner.setItems(languages);

                        JSONArray jsonArray5 = jsonObject.optJSONArray("pincode");
                        // Pin entries are appended to the list already held in
                        // profile.pinSuggestions rather than to a fresh list, and the adapter is
                        // built over that same list.
                        ArrayList<PinDistrictItem> pinItems = profile.pinSuggestions;

                        if(jsonArray5 != null){
                            for (int i = 0; i < jsonArray5.length(); i++) {
                                JSONObject user = jsonArray5.getJSONObject(i);
                                String pincode = user.getString("pincode");
                                String district = user.getString("district");
                                pinItems.add(new PinDistrictItem(pincode, district));
                            }
                        }
                        // ArrayAdapter shows each PinDistrictItem through its toString, and with
                        // this constructor the layout passed must be a single TextView.
                        ArrayAdapter adapter = new ArrayAdapter<>(profile, R.layout.simple_spinner_item, pinItems);
                        profile.pinAutoComplete.setAdapter(adapter);
                        profile.pinAutoComplete.setOnItemClickListener(new PinItemClickListener(this, adapter));
                        Log.d("PinSelector", pinItems.toString());

                        // sendUserProfileRequest is called only after all four option lists are
                        // rebuilt, and it is also called for a non-200 code below, so the profile
                        // is requested in both cases. The mode 0 branch matches values against
                        // these lists.
                        Profile.sendUserProfileRequest(profile);

                    } else {
                        Profile.sendUserProfileRequest(profile);
                        Toast.makeText(profile, "" + message1, Toast.LENGTH_SHORT).show();

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Dismissed after both the success path and the JSONException path.
                this.loadingDialog.dismissLoader();
                break;
        }
    }

    @Override
    public final void onErrorResponse(final VolleyError error) {
        final com.airbnb.lottie.network.c loadingDialog = this.loadingDialog;
        final Profile profile = this.profile;
        switch (this.mode) {
            case 1:
                loadingDialog.dismissLoader();
                Toast.makeText(profile, "Something went wrong", Toast.LENGTH_LONG).show();
                break;
            case 3:
                loadingDialog.dismissLoader();
                Toast.makeText(profile, "Something went wrong", Toast.LENGTH_LONG).show();
                error.printStackTrace();
                break;
            default:
                loadingDialog.dismissLoader();
                Toast.makeText(profile,"Something went wrong",Toast.LENGTH_LONG).show();
                break;
        }
    }

    @Override
    public final void onResponse(final String response) {
        switch (this.mode){
            case 0:

                this.handleResponse(response);
                break;
            case 2:

                handleResponse(response);
                break;
            default:

                handleResponse(response);
                break;
        }
    }
}

/*
 * Profile screen activity: onCreate loads stored login values, binds the form views, locks the
 * radio groups, starts a master-data request and attaches mode-numbered listeners to each control.
 * Those listeners hold this activity and read or write its public fields, such as the radio
 * choices and the date text, so the fields act as shared state. setFieldsEnabled switches most
 * inputs between locked and editable, and the static sendUserProfileRequest starts the separate
 * profile fetch.
 */
package com.selbevo.collectivenew.Activites;

import android.content.SharedPreferences;
import com.selbevo.collectivenew.Models.IdNamePair;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.a1;

import com.selbevo.collectivenew.R;
import com.skydoves.powerspinner.PowerSpinnerView;

import java.util.ArrayList;
import android.content.Context;

public class Profile extends AppCompatActivity {
    public static final int DEFAULT_MODE = 0;
    
    public Button submitButton;
    public EditText firstNameEdit, lastNameEdit, mobileEdit, emailEdit 
                    ,upiEdit, occupationEdit, familyMembersEdit, hobbiesEdit, favBrandsEdit;
    public TextView toolbarLabel, dobText;
    
    public RadioGroup shoppingPrefGroup, maritalStatusGroup, residentialStatusGroup;
    public RadioButton maleRadio, femaleRadio, otherRadio, 
                     marriedRadio, singleRadio, divorcedRadio, widowedRadio,
                      ownHouseRadio, rentedRadio, 
                     onlineRadio, offlineRadio, bothRadio;
    
    public AutoCompleteTextView pinAutoComplete, districtAutoComplete;
    
    public CheckBox whatsappCheck, facebookCheck, instagramCheck, youtubeCheck,
                    directMarketingCheck, promotionalOffersCheck;

    public PowerSpinnerView  educationSpinner,  industrySpinner,
            incomeBracketSpinner, languageSpinner;
    
    /**
     * The three choice strings start empty and are set by ProfileRadioListener when a radio in the
     * matching group is checked; residentialStatus only ever takes "self" or "rented".
     */
    public String userId, shoppingPref = "", maritalStatus = "", residentialStatus = "";

    public ArrayList<IdNamePair> languageOptions = new ArrayList<>();
    public ArrayList<IdNamePair> incomeOptions = new ArrayList<>();
    public ArrayList<IdNamePair> industryOptions = new ArrayList<>();
    public ArrayList<IdNamePair> educationOptions = new ArrayList<>();

    public SharedPreferences prefs;

    /**
     * Mirrors the last argument given to setFieldsEnabled; it stays false until that method is
     * first called, matching the radio groups locked in onCreate.
     */
    public Boolean fieldsEnabled = false;
    
    // Array to hold pin code suggestions
    public final ArrayList pinSuggestions = new ArrayList<>();

    // Sends the user profile request; responses go to ProfileResponseListener modes 0 and 1
    public static void sendUserProfileRequest(Profile profile) {
        com.airbnb.lottie.network.c loader = new com.airbnb.lottie.network.c(29);
        loader.showLoader(profile);
        // Both response listeners share the one loader instance created just above, so either of
        // them can reach it.
        ProfileRequest profileRequest = new ProfileRequest(profile, 1,
                "https://admin.portal.example/api/User/Userprofile",
                new ProfileResponseListener(profile, loader, 0),
                new ProfileResponseListener(profile, loader, 1), 0);
        com.payu.upisdk.util.a.w(profile).add(profileRequest);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);

        // The donate label is hidden on this screen, and the back image runs ProfileClickListener
        // mode 3.
        findViewById(R.id.txt_donate).setVisibility(View.GONE);
        findViewById(R.id.imgbck).setOnClickListener(new ProfileClickListener(this, 3));

        // Every stored value comes from the private "login_portal" preferences, and a missing key
        // yields an empty string.
        prefs = getSharedPreferences("login_portal", Context.MODE_PRIVATE);
        userId = prefs.getString("user_id", "");
        String fname = prefs.getString("fname", "");
        String lname = prefs.getString("lname", "");
        String mobile = prefs.getString("phoneno", "");
        String address = prefs.getString("address", "");
        String email = prefs.getString("email", "");
        String pin = prefs.getString("pin", "");
        String dob = prefs.getString("dob", "");
        
        String education = prefs.getString("education", "");
        String occupation = prefs.getString("occupation", "");
        String area = prefs.getString("area", "");
        String hobby = prefs.getString("hobby", "");
        String where = prefs.getString("where", "");
        String gender = prefs.getString("gender", "");


        submitButton = (Button) findViewById(R.id.btn_submit_mobile);
        toolbarLabel = findViewById(R.id.toolbr_lbl);
        
        firstNameEdit = findViewById(R.id.firstname);
        lastNameEdit = findViewById(R.id.lastname);
        // dobText is a TextView rather than an EditText; DatePickerListener mode 0 writes the
        // chosen date into it.
        dobText = findViewById(R.id.dob);
        mobileEdit = findViewById(R.id.et_mobile);
        emailEdit = findViewById(R.id.et_email);
        upiEdit = findViewById(R.id.upi);
        pinAutoComplete = findViewById(R.id.pin);
        // districtAutoComplete is filled and then disabled by PinItemClickListener when a PIN
        // suggestion is picked.
        districtAutoComplete = findViewById(R.id.district);
        // Marital Status Radio Group
        maritalStatusGroup = findViewById(R.id.maritalStatusRadioGroup);
        marriedRadio = findViewById(R.id.radioMarried);
        singleRadio = findViewById(R.id.radioSingle);
        divorcedRadio = findViewById(R.id.radioDivorced);
        widowedRadio = findViewById(R.id.radioWidowed);

        // The radio groups start locked. View.setEnabled does not reach a group's children, so
        // each button is disabled one by one, and setFieldsEnabled later reverses this.
        for(int i = 0; i < maritalStatusGroup.getChildCount(); i++){
            maritalStatusGroup.getChildAt(i).setEnabled(false);
        }

        educationSpinner = findViewById(R.id.education);
        occupationEdit = findViewById(R.id.occupationEDT);
        industrySpinner = findViewById(R.id.industry);
        incomeBracketSpinner = findViewById(R.id.income_bracket);
        familyMembersEdit = findViewById(R.id.famMembers);
        residentialStatusGroup = findViewById(R.id.residentialStatusRadioGroup);
        ownHouseRadio = findViewById(R.id.radioOwnHouse);
        rentedRadio = findViewById(R.id.radioRented);

        // Locked child by child for the same reason as the marital status buttons.
        for(int i = 0; i < residentialStatusGroup.getChildCount(); i++){
            residentialStatusGroup.getChildAt(i).setEnabled(false);
        }

        languageSpinner = findViewById(R.id.language_pref);

        shoppingPrefGroup = findViewById(R.id.shoppingPrefRadioGroup);
        onlineRadio = findViewById(R.id.radioOnline);
        offlineRadio = findViewById(R.id.radioOffline);
        bothRadio = findViewById(R.id.radioBoth);

        for(int i = 0; i < shoppingPrefGroup.getChildCount(); i++){
            shoppingPrefGroup.getChildAt(i).setEnabled(false);
        }

        hobbiesEdit = findViewById(R.id.hobbies);
        
        // Favorite Brands
        favBrandsEdit = findViewById(R.id.favBrands);
        
        // Communication Preferences
        whatsappCheck = findViewById(R.id.ckWhatsapp);
        facebookCheck = findViewById(R.id.ckFacebook);
        instagramCheck = findViewById(R.id.ckInstagram);
        youtubeCheck = findViewById(R.id.ckYoutube);
        directMarketingCheck = findViewById(R.id.ckDirectMarketing);
        promotionalOffersCheck = findViewById(R.id.ckPromotionalOffers);


        // Initialize other radios
        maleRadio = findViewById(R.id.radioMale);
        femaleRadio = findViewById(R.id.radioFemale);
        otherRadio = findViewById(R.id.radioOther);

        ImageView imageView = findViewById(R.id.img_add);
        // Taps on the add image go to ProfileClickListener mode 4.
        imageView.setOnClickListener(new ProfileClickListener(this, 4));

        // Only the exact extra value "true" unlocks the mobile field and shows the submit button;
        // any other value, or no extra at all, leaves both as the layout sets them.
        if (this.getIntent().hasExtra("mobile_number_flag")) {
            String mobbb = this.getIntent().getStringExtra("mobile_number_flag");

            if (!mobbb.equals("") && mobbb.equals("true")) {
                mobileEdit.setEnabled(true);
                submitButton.setVisibility(View.VISIBLE);
                mobileEdit.setBackgroundColor(Color.TRANSPARENT);

            }
        }

        toolbarLabel.setText("Update Profile");

        // Master data is fetched on every creation. Modes 4 and 5 tell the two response listeners
        // apart, and both share this loader instance.
        com.airbnb.lottie.network.c loader = new com.airbnb.lottie.network.c(29);
        loader.showLoader(this);
        ProfileRequest postRequest = new ProfileRequest(this, 0,
                "https://admin.portal.example/api/master/get_master",
                new ProfileResponseListener(this, loader, 4),
                new ProfileResponseListener(this, loader, 5), 3);
        com.payu.upisdk.util.a.w(this).add(postRequest);
        
        // Set up date picker
        dobText.setOnClickListener(new ProfileClickListener(this, 5));

        // Set up PIN code auto-complete
        pinAutoComplete.addTextChangedListener(new a1(this, 2));

        // Set up adapter for auto-complete
        final ArrayAdapter pinAdapter = new ArrayAdapter<>(this, R.layout.simple_spinner_item, pinSuggestions);

        // Group-to-mode mapping: 0 fills shoppingPref, 1 fills maritalStatus and 2 fills
        // residentialStatus, matching the branches in ProfileRadioListener.
        shoppingPrefGroup.setOnCheckedChangeListener(new ProfileRadioListener(this, 0));
        maritalStatusGroup.setOnCheckedChangeListener(new ProfileRadioListener(this, 1));
        residentialStatusGroup.setOnCheckedChangeListener(new ProfileRadioListener(this, 2));


        // Each spinner pairs a click listener mode with an outside-touch listener. The mode
        // numbers must match the branches in those listener classes, so keep them in step when
        // adding or reordering spinners.
        languageSpinner.setOnClickListener(new ProfileClickListener(this, 6));
        languageSpinner.setSpinnerOutsideTouchListener(new PincodeListener(this, 2));

        incomeBracketSpinner.setOnClickListener(new ProfileClickListener(this, 0));
        incomeBracketSpinner.setSpinnerOutsideTouchListener(new ProfileSpinnerListener(this, 0));

        industrySpinner.setOnClickListener(new ProfileClickListener(this, 1));
        industrySpinner.setSpinnerOutsideTouchListener(new PincodeListener(this, 0));

        educationSpinner.setOnClickListener(new ProfileClickListener(this, 2));
        educationSpinner.setSpinnerOutsideTouchListener(new ProfileSpinnerListener(this, 1));

    }

    @Override
    public final void onResume() {
        super.onResume();
    }



    /**
     * Passing true makes the editable profile inputs usable, and false locks them. The names,
     * mobile number, gender radios and submit button are not touched here. Radio groups are
     * toggled child by child because enabling a group does not reach its buttons. It also
     * re-enables the district field that PinItemClickListener disables after a PIN is picked, so
     * the order of these two calls decides the field's final state.
     */
    public final void setFieldsEnabled(boolean z) {
        this.fieldsEnabled = z;
        
        this.upiEdit.setEnabled(z);
        this.emailEdit.setEnabled(z);

        this.pinAutoComplete.setEnabled(z);
        this.districtAutoComplete.setEnabled(z);
        this.dobText.setEnabled(z);
        
        for (int i = 0; i < this.maritalStatusGroup.getChildCount(); i++) {
            this.maritalStatusGroup.getChildAt(i).setEnabled(z);
        }
        
        this.educationSpinner.setEnabled(z);
        this.occupationEdit.setEnabled(z);
        this.industrySpinner.setEnabled(z);
        this.incomeBracketSpinner.setEnabled(z);
        this.familyMembersEdit.setEnabled(z);
        
        for (int i2 = 0; i2 < this.residentialStatusGroup.getChildCount(); i2++) {
            this.residentialStatusGroup.getChildAt(i2).setEnabled(z);
        }
        
        this.languageSpinner.setEnabled(z);

        for (int i3 = 0; i3 < this.shoppingPrefGroup.getChildCount(); i3++) {
            this.shoppingPrefGroup.getChildAt(i3).setEnabled(z);
        }
        
        this.hobbiesEdit.setEnabled(z);
        this.favBrandsEdit.setEnabled(z);
        
        this.whatsappCheck.setEnabled(z);
        this.facebookCheck.setEnabled(z);
        this.instagramCheck.setEnabled(z);
        this.youtubeCheck.setEnabled(z);
        this.directMarketingCheck.setEnabled(z);
        this.promotionalOffersCheck.setEnabled(z);
    }

}

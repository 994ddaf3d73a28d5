/*
 * Inflates R.layout.form and keeps each view under two field names: a descriptive alias and the
 * constructor's parameter name. inflate finds the views by ID and passes them to the constructor
 * in a fixed order, and the constructor assigns each argument to both fields. The findViewById
 * calls must follow the parameter order, or views land in the wrong fields or fail the inferred
 * cast. Nothing here reads or wires the sections, inputs, spinners, radio groups or check boxes;
 * that is left to callers.
 */
package com.selbevo.collectivenew.databinding;

import android.view.LayoutInflater;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import com.selbevo.collectivenew.R;

import com.skydoves.powerspinner.PowerSpinnerView;

import de.hdodenhof.circleimageview.CircleImageView;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Holds the form's views, grouped under several ExpandableLayout sections. The root layout passed
 * in is kept for getRoot().
 */
public final class FormBinding {
  /** The form layout's root (R.layout.form). */
  @NonNull
  private final RelativeLayout rootView;

  // The names the form's callers use, bound to the same views as the generated fields below.
  @NonNull
  public final ExpandableLayout maritalStatusLayout;

  /**
   * Bound to R.id.form_education_layout, passed in as expandLayoutCollective.
   */
  @NonNull
  public final ExpandableLayout educationLayout;

  /**
   * Bound to R.id.form_occupation_layout, passed in as expandLayoutChange.
   */
  @NonNull
  public final ExpandableLayout occupationLayout;

  /**
   * Bound to R.id.form_industry_layout, passed in as expandLayoutPersonal.
   */
  @NonNull
  public final ExpandableLayout industryLayout;

  /**
   * Bound to R.id.form_income_layout, passed in as expandLayoutHealth.
   */
  @NonNull
  public final ExpandableLayout incomeLayout;

  /**
   * Bound to R.id.form_family_members_layout, passed in as expandLayoutPersonalInfo.
   */
  @NonNull
  public final ExpandableLayout familyMembersLayout;

  /**
   * Bound to R.id.form_residential_status_layout, passed in as expandLayoutPassport.
   */
  @NonNull
  public final ExpandableLayout residentialStatusLayout;

  /**
   * Bound to R.id.form_pincode_layout, passed in as expandLayoutHealthData.
   */
  @NonNull
  public final ExpandableLayout pincodeLayout;

  /**
   * Bound to R.id.form_district_layout, passed in as expandLayoutDocuments.
   */
  @NonNull
  public final ExpandableLayout districtLayout;

  /**
   * Bound to R.id.form_language_layout, passed in as expandLayoutSizes.
   */
  @NonNull
  public final ExpandableLayout languageLayout;

  /**
   * Bound to R.id.form_shopping_layout, passed in as expandLayoutMessage.
   */
  @NonNull
  public final ExpandableLayout shoppingLayout;

  /**
   * Bound to R.id.form_hobbies_layout, passed in as expandLayoutHistory.
   */
  @NonNull
  public final ExpandableLayout hobbiesLayout;

  /**
   * Bound to R.id.form_brands_layout, passed in as expandLayoutVehicle.
   */
  @NonNull
  public final ExpandableLayout brandsLayout;

  /**
   * Bound to R.id.form_social_media_layout, passed in as expandLayoutAddress.
   */
  @NonNull
  public final ExpandableLayout socialMediaLayout;

  /**
   * Same button as formSaveButton, found at R.id.form_save.
   */
  @NonNull
  public final AppCompatButton saveButton;

  /**
   * The four social check boxes come from R.id.form_facebook, form_instagram, form_whatsapp and
   * form_youtube, passed in as hobbie1 to hobbie4 in that order.
   */
  @NonNull
  public final CheckBox facebookCheck;

  @NonNull
  public final CheckBox instagramCheck;

  @NonNull
  public final CheckBox whatsappCheck;

  @NonNull
  public final CheckBox youtubeCheck;

  /**
   * Same view as input, found at R.id.form_pincode.
   */
  @NonNull
  public final AutoCompleteTextView pincodeInput;

  /**
   * Same view as inputAddress1, found at R.id.form_district.
   */
  @NonNull
  public final AutoCompleteTextView districtInput;

  /**
   * Shares one TextView with dateOfBirthInput and labelC.
   */
  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView dateOfBirthInput;

  /**
   * Same spinner as collectiveSpinner, found at R.id.form_education_spinner.
   */
  @NonNull
  public final PowerSpinnerView educationSpinner;

  /**
   * Same spinner as spinnerHealth2, found at R.id.form_income_spinner.
   */
  @NonNull
  public final PowerSpinnerView incomeSpinner;

  /**
   * Same spinner as spinnerPersonalInfo1, found at R.id.form_language_spinner.
   */
  @NonNull
  public final PowerSpinnerView languageSpinner;

  /**
   * Same spinner as spinnerPersonalInfo2, found at R.id.form_industry_spinner.
   */
  @NonNull
  public final PowerSpinnerView industrySpinner;

  /**
   * First and last name come from R.id.form_first_name and form_last_name, passed in as
   * changeInput1 and changeInput2.
   */
  @NonNull
  public final EditText firstNameInput;

  @NonNull
  public final EditText lastNameInput;

  /**
   * Same field as personalInput1, found at R.id.form_email.
   */
  @NonNull
  public final EditText emailInput;

  /**
   * Same field as personalInput2, found at R.id.form_occupation.
   */
  @NonNull
  public final EditText occupationInput;

  /**
   * Same field as changeInput3, found at R.id.form_family_members.
   */
  @NonNull
  public final EditText familyMembersInput;

  /**
   * Same field as inputPesonalInfo4, found at R.id.form_hobbies.
   */
  @NonNull
  public final EditText hobbiesInput;

  /**
   * Same field as inputPesonalInfo5, found at R.id.form_favourite_brands.
   */
  @NonNull
  public final EditText favouriteBrandsInput;

  /**
   * Same group as radioGroupPersonal, found at R.id.form_gender_group.
   */
  @NonNull
  public final RadioGroup genderGroup;

  /**
   * Same group as radioGroupAddress, found at R.id.form_marital_status_group.
   */
  @NonNull
  public final RadioGroup maritalStatusGroup;

  /**
   * Same group as radioGroupAddress2, found at R.id.form_residential_group.
   */
  @NonNull
  public final RadioGroup residentialGroup;

  /**
   * Same group as radioGroupAddress3, found at R.id.form_shopping_group.
   */
  @NonNull
  public final RadioGroup shoppingGroup;

  /**
   * Same view as healthAvatar, found at R.id.form_avatar.
   */
  @NonNull
  public final CircleImageView avatarView;

  /**
   * Same view as imageView12, found at R.id.form_back.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * From here on the fields carry the constructor's parameter names, and each holds the same view
   * object as one alias above.
   */
  @NonNull
  public final ExpandableLayout expandLayout;

  @NonNull
  public final AppCompatButton formSaveButton;

  @NonNull
  public final CheckBox hobbie1;

  @NonNull
  public final CheckBox hobbie2;

  @NonNull
  public final CheckBox hobbie3;

  @NonNull
  public final CheckBox hobbie4;

  @NonNull
  public final AutoCompleteTextView input;

  @NonNull
  public final ExpandableLayout expandLayoutCollective;

  @NonNull
  public final TextView labelC;

  @NonNull
  public final PowerSpinnerView collectiveSpinner;

  @NonNull
  public final ExpandableLayout expandLayoutChange;

  @NonNull
  public final EditText changeInput1;

  @NonNull
  public final EditText changeInput2;

  @NonNull
  public final ExpandableLayout expandLayoutPersonal;

  @NonNull
  public final EditText personalInput1;

  @NonNull
  public final EditText personalInput2;

  @NonNull
  public final RadioGroup radioGroupPersonal;

  @NonNull
  public final EditText changeInput3;

  @NonNull
  public final ExpandableLayout expandLayoutHealth;

  @NonNull
  public final CircleImageView healthAvatar;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final PowerSpinnerView spinnerHealth2;

  @NonNull
  public final ExpandableLayout expandLayoutPersonalInfo;

  @NonNull
  public final PowerSpinnerView spinnerPersonalInfo1;

  @NonNull
  public final ExpandableLayout expandLayoutPassport;

  @NonNull
  public final ExpandableLayout expandLayoutHealthData;

  @NonNull
  public final PowerSpinnerView spinnerPersonalInfo2;

  @NonNull
  public final EditText inputPesonalInfo4;

  @NonNull
  public final ExpandableLayout expandLayoutDocuments;

  @NonNull
  public final RadioGroup radioGroupAddress;

  @NonNull
  public final EditText inputPesonalInfo5;

  @NonNull
  public final ExpandableLayout expandLayoutSizes;

  @NonNull
  public final AutoCompleteTextView inputAddress1;

  @NonNull
  public final ExpandableLayout expandLayoutMessage;

  @NonNull
  public final ExpandableLayout expandLayoutHistory;

  @NonNull
  public final RadioGroup radioGroupAddress2;

  @NonNull
  public final ExpandableLayout expandLayoutVehicle;

  @NonNull
  public final RadioGroup radioGroupAddress3;

  @NonNull
  public final ExpandableLayout expandLayoutAddress;

  /**
   * Takes the views in the order inflate supplies them and assigns every argument twice, once to
   * its alias and once to its like-named field. For example, hobbie1 ends up in both facebookCheck
   * and hobbie1. Swapping two arguments of the same type still compiles but binds the wrong views.
   */
  public FormBinding(@NonNull RelativeLayout rootView, @NonNull ExpandableLayout expandLayout,
      @NonNull AppCompatButton formSaveButton, @NonNull CheckBox hobbie1,
      @NonNull CheckBox hobbie2, @NonNull CheckBox hobbie3, @NonNull CheckBox hobbie4,
      @NonNull AutoCompleteTextView input, @NonNull ExpandableLayout expandLayoutCollective,
      @NonNull TextView labelC, @NonNull PowerSpinnerView collectiveSpinner,
      @NonNull ExpandableLayout expandLayoutChange, @NonNull EditText changeInput1,
      @NonNull EditText changeInput2, @NonNull ExpandableLayout expandLayoutPersonal,
      @NonNull EditText personalInput1, @NonNull EditText personalInput2,
      @NonNull RadioGroup radioGroupPersonal, @NonNull EditText changeInput3,
      @NonNull ExpandableLayout expandLayoutHealth, @NonNull CircleImageView healthAvatar,
      @NonNull ImageView imageView12, @NonNull PowerSpinnerView spinnerHealth2,
      @NonNull ExpandableLayout expandLayoutPersonalInfo,
      @NonNull PowerSpinnerView spinnerPersonalInfo1,
      @NonNull ExpandableLayout expandLayoutPassport,
      @NonNull ExpandableLayout expandLayoutHealthData,
      @NonNull PowerSpinnerView spinnerPersonalInfo2, @NonNull EditText inputPesonalInfo4,
      @NonNull ExpandableLayout expandLayoutDocuments, @NonNull RadioGroup radioGroupAddress,
      @NonNull EditText inputPesonalInfo5, @NonNull ExpandableLayout expandLayoutSizes,
      @NonNull AutoCompleteTextView inputAddress1, @NonNull ExpandableLayout expandLayoutMessage,
      @NonNull ExpandableLayout expandLayoutHistory, @NonNull RadioGroup radioGroupAddress2,
      @NonNull ExpandableLayout expandLayoutVehicle, @NonNull RadioGroup radioGroupAddress3,
      @NonNull ExpandableLayout expandLayoutAddress) {
    this.rootView = rootView;
    this.maritalStatusLayout = expandLayout;
    this.educationLayout = expandLayoutCollective;
    this.occupationLayout = expandLayoutChange;
    this.industryLayout = expandLayoutPersonal;
    this.incomeLayout = expandLayoutHealth;
    this.familyMembersLayout = expandLayoutPersonalInfo;
    this.residentialStatusLayout = expandLayoutPassport;
    this.pincodeLayout = expandLayoutHealthData;
    this.districtLayout = expandLayoutDocuments;
    this.languageLayout = expandLayoutSizes;
    this.shoppingLayout = expandLayoutMessage;
    this.hobbiesLayout = expandLayoutHistory;
    this.brandsLayout = expandLayoutVehicle;
    this.socialMediaLayout = expandLayoutAddress;
    this.saveButton = formSaveButton;
    this.facebookCheck = hobbie1;
    this.instagramCheck = hobbie2;
    this.whatsappCheck = hobbie3;
    this.youtubeCheck = hobbie4;
    this.pincodeInput = input;
    this.districtInput = inputAddress1;
    this.labelView = labelC;
    // labelC fills both labelView and dateOfBirthInput, so the two names refer to one TextView,
    // the one inflate finds at R.id.form_date_of_birth.
    this.dateOfBirthInput = labelC;
    this.educationSpinner = collectiveSpinner;
    this.incomeSpinner = spinnerHealth2;
    this.languageSpinner = spinnerPersonalInfo1;
    this.industrySpinner = spinnerPersonalInfo2;
    this.firstNameInput = changeInput1;
    this.lastNameInput = changeInput2;
    this.emailInput = personalInput1;
    this.occupationInput = personalInput2;
    this.familyMembersInput = changeInput3;
    this.hobbiesInput = inputPesonalInfo4;
    this.favouriteBrandsInput = inputPesonalInfo5;
    this.genderGroup = radioGroupPersonal;
    this.maritalStatusGroup = radioGroupAddress;
    this.residentialGroup = radioGroupAddress2;
    this.shoppingGroup = radioGroupAddress3;
    this.avatarView = healthAvatar;
    this.imageView = imageView12;
    this.expandLayout = expandLayout;
    this.formSaveButton = formSaveButton;
    this.hobbie1 = hobbie1;
    this.hobbie2 = hobbie2;
    this.hobbie3 = hobbie3;
    this.hobbie4 = hobbie4;
    this.input = input;
    this.expandLayoutCollective = expandLayoutCollective;
    this.labelC = labelC;
    this.collectiveSpinner = collectiveSpinner;
    this.expandLayoutChange = expandLayoutChange;
    this.changeInput1 = changeInput1;
    this.changeInput2 = changeInput2;
    this.expandLayoutPersonal = expandLayoutPersonal;
    this.personalInput1 = personalInput1;
    this.personalInput2 = personalInput2;
    this.radioGroupPersonal = radioGroupPersonal;
    this.changeInput3 = changeInput3;
    this.expandLayoutHealth = expandLayoutHealth;
    this.healthAvatar = healthAvatar;
    this.imageView12 = imageView12;
    this.spinnerHealth2 = spinnerHealth2;
    this.expandLayoutPersonalInfo = expandLayoutPersonalInfo;
    this.spinnerPersonalInfo1 = spinnerPersonalInfo1;
    this.expandLayoutPassport = expandLayoutPassport;
    this.expandLayoutHealthData = expandLayoutHealthData;
    this.spinnerPersonalInfo2 = spinnerPersonalInfo2;
    this.inputPesonalInfo4 = inputPesonalInfo4;
    this.expandLayoutDocuments = expandLayoutDocuments;
    this.radioGroupAddress = radioGroupAddress;
    this.inputPesonalInfo5 = inputPesonalInfo5;
    this.expandLayoutSizes = expandLayoutSizes;
    this.inputAddress1 = inputAddress1;
    this.expandLayoutMessage = expandLayoutMessage;
    this.expandLayoutHistory = expandLayoutHistory;
    this.radioGroupAddress2 = radioGroupAddress2;
    this.expandLayoutVehicle = expandLayoutVehicle;
    this.radioGroupAddress3 = radioGroupAddress3;
    this.expandLayoutAddress = expandLayoutAddress;
  }

  /**
   * Returns the RelativeLayout that was passed to the constructor.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with a null parent and attachToRoot false, so the returned root is not in any
    // hierarchy until the caller adds it.
    RelativeLayout root = (RelativeLayout) inflater.inflate(R.layout.form, null, false);
    // Each findViewById result is inferred as the matching parameter's type and passed on without
    // a null check, so every ID must exist in R.layout.form. For example,
    // R.id.form_marital_status_layout becomes expandLayout and thus maritalStatusLayout, and
    // R.id.form_back becomes imageView12 and imageView.
    return new FormBinding(root,
        root.findViewById(R.id.form_marital_status_layout),
        root.findViewById(R.id.form_save),
        root.findViewById(R.id.form_facebook),
        root.findViewById(R.id.form_instagram),
        root.findViewById(R.id.form_whatsapp),
        root.findViewById(R.id.form_youtube),
        root.findViewById(R.id.form_pincode),
        root.findViewById(R.id.form_education_layout),
        root.findViewById(R.id.form_date_of_birth),
        root.findViewById(R.id.form_education_spinner),
        root.findViewById(R.id.form_occupation_layout),
        root.findViewById(R.id.form_first_name),
        root.findViewById(R.id.form_last_name),
        root.findViewById(R.id.form_industry_layout),
        root.findViewById(R.id.form_email),
        root.findViewById(R.id.form_occupation),
        root.findViewById(R.id.form_gender_group),
        root.findViewById(R.id.form_family_members),
        root.findViewById(R.id.form_income_layout),
        root.findViewById(R.id.form_avatar),
        root.findViewById(R.id.form_back),
        root.findViewById(R.id.form_income_spinner),
        root.findViewById(R.id.form_family_members_layout),
        root.findViewById(R.id.form_language_spinner),
        root.findViewById(R.id.form_residential_status_layout),
        root.findViewById(R.id.form_pincode_layout),
        root.findViewById(R.id.form_industry_spinner),
        root.findViewById(R.id.form_hobbies),
        root.findViewById(R.id.form_district_layout),
        root.findViewById(R.id.form_marital_status_group),
        root.findViewById(R.id.form_favourite_brands),
        root.findViewById(R.id.form_language_layout),
        root.findViewById(R.id.form_district),
        root.findViewById(R.id.form_shopping_layout),
        root.findViewById(R.id.form_hobbies_layout),
        root.findViewById(R.id.form_residential_group),
        root.findViewById(R.id.form_brands_layout),
        root.findViewById(R.id.form_shopping_group),
        root.findViewById(R.id.form_social_media_layout));
  }
}

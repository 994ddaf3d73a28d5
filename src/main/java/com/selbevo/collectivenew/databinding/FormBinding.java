package com.selbevo.collectivenew.databinding;

import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import com.skydoves.powerspinner.PowerSpinnerView;

import de.hdodenhof.circleimageview.CircleImageView;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Holds the form's views, grouped under several ExpandableLayout sections. The root layout passed
 * in is not stored.
 */
public final class FormBinding {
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
    // Fields are final and set only here, so each view is fixed for the life of the binding.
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
}

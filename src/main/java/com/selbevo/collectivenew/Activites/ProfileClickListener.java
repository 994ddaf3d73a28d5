/*
 * Handles clicks on the Profile screen, with kind choosing the action. Kinds 0 to 2 toggle the
 * income, industry and education spinners, 3 acts as back, 4 toggles editing or submits, 5 opens
 * the birth date picker, and any other value toggles the language spinner. The submit path reads
 * Profile's fields and views: it needs the isOnline check to pass and the email to be valid, then
 * requires each field in a fixed order. Only then does it lock the fields, call showLoader and
 * queue a ProfileRequest with two ProfileResponseListener callbacks.
 */
package com.selbevo.collectivenew.Activites;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.Toast;

import com.selbevo.collectivenew.Utils.DateUtils;
import com.skydoves.powerspinner.PowerSpinnerView;

import java.util.Calendar;
import java.util.regex.Pattern;

public final class ProfileClickListener implements View.OnClickListener {
    public final int kind;
    public final Profile profile;

    public ProfileClickListener(Profile profile, int kind) {
        this.kind = kind;
        this.profile = profile;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        boolean validEmail = true;
        int kind = this.kind;
        final Profile profile = this.profile;
        switch (kind) {
            case 0:
                profile.incomeBracketSpinner.showOrDismiss();
                return;
            case 1:
                profile.industrySpinner.showOrDismiss();
                return;
            case 2:
                profile.educationSpinner.showOrDismiss();
                return;
            case 3:
                profile.onBackPressed();
                return;
            case 4:
                // fieldsEnabled acts as the mode flag: when false a tap only re-enables editing
                // and toasts, and when true it is a save attempt.
                if (profile.fieldsEnabled) {
                    if (io.ktor.http.y.isOnline(profile)) {
                        String email = profile.emailEdit.getText().toString().trim();
                        Pattern pattern = DateUtils.EMAIL_PATTERN;
                        // An empty email is allowed; a filled one must match the pattern
                        if (email != null && !email.isEmpty() && !DateUtils.EMAIL_PATTERN.matcher(email).matches()) {
                            validEmail = false;
                        }
                        if (validEmail) {
                            // Checks run top to bottom and stop at the first empty value, so a
                            // form missing both date of birth and district reports only the date.
                            // maritalStatus, residentialStatus and shoppingPref are plain strings
                            // on Profile and must be non-null for trim.
                            if (profile.dobText.getText().toString().trim().isEmpty()) {
                                Toast.makeText(profile.getApplicationContext(), "Please Select your Date of Birth", Toast.LENGTH_SHORT).show();
                            } else if (profile.maritalStatus.trim().isEmpty()) {
                                Toast.makeText(profile.getApplicationContext(), "Please Select your Marital Status", Toast.LENGTH_SHORT).show();
                            } else if (profile.educationSpinner.getText().toString().trim().isEmpty()) {
                                Toast.makeText(profile.getApplicationContext(), "Please Select your Education Details", Toast.LENGTH_SHORT).show();
                            } else if (profile.occupationEdit.getText().toString().trim().isEmpty()) {
                                Toast.makeText(profile.getApplicationContext(), "Please Enter your Occupation Details", Toast.LENGTH_SHORT).show();
                            } else if (profile.industrySpinner.getText().toString().trim().isEmpty()) {
                                Toast.makeText(profile.getApplicationContext(), "Please Select your Industry Details", Toast.LENGTH_SHORT).show();
                            } else if (profile.incomeBracketSpinner.getText().toString().trim().isEmpty()) {
                                Toast.makeText(profile.getApplicationContext(), "Please Select your Income Details", Toast.LENGTH_SHORT).show();
                            } else if (profile.familyMembersEdit.getText().toString().trim().isEmpty()) {
                                Toast.makeText(profile.getApplicationContext(), "Please Enter your Family Member Details", Toast.LENGTH_SHORT).show();
                            } else if (profile.residentialStatus.trim().isEmpty()) {
                                Toast.makeText(profile.getApplicationContext(), "Please Enter your Residential Status", Toast.LENGTH_SHORT).show();
                            } else if (profile.pinAutoComplete.getText().toString().trim().isEmpty()) {
                                Toast.makeText(profile.getApplicationContext(), "Please Enter Pincode", Toast.LENGTH_SHORT).show();
                            } else if (profile.districtAutoComplete.getText().toString().trim().isEmpty()) {
                                Toast.makeText(profile.getApplicationContext(), "Please Enter Your District", Toast.LENGTH_SHORT).show();
                            } else if (profile.languageSpinner.getText().toString().trim().isEmpty()) {
                                Toast.makeText(profile.getApplicationContext(), "Please Select your Language", Toast.LENGTH_SHORT).show();
                            } else if (profile.shoppingPref.trim().isEmpty()) {
                                Toast.makeText(profile.getApplicationContext(), "Please Select Your Shopping Preferences", Toast.LENGTH_SHORT).show();
                            } else if (profile.hobbiesEdit.getText().toString().trim().isEmpty()) {
                                Toast.makeText(profile.getApplicationContext(), "Please Enter Your Hobbies", Toast.LENGTH_SHORT).show();
                            } else if (profile.favBrandsEdit.getText().toString().trim().isEmpty()) {
                                Toast.makeText(profile.getApplicationContext(), "Please Enter Your Favourite Brands", Toast.LENGTH_SHORT).show();
                            } else {
                                // Fields are locked before the request is queued, so a tap during
                                // the request takes the re-enable branch instead of sending again.
                                profile.setFieldsEnabled(false);
                                com.airbnb.lottie.network.c apiClient = new com.airbnb.lottie.network.c(29);
                                apiClient.showLoader(profile);
                                // Index 2 builds the success callback and 3 the error callback,
                                // and both receive the same apiClient on which showLoader was just
                                // called.
                                ProfileResponseListener successListener = new ProfileResponseListener(profile, apiClient, 2);
                                ProfileResponseListener errorListener = new ProfileResponseListener(profile, apiClient, 3);
                                ProfileRequest request = new ProfileRequest(profile, 1, "https://admin.example/api/user/update_profile", successListener, errorListener, 1);
                                com.payu.upisdk.util.a.w(profile).add(request);
                                return;
                            }
                        } else {
                            Toast.makeText(profile.getApplicationContext(), "Please Enter a valid email address", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(profile, "Please check your internet connection", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    profile.setFieldsEnabled(true);
                    Toast.makeText(profile.getApplicationContext(), "Enabled Editing", Toast.LENGTH_SHORT).show();
                }
                return;
            case 5:
                if (profile.fieldsEnabled) {
                    // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH, so the picker
                    // opens on today with a zero-based month, as DatePickerDialog expects.
                    Calendar calendar = Calendar.getInstance();
                    int year = calendar.get(1);
                    int month = calendar.get(2);
                    int day = calendar.get(5);
                    // Latest selectable birth date is 16 years back
                    Calendar maxDate = Calendar.getInstance();
                    // Only the year changes: in year Y the limit becomes the same month, day and
                    // time in year Y - 16.
                    maxDate.set(1, year - 16);
                    DatePickerDialog datePickerDialog = new DatePickerDialog(profile, new DatePickerListener(0, this), year, month, day);
                    datePickerDialog.getDatePicker().setMaxDate(maxDate.getTimeInMillis());
                    datePickerDialog.show();
                    return;
                }
                return;
            // Any kind above 5 reaches this branch.
            default:
                profile.languageSpinner.showOrDismiss();
                return;
        }
    }
}

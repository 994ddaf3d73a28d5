/*
 * Validates Personal_Form when its submit button is clicked and, if every check passes, sends the
 * profile update. Checks run in a fixed order, and the first one that fails shows a toast and
 * returns, so the user sees one message per click. The order is connectivity, first and last name,
 * email presence, an email pattern test, date of birth, and the firstName field. Then comes a
 * series of checks that each apply only when a paired selected...Id field equals "1". Passing them
 * all shows the loader and queues a PersonalFormRequest.
 */
package com.selbevo.collectivenew.Forms;

import android.util.Patterns;
import android.view.View;
import android.widget.Toast;

import com.selbevo.collectivenew.Activites.ActivityUtils;
import com.selbevo.collectivenew.Utils.DateUtils;

import io.ktor.http.y;

import java.util.regex.Pattern;

public final class SubmitClickListener implements View.OnClickListener {
    public final Personal_Form form;

    public SubmitClickListener(Personal_Form form) {
        this.form = form;
    }

    @Override
    public final void onClick(View view) {
        Personal_Form personalForm = this.form;
        // When y.isOnline returns false, the click stops before any field is read.
        if (!y.isOnline(personalForm)) {
            Toast.makeText(personalForm, "Please check your internet connection", Toast.LENGTH_SHORT).show();
            return;
        }
        if (personalForm.binding.firstNameInput.getText().toString().trim().isEmpty()) {
            ActivityUtils.showToast(personalForm, "Please Enter First Name", 0);
            return;
        }
        if (personalForm.binding.lastNameInput.getText().toString().trim().isEmpty()) {
            ActivityUtils.showToast(personalForm, "Please Enter Last Name", 0);
            return;
        }
        // An empty email field reaches the else branch below and asks for an address; a non-empty
        // field skips this block entirely.
        if (personalForm.binding.emailInput.getText().toString().trim().isEmpty()) {
            if (!personalForm.binding.emailInput.getText().toString().trim().isEmpty()) {
                if (!Patterns.EMAIL_ADDRESS.matcher("email").matches()) {
                    ActivityUtils.showToast(personalForm, "Please enter a valid Email Address", 0);
                    return;
                }
            } else {
                ActivityUtils.showToast(personalForm, "Please enter your Email Address", 0);
                return;
            }
        }
        String email = personalForm.binding.emailInput.getText().toString().trim();
        // The pattern test runs only when selectedGenderId is exactly "1"; with "2" or an empty
        // string, any non-empty email passes.
        boolean validateEmail = personalForm.selectedGenderId.equals("1");
        Pattern emailPattern = DateUtils.EMAIL_PATTERN;
        // A pattern mismatch skips the whole block and lands on the final toast, so no later field
        // is checked on that click.
        if (!validateEmail || DateUtils.EMAIL_PATTERN.matcher(email).matches()) {
            if (personalForm.binding.dateOfBirthInput.getText().toString().trim().isEmpty()) {
                ActivityUtils.showToast(personalForm, "Please Select your Date of Birth", 0);
                return;
            }
            // firstName is tested without trim, so a value made only of spaces passes here.
            if (personalForm.firstName.isEmpty()) {
                ActivityUtils.showToast(personalForm, "Please Select your Gender", 0);
                return;
            }
            // From here each check is gated: when its selected...Id is not "1", the paired field
            // may be empty. For example, selectedMaritalStatusId "0" with an empty lastName passes
            // on.
            if (personalForm.selectedMaritalStatusId.equals("1") && personalForm.lastName.trim().isEmpty()) {
                ActivityUtils.showToast(personalForm, "Please Select your Marital Status", 0);
                return;
            }
            if (personalForm.selectedResidentialId.equals("1") && personalForm.binding.educationSpinner.getText().toString().trim().isEmpty()) {
                ActivityUtils.showToast(personalForm, "Please Select your Education Details", 0);
                return;
            }
            if (personalForm.selectedShoppingId.equals("1") && personalForm.binding.occupationInput.getText().toString().trim().isEmpty()) {
                ActivityUtils.showToast(personalForm, "Please Enter your Occupation Details", 0);
                return;
            }
            if (personalForm.selectedEducationId.equals("1") && personalForm.binding.industrySpinner.getText().toString().trim().isEmpty()) {
                ActivityUtils.showToast(personalForm, "Please Select your Industry Details", 0);
                return;
            }
            if (personalForm.selectedIncomeId.equals("1") && personalForm.binding.incomeSpinner.getText().toString().trim().isEmpty()) {
                ActivityUtils.showToast(personalForm, "Please Select your Income Details", 0);
                return;
            }
            if (personalForm.selectedIndustryId.equals("1") && personalForm.binding.familyMembersInput.getText().toString().trim().isEmpty()) {
                ActivityUtils.showToast(personalForm, "Please Enter your Family Member Details", 0);
                return;
            }
            // dateOfBirth here is the form field, not the dateOfBirthInput checked earlier.
            if (personalForm.selectedLanguageId.equals("1") && personalForm.dateOfBirth.trim().isEmpty()) {
                ActivityUtils.showToast(personalForm, "Please Enter your Residential Status", 0);
                return;
            }
            if (personalForm.selectedSocialMediaId.equals("1") && personalForm.binding.pincodeInput.getText().toString().trim().isEmpty()) {
                ActivityUtils.showToast(personalForm, "Please Enter Pincode", 0);
                return;
            }
            if (personalForm.selectedHobbyId.equals("1") && personalForm.binding.districtInput.getText().toString().trim().isEmpty()) {
                ActivityUtils.showToast(personalForm, "Please Enter Your District", 0);
                return;
            }
            if (personalForm.selectedBrandId.equals("1") && personalForm.binding.languageSpinner.getText().toString().trim().isEmpty()) {
                ActivityUtils.showToast(personalForm, "Please Select your Language", 0);
                return;
            }
            if (personalForm.selectedDistrictId.equals("1") && personalForm.favoriteBrands.trim().isEmpty()) {
                ActivityUtils.showToast(personalForm, "Please Select Your Shopping Preferences", 0);
                return;
            }
            if (personalForm.selectedOccupationId.equals("1") && personalForm.binding.hobbiesInput.getText().toString().trim().isEmpty()) {
                ActivityUtils.showToast(personalForm, "Please Enter Your Hobbies", 0);
                return;
            }
            if (personalForm.selectedPinId.equals("1") && personalForm.binding.favouriteBrandsInput.getText().toString().trim().isEmpty()) {
                ActivityUtils.showToast(personalForm, "Please Enter Your Favourite Brands", 0);
                return;
            }
            // The loader is shown before the request is queued and is handed to both
            // PersonalFormListener instances.
            com.airbnb.lottie.network.c loader = new com.airbnb.lottie.network.c(29);
            loader.showLoader(personalForm);
            // The two PersonalFormListener instances differ only in action, 0 and 1, and share the
            // form and loader.
            PersonalFormRequest request = new PersonalFormRequest(personalForm, 1, "https://admin.service.example/api/user/update",
                    new PersonalFormListener(personalForm, loader, 0), new PersonalFormListener(personalForm, loader, 1), 0);
            // Queuing is the last step; onClick returns without waiting for the reply.
            com.payu.upisdk.util.a.w(personalForm).add(request);
            return;
        }
        // Reached only through a pattern mismatch when selectedGenderId is "1".
        ActivityUtils.showToast(personalForm, "Please Enter a valid email address", 0);
    }
}

/*
 * Copies the checked radio button of a profile group into the matching Profile field; the mode
 * says which field.
 */
package com.selbevo.collectivenew.Activites;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.selbevo.collectivenew.R;

/**
 * Handles radio button group changes for profile settings.
 */
public final class ProfileRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final int mode;
    public final Profile profile;
    
    public ProfileRadioListener(Profile profile, int mode) {
        this.mode = mode;
        this.profile = profile;
    }
    
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        RadioButton selectedRadio;

        switch (this.mode) {
            case 0:
                // The checked id is read back from the group instead of being taken from
                // checkedId, and the button's label is trimmed, so a label " Online " is stored as
                // "Online".
                selectedRadio = (RadioButton) this.profile.findViewById(group.getCheckedRadioButtonId());
                this.profile.shoppingPref = selectedRadio.getText().toString().trim();
                return;
            case 1:
                selectedRadio = (RadioButton) this.profile.findViewById(group.getCheckedRadioButtonId());
                this.profile.maritalStatus = selectedRadio.getText().toString().trim();
                return;
            // Mode 2 and any other value: the own-house button maps to "self", and every other
            // checked button maps to "rented".
            default:
                if (((RadioButton) this.profile.findViewById(group.getCheckedRadioButtonId())).getId() == R.id.radioOwnHouse) {
                    this.profile.residentialStatus = "self";
                } else {
                    this.profile.residentialStatus = "rented";
                }
                return;
        }


    }
}

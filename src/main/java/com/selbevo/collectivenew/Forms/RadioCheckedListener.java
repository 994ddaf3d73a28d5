/*
 * Copies a radio choice into a Personal_Form field whenever a group's checked button changes, with
 * mode choosing the group. Mode 0 stores gender text in firstName, 1 stores shopping text in
 * favoriteBrands, 2 stores marital status text in lastName, and any other value stores the
 * residential choice in dateOfBirth. PersonalFormRequest later sends these fields as gender,
 * shopping_preference, marital_status and res_status.
 */
package com.selbevo.collectivenew.Forms;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.selbevo.collectivenew.R;

public final class RadioCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final Personal_Form form;
    public final int mode;

    public RadioCheckedListener(Personal_Form personalForm, int i) {
        this.mode = i;
        this.form = personalForm;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        Personal_Form personal_Form;
        int id;
        switch (this.mode) {
            case 0:
                personal_Form = this.form;
                // The checked button is found through the group's current checked id, not the i
                // argument, and its trimmed label is stored.
                personal_Form.firstName = ((RadioButton) personal_Form.findViewById(personal_Form.binding.genderGroup.getCheckedRadioButtonId())).getText().toString().trim();
                return;
            case 1:
                personal_Form = this.form;
                personal_Form.favoriteBrands = ((RadioButton) personal_Form.findViewById(personal_Form.binding.shoppingGroup.getCheckedRadioButtonId())).getText().toString().trim();
                return;
            case 2:
                personal_Form = this.form;
                personal_Form.lastName = ((RadioButton) personal_Form.findViewById(personal_Form.binding.maritalStatusGroup.getCheckedRadioButtonId())).getText().toString().trim();
                return;
            default:
                personal_Form = this.form;
                // The residential choice is stored as a fixed word, not the button label:
                // radioOwnHouse gives "self" and any other button gives "rented".
                id = ((RadioButton) personal_Form.findViewById(personal_Form.binding.residentialGroup.getCheckedRadioButtonId())).getId();
                Personal_Form personal_Form2 = this.form;
                if (id == R.id.radioOwnHouse) {
                    personal_Form2.dateOfBirth = "self";
                    return;
                }
                personal_Form2.dateOfBirth = "rented";
                return;
        }
    }
}

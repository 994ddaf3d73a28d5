/*
 * Routes clicks on Personal_Form by action. Actions 0 to 2 toggle the income, industry and
 * education spinners, 3 opens a birth-date picker, 4 returns to Login, and 5 offers a photo source
 * dialog. Any other value toggles the language spinner. Each instance is bound to one view, and
 * the value it is built with picks the branch.
 */
package com.selbevo.collectivenew.Forms;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;

import com.selbevo.collectivenew.Activites.DatePickerListener;
import com.selbevo.collectivenew.R;
import com.skydoves.powerspinner.PowerSpinnerView;

import java.util.Calendar;

public final class PersonalFormClickListener implements View.OnClickListener {
    public final int action;
    public final Personal_Form form;

    public PersonalFormClickListener(Personal_Form form, int action) {
        this.action = action;
        this.form = form;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Personal_Form personalForm = this.form;
        switch (this.action) {
            case 0:
                personalForm.binding.incomeSpinner.showOrDismiss();
                return;
            case 1:
                personalForm.binding.industrySpinner.showOrDismiss();
                return;
            case 2:
                personalForm.binding.educationSpinner.showOrDismiss();
                return;
            case 3: {
                Calendar instance = Calendar.getInstance();
                // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH; the month is
                // zero-based, which is what DatePickerDialog expects.
                int year = instance.get(1);
                int month = instance.get(2);
                int day = instance.get(5);
                // The latest selectable birth date lies 16 years before today.
                Calendar maxDate = Calendar.getInstance();
                // Only the year changes: if today falls in year Y, the limit is the same month,
                // day and time of day in year Y−16.
                maxDate.set(1, year - 16);
                DatePickerDialog dialog = new DatePickerDialog(personalForm, new DatePickerListener(1, this), year, month, day);
                dialog.getDatePicker().setMaxDate(maxDate.getTimeInMillis());
                dialog.show();
                return;
            }
            case 4:
                personalForm.startActivity(new Intent(personalForm.getBaseContext(), Login.class));
                personalForm.finish();
                personalForm.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                return;
            case 5: {
                int initialIndex = Personal_Form.INITIAL_INDEX;
                personalForm.getClass();
                final CharSequence[] options = {"Take Photo", "Choose from Gallery", "Cancel"};
                AlertDialog.Builder builder = new AlertDialog.Builder(personalForm, R.style.AlertDialogCustom);
                builder.setTitle("Add Photo!");
                // The options array also goes to PhotoDialogListener, so it can turn the tapped
                // index back into its label.
                builder.setItems(options, new PhotoDialogListener(0, personalForm, options));
                builder.show();
                return;
            }
            default:
                personalForm.binding.languageSpinner.showOrDismiss();
                return;
        }
    }
}

/*
 * Turns a date chosen in a DatePickerDialog into "dd-MM-yyyy" text and writes it into a
 * date-of-birth field. The mode says which kind of click listener the target is, and through it
 * which screen's field gets the text.
 */
package com.selbevo.collectivenew.Activites;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

import com.selbevo.collectivenew.Forms.PersonalFormClickListener;

/**
 * Generic date picker listener for different purposes.
 */
public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    /**
     * 0 means the target is a ProfileClickListener, and any other value means a
     * PersonalFormClickListener. A mismatch between mode and target type throws ClassCastException
     * in onDateSet.
     */
    public final int mode;
    public final View.OnClickListener target;
    
    public DatePickerListener(int mode, View.OnClickListener target) {
        this.mode = mode;
        this.target = target;
    }
    
    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        String dayStr, monthStr;

        switch (this.mode) {
            case 0:
                // DatePicker months count from 0, so one is added before padding; day 5 with month
                // index 8 gives "05-09-" followed by the year.
                month = month + 1;
                if (day < 10) {
                    dayStr = "0" + day;
                }
                else {
                    dayStr = Integer.toString(day);
                }

                if (month < 10) {
                    monthStr = "0" + month;
                }
                else {
                    monthStr = Integer.toString(month);
                }
                ((ProfileClickListener) this.target).profile.dobText
                        .setText(dayStr + "-" + monthStr + "-" + year);
                break;
            default:
                month = month + 1;
                if (day < 10) {
                    dayStr = "0" + day;
                }
                else {
                    dayStr = Integer.toString(day);
                }

                if (month < 10) {
                    monthStr = "0" + month;
                }
                else {
                    monthStr = Integer.toString(month);
                }
                ((PersonalFormClickListener) this.target).form.binding.dateOfBirthInput
                        .setText(dayStr + "-" + monthStr + "-" + year);
                break;
        }

    }
}

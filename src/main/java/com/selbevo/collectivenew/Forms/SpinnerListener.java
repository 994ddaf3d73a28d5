/*
 * Serves the PowerSpinner views of Personal_Form as both the item-selected and the outside-touch
 * listener, with action naming the spinner: 0 language, 1 income, 2 industry, and any other value
 * education. A selection logs the new text and the name at the same index in the matching option
 * list. An outside touch dismisses that spinner. The numbering differs from
 * PersonalFormClickListener, where 0 is the income spinner.
 */
package com.selbevo.collectivenew.Forms;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

public final class SpinnerListener implements com.skydoves.powerspinner.OnSpinnerItemSelectedListener<Object>, com.skydoves.powerspinner.OnSpinnerOutsideTouchListener {
    public final int action;
    public final Personal_Form form;

    public SpinnerListener(Personal_Form form, int action) {
        this.action = action;
        this.form = form;
    }

    @Override // com.skydoves.powerspinner.OnSpinnerItemSelectedListener
    public void onItemSelected(int oldIndex, Object oldText, int newIndex, Object newText) {
        // Every case forwards the same arguments and ignores the old index and text; newText must
        // be a String, or the cast throws ClassCastException.
        switch (this.action) {
            case 0:
                onItemSelected(newIndex, (String) newText);
                return;
            case 1:
                onItemSelected(newIndex, (String) newText);
                return;
            case 2:
                onItemSelected(newIndex, (String) newText);
                return;
            default:
                onItemSelected(newIndex, (String) newText);
                return;
        }
    }

    /**
     * Lists by action: 0 languageOptions, 1 incomeOptions, 2 industryOptions, any other
     * educationOptions. index must be valid in that list, or get throws IndexOutOfBoundsException.
     */
    public void onItemSelected(int index, String item) {
        int action = this.action;
        Personal_Form personalForm = this.form;
        switch (action) {
            case 0:
                // The text the spinner reports is logged first, then the option's name goes to d.z
                // with a new builder and the tag.
                Log.d("SpinnerSelector", "onItemSelected: " + item);
                android.support.v4.media.d.z(new StringBuilder("onItemSelected: "),
                        personalForm.languageOptions.get(index).name, "SpinnerSelector");
                return;
            case 1:
                Log.d("SpinnerSelector", "onItemSelected: " + item);
                android.support.v4.media.d.z(new StringBuilder("onItemSelected: "),
                        personalForm.incomeOptions.get(index).name, "SpinnerSelector");
                return;
            case 2:
                Log.d("SpinnerSelector", "onItemSelected: " + item);
                android.support.v4.media.d.z(new StringBuilder("onItemSelected: "),
                        personalForm.industryOptions.get(index).name, "SpinnerSelector");
                return;
            default:
                Log.d("SpinnerSelector", "onItemSelected: " + item);
                android.support.v4.media.d.z(new StringBuilder("onItemSelected: "),
                        personalForm.educationOptions.get(index).name, "SpinnerSelector");
                return;
        }
    }

    @Override // com.skydoves.powerspinner.OnSpinnerOutsideTouchListener
    public void onSpinnerOutsideTouch(View view, MotionEvent motionEvent) {
        int action = this.action;
        Personal_Form personalForm = this.form;
        switch (action) {
            case 0:
                // dismiss only closes the dropdown, unlike showOrDismiss in
                // PersonalFormClickListener, which toggles it.
                personalForm.binding.languageSpinner.dismiss();
                return;
            case 1:
                personalForm.binding.incomeSpinner.dismiss();
                return;
            case 2:
                personalForm.binding.industrySpinner.dismiss();
                return;
            default:
                personalForm.binding.educationSpinner.dismiss();
                return;
        }
    }
}

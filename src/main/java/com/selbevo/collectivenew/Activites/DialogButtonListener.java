/*
 * Handles one dialog button by index: 0 only closes the dialog, while any other value finishes
 * this activity and the ones below it in its task, then closes the dialog.
 */
package com.selbevo.collectivenew.Activites;

import android.view.View;

public final class DialogButtonListener implements View.OnClickListener {
    public final int index;
    public final CategoryActivity activity;
    public final androidx.appcompat.app.AlertDialog dialog;

    public DialogButtonListener(CategoryActivity activity, androidx.appcompat.app.AlertDialog dialog, int index) {
        this.index = index;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        int index = this.index;
        androidx.appcompat.app.AppCompatDialog dialog = this.dialog;
        switch (index) {
            case 0:
                dialog.dismiss();
                break;
            default:
                this.activity.finishAffinity();
                dialog.dismiss();
                break;
        }
    }
}

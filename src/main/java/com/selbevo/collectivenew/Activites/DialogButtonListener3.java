/*
 * Handles a click on a button of a dialog shown from HomeActivity, and the mode fixed at
 * construction picks the action. Mode 0 calls finishAffinity on the activity. Any other mode calls
 * HomeActivity.requestLogout. Both branches then dismiss the dialog.
 */
package com.selbevo.collectivenew.Activites;

import android.view.View;

public final class DialogButtonListener3 implements View.OnClickListener {
    public final int mode;
    public final HomeActivity activity;
    public final androidx.appcompat.app.AlertDialog dialog;

    public DialogButtonListener3(HomeActivity homeActivity, androidx.appcompat.app.AlertDialog alertDialog, int listenerMode) {
        this.mode = listenerMode;
        this.activity = homeActivity;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        int currentMode = this.mode;
        androidx.appcompat.app.AppCompatDialog shownDialog = this.dialog;
        HomeActivity homeActivity = this.activity;
        // The activity call comes before dismiss in both branches, so it runs while the dialog is
        // still on screen.
        switch (currentMode) {
            case 0:
                homeActivity.finishAffinity();
                shownDialog.dismiss();
                return;
            default:
                HomeActivity.requestLogout(homeActivity);
                shownDialog.dismiss();
                return;
        }
    }
}

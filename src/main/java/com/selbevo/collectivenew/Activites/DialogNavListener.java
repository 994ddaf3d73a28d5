/*
 * Closes the wallet's success dialog when its OK view is clicked.
 */
package com.selbevo.collectivenew.Activites;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/** OK of the wallet's success dialog: closes it. */
public final class DialogNavListener implements View.OnClickListener {
    public final Wallet_A wallet;
    public final AlertDialog dialog;
    public final int mode;

    public DialogNavListener(Wallet_A wallet, AlertDialog dialog, int mode) {
        this.wallet = wallet;
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        // Only the dialog is dismissed; the wallet screen stays open.
        dialog.dismiss();
    }
}

/*
 * Closes the dialog that its OK button belongs to.
 */
package com.selbevo.collectivenew.Activites;

import android.app.Activity;
import android.content.DialogInterface;

/** OK of the payment error dialog (mode 0 store, 1 my courses): closes the dialog. */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final int mode;

    public DialogClickListener(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Dismissing is the whole action, whichever mode the listener was built with.
        dialog.dismiss();
    }
}

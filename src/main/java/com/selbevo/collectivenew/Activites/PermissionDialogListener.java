/*
 * Dialog button handler that drives the phone state permission flow of SplashScreen, with its
 * behaviour chosen by the action number given at construction. Action 0 requests the permission
 * directly. Any other action checks the permission: if it is already granted, control passes to
 * doPermissionGrantedStuffs; otherwise the system request is shown, or first a rationale dialog
 * whose only button is another instance of this listener with action 0.
 */
package com.selbevo.collectivenew.Activites;

import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.selbevo.collectivenew.R;

public final  class PermissionDialogListener implements DialogInterface.OnClickListener {
    public final int action;
    public final SplashScreen activity;

    public PermissionDialogListener(SplashScreen activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (action) {
            case 0:
                ActivityCompat.requestPermissions(this.activity, new String[]{"android.permission.READ_PHONE_STATE"}, 0);
                return;
            default:
                // A result of 0 means granted, so this branch handles the case where the
                // permission is still missing.
                if (ContextCompat.checkSelfPermission(activity, "android.permission.READ_PHONE_STATE") != 0) {
                    // True when the user has denied the request before without choosing not to be
                    // asked again; in that case the explanation is shown before asking.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.READ_PHONE_STATE")) {
                        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity).setTitle("Permission Request");
                        String message = activity.getString(R.string.permission_read_phone_state_rationale);
                        androidx.appcompat.app.AlertDialog.Builder params = builder;
                        // dialog message
                        params.setMessage(message);
                        // not cancelable
                        params.setCancelable(false);
                        androidx.appcompat.app.AlertDialog.Builder positiveBuilder = builder.setPositiveButton(android.R.string.yes, new PermissionDialogListener(activity, 0));
                        // dialog icon
                        positiveBuilder.setIcon(R.drawable.app_icon);
                        // show the dialog
                        positiveBuilder.show();
                    } else {
                        // Both request paths use request code 0, so the activity's result callback
                        // sees the same code whichever route was taken.
                        ActivityCompat.requestPermissions(activity, new String[]{"android.permission.READ_PHONE_STATE"}, 0);
                    }
                } else {
                    activity.doPermissionGrantedStuffs();
                }
                return;
        }
    }

}

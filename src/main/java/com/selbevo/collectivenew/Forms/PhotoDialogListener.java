/*
 * Answers taps in dialogs, with action deciding what owner and argument must be. Action 0 serves
 * the Add Photo dialog of Personal_Form: owner is the form and argument is the options array. The
 * tapped label chooses between a camera capture into a new file, the gallery picker, or
 * dismissing. Any other action dismisses the dialog, then calls showProgressDialog on owner with
 * argument cast to Activity.
 */
package com.selbevo.collectivenew.Forms;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.WindowManager;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;

public final class PhotoDialogListener implements DialogInterface.OnClickListener {
    public final int action;
    public final Object owner;
    public final Object argument;

    public PhotoDialogListener(int action, Object owner, Object argument) {
        this.action = action;
        this.owner = owner;
        this.argument = argument;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int action = this.action;
        Object owner = this.owner;
        Object argument = this.argument;
        switch (action) {
            case 0:
                // which indexes the same array given to setItems, so the code compares labels
                // instead of positions.
                CharSequence[] options = (CharSequence[]) argument;
                Personal_Form personalForm = (Personal_Form) owner;
                if (options[which].equals("Take Photo")) {
                    // Both launch paths go ahead only when b.g returns true for the form;
                    // otherwise the tap does nothing more.
                    if (com.wibmo.threeds2.sdk.util.location.b.g(personalForm)) {
                        int initialIndex = Personal_Form.INITIAL_INDEX;
                        personalForm.getClass();
                        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                        // resolveActivity returns null when no installed app handles
                        // IMAGE_CAPTURE, and the camera is then skipped.
                        if (intent.resolveActivity(personalForm.getPackageManager()) != null) {
                            File file = null;
                            try {
                                file = personalForm.createImageFile();
                            } catch (IOException unused) {
                            }
                            if (file != null) {
                                // The authority must match a FileProvider declared for this
                                // package, or getUriForFile throws IllegalArgumentException.
                                intent.putExtra("output", FileProvider.getUriForFile(personalForm, personalForm.getPackageName() + ".fileprovider", file));
                                // The camera writes the picture to that URI, and the result
                                // returns to the form under CAMERA_REQUEST_CODE.
                                personalForm.startActivityForResult(intent, personalForm.CAMERA_REQUEST_CODE);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                } else if (options[which].equals("Choose from Gallery")) {
                    if (com.wibmo.threeds2.sdk.util.location.b.g(personalForm)) {
                        personalForm.startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), personalForm.GALLERY_REQUEST_CODE);
                        return;
                    }
                    return;
                } else if (options[which].equals("Cancel")) {
                    dialogInterface.dismiss();
                    return;
                } else {
                    return;
                }
            default:
                try {
                    dialogInterface.dismiss();
                } catch (IllegalArgumentException | WindowManager.BadTokenException e) {
                    if (e.getMessage() != null) {
                        com.payu.socketverification.util.a.j("Caught Exception " + e.getMessage());
                    }
                }
                ((com.payu.socketverification.socket.b) owner).showProgressDialog((Activity) argument);
                return;
        }
    }
}

/*
 * Handles clicks in Invite_Upload_Activity, and the mode fixed at construction picks the action.
 * Most modes record which image slot is being filled by setting uploadType to a string from "1" to
 * "10", then start the gallery picker with request code 2. Modes 4 and 5 go back or open the
 * notepad. Mode 6 queues a VolleyParamsRequest to the image upload endpoint, and its outcome goes
 * to the two listener objects passed with it rather than to this class.
 */
package com.selbevo.collectivenew.Activites;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import com.selbevo.collectivenew.Activites.Notepad.NotepadActivity;
import com.selbevo.collectivenew.R;

public final class UploadImageClickListener implements View.OnClickListener {
    public final int mode;
    public final Invite_Upload_Activity activity;

    public UploadImageClickListener(Invite_Upload_Activity invite_Upload_Activity, int listenerMode) {
        this.mode = listenerMode;
        this.activity = invite_Upload_Activity;
    }

    @Override
    public final void onClick(View view) {
        int currentMode = this.mode;
        Invite_Upload_Activity invite_Upload_Activity = this.activity;
        // Mode to uploadType: 0→"7", 1→"8", 2→"9", 3→"10", 7→"1", 8→"2", 9→"3", 10→"4", 11→"5",
        // and any other mode→"6". For example, mode 2 stores "9" before opening the picker.
        switch (currentMode) {
            case 0:
                // uploadType is assigned before the permission check, so it changes even when no
                // picker opens.
                invite_Upload_Activity.uploadType = "7";
                // When canReadImages returns false, the click ends here and the listener takes no
                // other action.
                if (io.ktor.http.y.canReadImages(invite_Upload_Activity)) {
                    invite_Upload_Activity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 2);
                    return;
                }
                return;
            case 1:
                invite_Upload_Activity.uploadType = "8";
                if (io.ktor.http.y.canReadImages(invite_Upload_Activity)) {
                    invite_Upload_Activity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 2);
                    return;
                }
                return;
            case 2:
                invite_Upload_Activity.uploadType = "9";
                if (io.ktor.http.y.canReadImages(invite_Upload_Activity)) {
                    invite_Upload_Activity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 2);
                    return;
                }
                return;
            case 3:
                invite_Upload_Activity.uploadType = "10";
                if (io.ktor.http.y.canReadImages(invite_Upload_Activity)) {
                    invite_Upload_Activity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 2);
                    return;
                }
                return;
            case 4:
                invite_Upload_Activity.onBackPressed();
                return;
            case 5:
                invite_Upload_Activity.startActivity(new Intent(invite_Upload_Activity, (Class<?>) NotepadActivity.class));
                invite_Upload_Activity.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                return;
            case 6:
                // An empty pendingText stops the upload with a toast, and no request is sent. Any
                // other value lets the upload proceed.
                if (invite_Upload_Activity.pendingText.equals("")) {
                    Toast.makeText(invite_Upload_Activity, "Upload All Images", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The loader is put on screen before the request is queued, and this listener
                // never dismisses it.
                invite_Upload_Activity.apiClient.showLoader(invite_Upload_Activity);
                // The request is built with the activity but queued through its self field. Its
                // response and error go to the two listener objects created here, each bound to
                // the same activity.
                com.payu.upisdk.util.a.w(invite_Upload_Activity.self).add(new VolleyParamsRequest(invite_Upload_Activity, "https://appadmin.wisecircle.example/api/course/upload_image", new com.airbnb.lottie.network.c(invite_Upload_Activity, 21), new androidx.appcompat.app.W(invite_Upload_Activity, 23), 3));
                return;
            case 7:
                // Mode 7 opens the picker without the canReadImages check that the other slot
                // modes make.
                invite_Upload_Activity.uploadType = "1";
                invite_Upload_Activity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 2);
                return;
            case 8:
                invite_Upload_Activity.uploadType = "2";
                if (io.ktor.http.y.canReadImages(invite_Upload_Activity)) {
                    invite_Upload_Activity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 2);
                    return;
                }
                return;
            case 9:
                invite_Upload_Activity.uploadType = "3";
                if (io.ktor.http.y.canReadImages(invite_Upload_Activity)) {
                    invite_Upload_Activity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 2);
                    return;
                }
                return;
            case 10:
                invite_Upload_Activity.uploadType = "4";
                if (io.ktor.http.y.canReadImages(invite_Upload_Activity)) {
                    invite_Upload_Activity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 2);
                    return;
                }
                return;
            case 11:
                invite_Upload_Activity.uploadType = "5";
                if (io.ktor.http.y.canReadImages(invite_Upload_Activity)) {
                    invite_Upload_Activity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 2);
                    return;
                }
                return;
            default:
                // The default case covers slot "6", so any mode number outside 0 to 11 also lands
                // here.
                invite_Upload_Activity.uploadType = "6";
                if (io.ktor.http.y.canReadImages(invite_Upload_Activity)) {
                    invite_Upload_Activity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 2);
                    return;
                }
                return;
        }
    }
}

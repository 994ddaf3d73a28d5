/*
 * Handles clicks in Invite_Friends_Activity, and the mode fixed at construction chooses the
 * action. Mode 0 goes back, 1 opens the notepad and 2 opens Invite_Upload_Activity for the current
 * course. Modes 3 to 6 each open a share chooser carrying the same plain-text invitation, and any
 * other mode starts an image pick. Only the notepad and upload launches add the fade transition.
 */
package com.selbevo.collectivenew.Activites;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.selbevo.collectivenew.Activites.Notepad.NotepadActivity;
import com.selbevo.collectivenew.R;

public final class InviteFriendsClickListener implements View.OnClickListener {
    public final int mode;
    public final Invite_Friends_Activity activity;

    public InviteFriendsClickListener(Invite_Friends_Activity invite_Friends_Activity, int listenerMode) {
        this.mode = listenerMode;
        this.activity = invite_Friends_Activity;
    }

    @Override
    public final void onClick(View view) {
        int currentMode = this.mode;
        Invite_Friends_Activity invite_Friends_Activity = this.activity;
        switch (currentMode) {
            case 0:
                // Going back this way gives the same result as the system back key.
                invite_Friends_Activity.onBackPressed();
                return;
            case 1:
                invite_Friends_Activity.startActivity(new Intent(invite_Friends_Activity, (Class<?>) NotepadActivity.class));
                invite_Friends_Activity.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                return;
            case 2:
                Intent intent = new Intent(invite_Friends_Activity, (Class<?>) Invite_Upload_Activity.class);
                // courseId is read from the activity at click time and sent as "course_id", so the
                // upload screen gets the course that is current when the button is pressed.
                intent.putExtra("course_id", invite_Friends_Activity.courseId);
                invite_Friends_Activity.startActivity(intent);
                invite_Friends_Activity.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                return;
            case 3:
                // Cases 3 to 6 build the same intent, and only case 6's chooser title differs in
                // capitalisation. ACTION_SEND with type text/plain offers EXTRA_TEXT to any app
                // that accepts shared text.
                Intent intent2 = new Intent(android.content.Intent.ACTION_SEND);
                intent2.putExtra(android.content.Intent.EXTRA_TEXT, "Hey! I Am Using Wise Circle APP, Download our user-friendly App now. Download App Now Link: https://play.google.com/store/apps/details?id=com.selbevo.collectivenew.  Invite friends to join and unlock our exciting courses for free .");
                intent2.setType("text/plain");
                // createChooser makes the system show the app picker on every click, even if the
                // user has set a default handler for ACTION_SEND.
                invite_Friends_Activity.startActivity(Intent.createChooser(intent2, "Share Image"));
                return;
            case 4:
                Intent intent3 = new Intent(android.content.Intent.ACTION_SEND);
                intent3.putExtra(android.content.Intent.EXTRA_TEXT, "Hey! I Am Using Wise Circle APP, Download our user-friendly App now. Download App Now Link: https://play.google.com/store/apps/details?id=com.selbevo.collectivenew.  Invite friends to join and unlock our exciting courses for free .");
                intent3.setType("text/plain");
                invite_Friends_Activity.startActivity(Intent.createChooser(intent3, "Share Image"));
                return;
            case 5:
                Intent intent4 = new Intent(android.content.Intent.ACTION_SEND);
                intent4.putExtra(android.content.Intent.EXTRA_TEXT, "Hey! I Am Using Wise Circle APP, Download our user-friendly App now. Download App Now Link: https://play.google.com/store/apps/details?id=com.selbevo.collectivenew.  Invite friends to join and unlock our exciting courses for free .");
                intent4.setType("text/plain");
                invite_Friends_Activity.startActivity(Intent.createChooser(intent4, "Share Image"));
                return;
            case 6:
                Intent intent5 = new Intent(android.content.Intent.ACTION_SEND);
                intent5.putExtra(android.content.Intent.EXTRA_TEXT, "Hey! I Am Using Wise Circle APP, Download our user-friendly App now. Download App Now Link: https://play.google.com/store/apps/details?id=com.selbevo.collectivenew.  Invite friends to join and unlock our exciting courses for free .");
                intent5.setType("text/plain");
                invite_Friends_Activity.startActivity(Intent.createChooser(intent5, "share Image"));
                return;
            default:
                // uploadType is set before the picker starts, so it is already in place when the
                // result for request code 2 comes back to the activity.
                invite_Friends_Activity.uploadType = "1";
                // ACTION_PICK on the external images URI lets the user choose one image from
                // shared storage. The result is delivered through onActivityResult with request
                // code 2.
                invite_Friends_Activity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 2);
                return;
        }
    }
}

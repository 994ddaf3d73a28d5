/*
 * Dispatches taps on PracticeTest's menu controls using the action code fixed at construction.
 * Action 0 opens a practice report URL through an ACTION_VIEW intent. Action 1 goes back. Actions
 * 2 to 4 open the donation, chat and notepad screens, and any other value opens the wallet. Every
 * in-app screen started here uses the fadein/fadeout transition.
 */
package com.selbevo.collectivenew.Activites.New_Root.mind_gym;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;

import com.selbevo.collectivenew.Activites.DonationActivity;
import com.selbevo.collectivenew.Activites.Notepad.NotepadActivity;
import com.selbevo.collectivenew.Activites.Wallet_A;
import com.selbevo.collectivenew.Chat.ChatActivity;
import com.selbevo.collectivenew.R;

public final class PracticeMenuClickListener implements View.OnClickListener {

    public final PracticeTest activity;

    /**
     * Codes 0 to 4 are handled explicitly, and every other value, including negative ones, falls
     * through to the wallet.
     */
    public final int action;

    public PracticeMenuClickListener(final PracticeTest activity,
            final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(@NonNull final View view) {
        int action = this.action;
        PracticeTest activity = this.activity;

        switch (action) {
            case 0:
                // The user id is read from the login_portal preferences at tap time and inserted
                // into the URL in place of %s.
                final String reportUrl = String.format(
                        "https://appadmin.learnhub.example/home/download_practice_report?user_id=%s",
                        activity.getSharedPreferences("login_portal",
                                Context.MODE_PRIVATE).getString("user_id", ""));

                // An ACTION_VIEW intent with this URI leaves the choice of handler to the system.
                // Unlike the in-app screens, this case applies no fade transition.
                final Intent reportIntent = new Intent("android.intent.action.VIEW",
                        Uri.parse(reportUrl));
                activity.startActivity(reportIntent);
                break;
            case 1:
                // Going through the OnBackPressedDispatcher runs any registered back callbacks
                // before the default back behaviour.
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            case 2:
                @NonNull final Intent donateIntent = new Intent(
                        activity, DonationActivity.class);
                activity.startActivity(donateIntent);
                activity.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case 3:
                @NonNull final Intent chatIntent = new Intent(
                        activity,
                        ChatActivity.class);
                activity.startActivity(chatIntent);
                activity.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case 4:
                @NonNull final Intent notepadIntent = new Intent(activity, NotepadActivity.class);
                activity.startActivity(notepadIntent);
                activity.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            default:
                @NonNull final Intent walletIntent = new Intent(activity, Wallet_A.class);
                activity.startActivity(walletIntent);
                activity.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        }
    }
}

/*
 * Click handler for the refer screen. Mode 0 goes back, and any other mode opens a share chooser
 * with a plain-text invitation that carries the activity's referral code.
 */
package com.selbevo.collectivenew.Activites;

import android.content.Intent;
import android.view.View;

import com.selbevo.collectivenew.R;

/**
 * Handles click events for the refer and share buttons.
 */
public final class ReferShareListener implements View.OnClickListener {
    public final int mode;
    public final Refer_and_Earn_A activity;
    
    public ReferShareListener(Refer_and_Earn_A activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
    
    @Override
    public void onClick(View view) {
        Intent shareIntent;
        String appName, shareText;
        
        switch (this.mode) {
            case 0: // Back button
                this.activity.onBackPressed();
                break;
                
            default: // Share button
                // ACTION_SEND with text/plain lets any app that accepts plain text receive the
                // message, and createChooser asks the user each time instead of using a default
                // app.
                shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Excellence");
                
                appName = this.activity.getString(R.string.app_name);
                // The code is read from the activity at click time, so an empty stored code
                // produces "with  Refferal code" in the message.
                shareText = "\nRegister on " + appName + " with " + activity.referralCode + " Refferal code. Download on\n"
                        + "https://play.google.com/store/apps/details?id=com.selbevo.collectivenew\n";
                
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                this.activity.startActivity(Intent.createChooser(shareIntent, "choose one"));
                break;
        }
    }
}

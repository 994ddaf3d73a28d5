/*
 * Refer screen that reads the stored referral code from the "login_portal" preferences, shows it,
 * and wires the back and share controls to ReferShareListener modes 0 and 1.
 */
package com.selbevo.collectivenew.Activites;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.selbevo.collectivenew.R;
import android.content.Context;

public class Refer_and_Earn_A extends AppCompatActivity {
    public String referralCode;
    
    public TextView referralText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refer_and__earn_);
        this.referralText = (TextView) findViewById(R.id.txtreffer);
        findViewById(R.id.imgback).setOnClickListener(new ReferShareListener(this, 0));
        SharedPreferences sharedPreferences = getSharedPreferences("login_portal", Context.MODE_PRIVATE);
        // The preference key is spelled "refferal" and must match the key used when the code was
        // saved; a missing key gives an empty code.
        this.referralCode = sharedPreferences.getString("refferal", "");
        String str = this.referralCode;
        // Both branches set the same text and share listener, so an empty code still shows a blank
        // label and a working share button.
        if (str != null && !str.equals("")) {
            ((TextView) findViewById(R.id.txtreferal)).setText("" + this.referralCode);
            // Html.fromHtml treats these newlines as whitespace, so they add no line breaks.
            this.referralText.setText(Html.fromHtml("Refer Your Friend and Get money. When Your Friend buy their first course\n\n"));
            findViewById(R.id.txtbtnreffer).setOnClickListener(new ReferShareListener(this, 1));
            return;
        }
        ((TextView) findViewById(R.id.txtreferal)).setText("" + this.referralCode);
        this.referralText.setText(Html.fromHtml("Refer Your Friend and Get money. When Your Friend buy their first course\n\n"));
        findViewById(R.id.txtbtnreffer).setOnClickListener(new ReferShareListener(this, 1));
    }
}

/*
 * Shows the subscription offer for the category whose id arrives in the "catid" extra, and passes
 * that id on whichever way the user leaves. Subscribe starts PaymentActivity on top of this
 * screen. Later and back both run onBackPressed, which opens RootHomeActivity and closes this
 * screen.
 */
package com.selbevo.collectivenew.Activites.New_Root;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.selbevo.collectivenew.R;

/**
 * Offers the subscription to a user whose subscription_status is "0". Subscribe opens the UPI
 * payment for the category in the "catid" extra; later (or back) returns to the locked home.
 */
public class SubscriptionActivity extends AppCompatActivity {
    public String catId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscription);
        // Read once here and kept, so that both exits forward the same id. It is null when the
        // extra is absent, and it is passed on as it is.
        catId = getIntent().getStringExtra("catid");
        findViewById(R.id.btn_subscribe).setOnClickListener(view -> {
            Intent intent = new Intent(this, PaymentActivity.class);
            intent.putExtra("catid", catId);
            startActivity(intent);
            overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        });
        // Later reuses the back path instead of its own code, so both ways out behave the same.
        findViewById(R.id.btn_later).setOnClickListener(view -> onBackPressed());
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back does not simply close the screen. It starts
        // RootHomeActivity and then finishes, which keeps this screen off the back stack. The fade
        // must be set right after the start and the finish so that it applies to this transition.
        Intent intent = new Intent(this, RootHomeActivity.class);
        intent.putExtra("catid", catId);
        startActivity(intent);
        finish();
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
    }
}

/*
 * onCreate binds the layout, normalises catid and wires each tile to a RootNavClickListener code,
 * with both the bottom navigation and the Firebase token task handled by RootHomeCallbacks type 1.
 * Every onResume posts two ParamsRequest2 calls, user profile and last activity, each with its own
 * RootHomeCallbacks, so the data refreshes whenever the screen returns. Shared state such as
 * subscriptionStatus, catId, fcmToken and the continue-learning views sits in public fields for
 * the helper classes; LockedFeatureClickListener, for example, reads catId.
 */
package com.selbevo.collectivenew.Activites.New_Root;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.messaging.FirebaseMessaging;
import com.selbevo.collectivenew.Activites.ParamsRequest2;
import com.selbevo.collectivenew.Forms.Login;
import com.selbevo.collectivenew.databinding.ActivityRootHomeBinding;

/**
 * Home after login: feature tiles, wallet balance, the continue-learning row and the bottom
 * navigation. RootHomeCallbacks answers the user-data request (type 1) and the continue-learning
 * request (type 0), and locks the premium tiles while subscription_status is "0".
 */
public class RootHomeActivity extends AppCompatActivity {
    public ActivityRootHomeBinding binding;
    /** Locked until the user-data reply says otherwise. */
    public String subscriptionStatus = "0";
    public String catId;
    /**
     * Starts empty, and onResume sends whatever value it holds at that moment, so a request made
     * before anything sets it carries an empty string.
     */
    public String fcmToken = "";
    public String lastCourseName = "";
    public View continueLayout;
    public TextView continueCourseName;
    public View continueButton;

    /** Removes the saved login so the next start goes to Login. */
    public static void clearSession(RootHomeActivity activity) {
        // clear wipes every key in login_portal, including user_id, phoneno and email, which other
        // screens read; apply writes to disk in the background, but the in-memory values change at
        // once.
        activity.getSharedPreferences("login_portal", Context.MODE_PRIVATE).edit().clear().apply();
    }

    public static String getDeviceId(Context context) {
        // Settings.Secure.getString returns null when the setting is absent, so callers may get
        // null.
        return Settings.Secure.getString(context.getContentResolver(), "android_id");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRootHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        catId = getIntent().getStringExtra("catid");
        // Turned into an empty string so that catid extras passed on from here, as in
        // LockedFeatureClickListener, are never null.
        if (catId == null) {
            catId = "";
        }
        continueLayout = binding.continueLayout;
        continueCourseName = binding.continueCourseName;
        continueButton = binding.continueButton;
        // The wallet tile and the balance layout both use code 2, so they behave the same.
        binding.lockedFeatureTile.setOnClickListener(new RootNavClickListener(this, 0));
        binding.notepadTile.setOnClickListener(new RootNavClickListener(this, 1));
        binding.walletTile.setOnClickListener(new RootNavClickListener(this, 2));
        binding.walletBalanceLayout.setOnClickListener(new RootNavClickListener(this, 2));
        binding.chatTile.setOnClickListener(new RootNavClickListener(this, 3));
        binding.lockedFeatureCard.setOnClickListener(new RootNavClickListener(this, 4));
        binding.surveysTile.setOnClickListener(new RootNavClickListener(this, 5));
        binding.lockedFeatureRow.setOnClickListener(new RootNavClickListener(this, 6));
        binding.lockedFeatureButton.setOnClickListener(new RootNavClickListener(this, 7));
        binding.bottomNavigation.setOnItemSelectedListener(new RootHomeCallbacks(this, 1));
        // getToken completes asynchronously, and its result reaches a separate RootHomeCallbacks
        // instance, not the ones used for the requests.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new RootHomeCallbacks(this, 1));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each request gets its own callbacks instance whose type tells the replies apart; being
        // in onResume, both requests repeat every time the user comes back.
        RootHomeCallbacks userData = new RootHomeCallbacks(this, 1);
        com.payu.upisdk.util.a.w(this).add(new ParamsRequest2(this, "https://appadmin.learning.example/api/User/Userprofile", userData, userData, fcmToken, 1));
        RootHomeCallbacks lastActivity = new RootHomeCallbacks(this, 0);
        com.payu.upisdk.util.a.w(this).add(new ParamsRequest2(this, "https://appadmin.learning.example/api/User/last_activity", lastActivity, lastActivity, fcmToken, 1));
    }

    /** Code 403: the account is blocked; the only way on is to leave the app. */
    public void handleForbidden() {
        // The dialog cannot be cancelled, so back or an outside tap cannot dismiss it and leave
        // the blocked account on the home screen.
        new AlertDialog.Builder(this)
                .setTitle("Account Blocked")
                .setMessage("Your account has been blocked. Please contact support.")
                .setCancelable(false)
                .setPositiveButton("Exit", (dialog, which) -> finishAffinity())
                .setNegativeButton("Logout", (dialog, which) -> {
                    // The session is cleared before Login starts, and finishAffinity then closes
                    // this activity and the ones below it in the task, so back cannot return here.
                    clearSession(this);
                    startActivity(new Intent(this, Login.class));
                    finishAffinity();
                })
                .show();
    }
}

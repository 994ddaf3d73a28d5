/*
 * Splash activity that loads the stored user id, then routes the launching intent after a
 * one-second delay. VIEW links ending in "courses" or "savings" get their own handlers, and
 * everything else gets the default SplashNavigator. onNewIntent repeats the routing when a new
 * intent reaches an existing instance. A permission result with request code 0 either runs the
 * granted path, which schedules SplashNavigator mode 2 after two seconds, or shows a dialog that
 * can only be closed with its button.
 */
package com.selbevo.collectivenew.Activites;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.selbevo.collectivenew.R;

public class SplashScreen extends AppCompatActivity {

    public String userId;

    public final void doPermissionGrantedStuffs() {
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService("phone");
        // onRequestPermissionsResult calls this on a grant, and this schedules the mode 2
        // navigation.
        new Handler().postDelayed(new SplashNavigator(this, 2), 2000);
        Context applicationContext = getApplicationContext();
        // Logs a device identifier: the Settings.Secure android_id on API 29 and above, otherwise
        // TelephonyManager.getDeviceId for slot index 1.
        Log.e("PermissionGranted=>>", "doPermissionGrantedStuffs: " + (Build.VERSION.SDK_INT >= 29
                ? Settings.Secure.getString(applicationContext.getContentResolver(), "android_id")
                : ((TelephonyManager) applicationContext.getSystemService("phone")).getDeviceId(1)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        // Read before routing because the SplashNavigator branches use this field when they run.
        this.userId = getSharedPreferences("login_portal", Context.MODE_PRIVATE).getString("user_id", "");
        handleIntent(getIntent());
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    public final void handleIntent(Intent intent) {
        String action = intent.getAction();
        Uri data = intent.getData();
        if ("android.intent.action.VIEW".equals(action) && data != null) {
            String lastPathSegment = data.getLastPathSegment();
            Log.d("IntentData", String.valueOf(lastPathSegment));
            if ("courses".equals(lastPathSegment)) {
                new Handler().postDelayed(new SplashNavigator(this, 1), 1000);
                return;
            } else if ("savings".equals(lastPathSegment)) {
                // The "item" query value is passed on unchanged and is null when the link has no
                // such parameter.
                String queryParameter = data.getQueryParameter("item");
                Log.d("IntentData", String.valueOf(queryParameter));
                new Handler().postDelayed(new androidx.appcompat.widget.j(10, this, queryParameter), 1000);
                return;
            } else {
                new Handler().postDelayed(new SplashNavigator(this, 0), 1000);
                return;
            }
        }
        // Non-VIEW intents, and VIEW intents without data, fall through to the default navigation.
        new Handler().postDelayed(new SplashNavigator(this, 0), 1000);
    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        if (i == 0) {
            // The permission counts as granted only when exactly one result came back and it
            // equals 0, the value of PackageManager.PERMISSION_GRANTED.
            if (iArr.length == 1 && iArr[0] == 0) {
                doPermissionGrantedStuffs();
                return;
            }
            String string = getString(R.string.permissions_not_granted_read_phone_state);
            AlertDialog.Builder builder = new AlertDialog.Builder(this).setTitle("Permission Request");
            builder.setMessage(string);
            builder.setCancelable(false);
            AlertDialog.Builder builderWithButton = builder.setPositiveButton(android.R.string.yes, new PermissionDialogListener(this, 1));
            builderWithButton.setIcon(R.drawable.app_icon);
            builderWithButton.show();
        }
    }

}

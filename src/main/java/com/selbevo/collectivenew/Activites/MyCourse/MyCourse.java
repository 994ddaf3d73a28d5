/*
 * Shows the user's course list screen with a navigation drawer, and hosts the payment and logout
 * flows. onCreate seeds Firebase Remote Config defaults with the installed version name, starts a
 * fetch-and-activate and queues a profile request. It then sets up the toolbar, drawer and course
 * RecyclerView. onResume then requests the course list each time the activity comes to the
 * foreground. Drawer choices start other activities, and logout goes through a confirmation dialog
 * whose positive button is handled by MyCourseDialogClickListener. The payment SDK's success
 * callback forwards its string to makePayment, which posts it to the server. The static helpers
 * logout and saveUserData work on the same "login_portal" preferences that onCreate and
 * ChapterList read.
 */
package com.selbevo.collectivenew.Activites.MyCourse;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selbevo.collectivenew.Activites.About_Us;
import com.selbevo.collectivenew.Activites.DeleteWebViewActivity;
import com.selbevo.collectivenew.Activites.DialogClickListener;
import com.selbevo.collectivenew.Activites.HomeActivity;
import com.selbevo.collectivenew.Activites.MainActivity;
import com.selbevo.collectivenew.Activites.NavDrawerToggle;
import com.selbevo.collectivenew.Activites.ParamsRequest2;
import com.selbevo.collectivenew.Activites.Profile;
import com.selbevo.collectivenew.Activites.Refer_and_Earn_A;
import com.selbevo.collectivenew.Activites.Wallet_A;
import com.selbevo.collectivenew.Activites.reports.CertificatesLogActivity;
import com.selbevo.collectivenew.Activites.reports.MindGymReport;
import com.selbevo.collectivenew.Activites.reports.QuizReport;
import com.selbevo.collectivenew.Activites.reports.SurveyReport;
import com.selbevo.collectivenew.Chat.ChatActivity;
import com.selbevo.collectivenew.Forms.Login;
import com.selbevo.collectivenew.R;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.razorpay.PaymentResultListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MyCourse extends androidx.appcompat.app.AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, PaymentResultListener {

    public Toolbar toolbar;
    public androidx.appcompat.app.ActionBar actionBar;

    public ArrayList courses = new ArrayList();
    public RecyclerView courseList;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public LinearLayout noDataLayout;
    public String userId;
    public String cateId;
    public static final int NO_FLAG = 0;

    //Firebase Remote Config
    public HashMap<String, Object> defaultConfig;
    public String appVersion; // This app version
    /**
     * Obtained once at construction, before onCreate runs, so every method here uses the same
     * Remote Config instance for the default Firebase app.
     */
    public final FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_course);

        //FireBase Remote Config Start
        try {
            // Looking up the app's own package normally succeeds; if it throws, appVersion stays
            // null and that null is what gets put into defaultConfig below.
            appVersion = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        defaultConfig = new HashMap<String, Object>();
        defaultConfig.put("latest_app_version", appVersion);

        // Defaults are stored as strings; byte arrays are decoded first
        HashMap<String, String> defaultStrings = new HashMap<>();
        // defaultConfig holds only the single entry put just above, so this loop visits exactly
        // one entry; a String value passes through unchanged by toString(), while a byte[] would
        // be decoded with the platform default charset.
        for (Map.Entry<String, Object> entry : defaultConfig.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof byte[]) {
                defaultStrings.put(entry.getKey(), new String((byte[]) value));
                continue;
            }
            defaultStrings.put(entry.getKey(), value.toString());
        }
        // The strings are copied into a new HashMap<String, Object> because a HashMap<String,
        // String> is not assignable to the Map<String, Object> parameter, since Java generics are
        // invariant.
        remoteConfig.setDefaultsAsync(new HashMap<String, Object>(defaultStrings));

        prefs = this.getSharedPreferences("login_portal", Context.MODE_PRIVATE);
        // Read again later as the "catid" extra passed to MainActivity from the store entry in the
        // drawer; empty string when the key is absent.
        cateId = prefs.getString("cate_id", "");

        // Apply the remote config settings
        long minimumFetchInterval = 12 * 60 * 60L; // the library's default minimum fetch interval
        FirebaseRemoteConfigSettings.Builder builder =
                new FirebaseRemoteConfigSettings.Builder();
        // A fetch that takes longer than 60 seconds fails instead of waiting indefinitely.
        builder.setFetchTimeoutInSeconds(60L);
        builder.setMinimumFetchIntervalInSeconds(minimumFetchInterval);
        remoteConfig.setConfigSettingsAsync(builder.build());

        remoteConfig.fetchAndActivate().addOnCompleteListener(
                new com.airbnb.lottie.network.c(MyCourse.this, 22));
        // fetchAndActivate runs asynchronously, so this reads whatever value is active at this
        // moment rather than the result of the fetch just started.
        Log.d("MainActivity", "Default value: ".concat(remoteConfig.getString("latest_app_version")));
        //FireBase Remote Config End


        com.airbnb.lottie.network.c lottieAnimation = new com.airbnb.lottie.network.c(29);
        lottieAnimation.showLoader(this);

        MyCourseResponseHandler successListener = new MyCourseResponseHandler(this, lottieAnimation, 2);
        MyCourseResponseHandler errorListener = new MyCourseResponseHandler(this, lottieAnimation, 3);

        // The profile request is queued before the toolbar, drawer and list are set up; Volley
        // performs it off the main thread and delivers the result to the listeners on the main
        // thread.
        UserCourseRequest request = new UserCourseRequest(this, "https://appadmin.learning.example/api/User/Userprofile", successListener, errorListener, 1);

        com.android.volley.RequestQueue queue = com.payu.upisdk.util.a.w(this);
        queue.add(request);


        prefs = this.getSharedPreferences("login_portal", Context.MODE_PRIVATE);
        // Reread here after the profile request was created; these keys are the ones written by
        // saveUserData.
        userId = prefs.getString("user_id", "");
        prefs.getString("fname", "");
        prefs.getString("refferal", "");
        prefs.getString("phoneno", "");

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setTitle("My Courses");

        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);

        NavDrawerToggle toggle = new NavDrawerToggle(this, drawer, toolbar, 2);
        // Registering the toggle as a drawer listener lets it follow open and close events, and
        // syncState aligns its toolbar indicator with the drawer's current state.
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        navigationView.setNavigationItemSelectedListener(this);
        // Ensures the screen always opens with the drawer shut, whatever state the layout started
        // in.
        drawer.closeDrawer(GravityCompat.START);
        View no_content_button2 = findViewById(R.id.no_content_button2);
        no_content_button2.setOnClickListener(new androidx.appcompat.app.b(this, 7));

        courses = new ArrayList();
        courseList = (RecyclerView) findViewById(R.id.course_items_list);
        noDataLayout = (LinearLayout) findViewById(R.id.ll_no_data);
        // A RecyclerView lays out nothing without a layout manager, so this vertical
        // LinearLayoutManager is set before any data arrives from onResume's request.
        courseList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        Log.d("3", "onCreateView: " + courses.size());
    }


    @Override
    public final void onResume() {
        super.onResume();
        Context context = getApplicationContext();
        // Runs on first start right after onCreate and again on each return, so the course list is
        // requested anew every time the screen comes back.
        if (io.ktor.http.y.isOnline(context)) {


            com.airbnb.lottie.network.c lottieAnimation = new com.airbnb.lottie.network.c(29);
            lottieAnimation.showLoader(this);

            MyCourseResponseHandler responseListener = new MyCourseResponseHandler(this, lottieAnimation, 4);
            MyCourseResponseHandler errorListener = new MyCourseResponseHandler(this, lottieAnimation, 5);
            UserCourseRequest request = new UserCourseRequest(this, "https://appadmin.learning.example/api/user/user_course_list", responseListener, errorListener, 3);

            com.android.volley.RequestQueue queue = com.payu.upisdk.util.a.w(getApplicationContext());
            // Same policy as ChapterList: 3000 ms for the first attempt and, with the default
            // single retry and multiplier 1, 6000 ms for the second.
            request.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(3000, com.android.volley.DefaultRetryPolicy.DEFAULT_MAX_RETRIES, com.android.volley.DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            queue.add(request);
        } else {

            Toast.makeText(getApplicationContext(), "Internet Connection Not Available", Toast.LENGTH_SHORT).show();

        }
    }


    /**
     * Called from onPaymentSuccess with the string the payment SDK returned; that same string goes
     * both into the request as its parameter and into PaymentResponseListener.
     */
    public final void makePayment(String responseString) {
        ProgressDialog pd = new ProgressDialog(this);
        // A non-cancelable dialog cannot be dismissed with back or an outside tap, so the user
        // stays on this screen until something calls dismiss on pd, which is handed to both
        // listeners.
        pd.setCancelable(false);
        pd.setMessage("Making payment..");
        pd.show();

        ParamsRequest2 request = new ParamsRequest2(this, "https://appadmin.learning.example/api/order/pay_now", new PaymentResponseListener(this, pd, responseString), new PaymentErrorListener(this, pd, 0), responseString, 2);
        com.android.volley.RequestQueue queue = com.payu.upisdk.util.a.w(getApplicationContext());
        request.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(3000, com.android.volley.DefaultRetryPolicy.DEFAULT_MAX_RETRIES, com.android.volley.DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(request);
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.nav_home) {
            Intent home_a = new Intent(MyCourse.this, Profile.class);
            startActivity(home_a);
            overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        } else if (id == R.id.nav_order) {
            Intent classroom_a = new Intent(MyCourse.this, MyCourse.class);
            startActivity(classroom_a);
            overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        } else if (id == R.id.nav_store) {
            Intent store_a = new Intent(MyCourse.this, MainActivity.class);
            // Forwards the category id read from preferences in onCreate, which is empty if none
            // was saved.
            store_a.putExtra("catid", cateId);
            startActivity(store_a);
            overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        } else if (id == R.id.nav_my_courses) {
            Intent mycourse_a = new Intent(MyCourse.this, MyCourse.class);
            startActivity(mycourse_a);
            overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        } else if (id == R.id.nav_chat) {
            Intent chat_a = new Intent(MyCourse.this, ChatActivity.class);
            startActivity(chat_a);
            overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        } else if (id == R.id.nav_my_courses) {
            Intent myCourse_a = new Intent(MyCourse.this, MyCourse.class);
            finish();
            startActivity(myCourse_a);
            overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        } else if (id == R.id.nav_homepage) {
            Intent myCourse_a = new Intent(MyCourse.this, HomeActivity.class);
            // finish() only marks this activity to close, so the HomeActivity start that follows
            // still happens, and this screen is removed from the back stack.
            finish();
            startActivity(myCourse_a);
            overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        } else if (id == R.id.nav_quiz_progress) {
            Log.d("MENU_CLICKED", "QUIZ Progress");
            Intent quiz_report = new Intent(MyCourse.this, QuizReport.class);
            startActivity(quiz_report);
            overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        } else if (id == R.id.nav_quiz_certificates) {
            Intent fromOnItemClick = new Intent(this, CertificatesLogActivity.class);
            startActivity(fromOnItemClick);
            overridePendingTransition(R.anim.fadein, R.anim.fadeout);

        } else if (id == R.id.nav_game_progress) {
            Intent quiz_report = new Intent(MyCourse.this, MindGymReport.class);
            startActivity(quiz_report);
            overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        } else if (id == R.id.nav_survey_progress) {
            Intent quiz_report = new Intent(MyCourse.this, SurveyReport.class);
            startActivity(quiz_report);
            overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        } else if (id == R.id.nav_wallet) {
            startActivity(new Intent(MyCourse.this, Wallet_A.class));
            overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        } else if (id == R.id.nav_homepage) {
            Intent homepage = new Intent(MyCourse.this, HomeActivity.class);
            startActivity(homepage);
            overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        } else if (id == R.id.nav_contact) {
            Intent tutor_a = new Intent(MyCourse.this, About_Us.class);
            tutor_a.putExtra("flag", "4");
            startActivity(tutor_a);
            overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        } else if (id == R.id.nav_share) {
            Intent refer_a = new Intent(MyCourse.this, Refer_and_Earn_A.class);
            startActivity(refer_a);
            overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        } else if (id == R.id.nav_delete) {
            Intent refer_a = new Intent(MyCourse.this, DeleteWebViewActivity.class);
            refer_a.putExtra("url", "https://appadmin.learning.example/delete-account");
            startActivity(refer_a);
        } else if (id == R.id.nav_logout) {
            androidx.appcompat.app.AlertDialog.Builder notLoginDialog = new androidx.appcompat.app.AlertDialog.Builder(MyCourse.this);

            notLoginDialog.setTitle(R.string.confirmation);
            notLoginDialog.setMessage(R.string.logout_confirmation_text);

            // A null listener still lets the button dismiss the dialog, because AlertDialog
            // buttons close it automatically.
            notLoginDialog.setNegativeButton(R.string.CANCEL, null);
            MyCourseDialogClickListener dialogClickListener = new MyCourseDialogClickListener(this, 0);
            notLoginDialog.setPositiveButton(R.string.YES, dialogClickListener);
            // With cancelation off, back and outside taps do nothing, so the user must pick Cancel
            // or Yes.
            notLoginDialog.setCancelable(false);
            notLoginDialog.show();
        }

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Signs out of Firebase, wipes the stored session and opens Login in a fresh task.
     */
    public static void logout(MyCourse myCourse) {
        FirebaseAuth.getInstance().signOut();
        Log.d("Hello_Intent", "ClearAllSherf: " + getDeviceId3(myCourse.getApplicationContext()));
        SharedPreferences clearPrefs = myCourse.getSharedPreferences("login_portal", Context.MODE_PRIVATE);
        SharedPreferences.Editor clearPrefsEditor = clearPrefs.edit();
        // clear() removes every key in "login_portal", including user_id and cate_id. apply()
        // updates the in-memory values at once and writes to disk in the background, so the
        // ChapterList and MyCourse reads that follow already see empty values.
        clearPrefsEditor.clear();
        clearPrefsEditor.apply();

        Intent logout = new Intent(myCourse.getApplicationContext(), Login.class);
        // setFlags replaces any existing flags and addFlags ORs into them, so the final set is
        // CLEAR_TOP, NEW_TASK and CLEAR_TASK; NEW_TASK with CLEAR_TASK empties the existing task,
        // so back from Login cannot reach the signed-in screens.
        logout.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        logout.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The device id is computed a second time here rather than reused from the log line above,
        // with the same result.
        logout.putExtra("imei", getDeviceId3(myCourse.getApplicationContext()));
        myCourse.startActivity(logout);
        myCourse.finish();
        myCourse.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        Toast.makeText(myCourse, "Logout Successfully", Toast.LENGTH_SHORT).show();
    }


    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final void onPaymentSuccess(String s) {
        try {
            makePayment(s);
        } catch (Exception e) {
            Log.e("tag_error", "Exception in onPaymentSuccess", e);
            com.payu.socketverification.util.a.x(this, new DialogClickListener(MyCourse.this, 1));
        }
    }


    @Override
    public final void onPaymentError(int i, String s) {
    }


    /**
     * Returns ANDROID_ID on API 29 and newer, where apps without special privileges cannot read
     * hardware identifiers. Older versions use TelephonyManager.getDeviceId(1), which asks for
     * slot index 1, the second SIM slot, and needs the READ_PHONE_STATE permission; either source
     * can yield null.
     */
    public static String getDeviceId3(Context context) {
        String deviceId;
        if (Build.VERSION.SDK_INT >= 29) {
            deviceId = Settings.Secure.getString(context.getContentResolver(), "android_id");
        } else {
            final TelephonyManager mTelephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            deviceId = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId(1);
        }


        return deviceId;
    }


    /**
     * Replaces the activity's prefs and prefsEditor fields and writes six keys: param goes under
     * "flag" and param2 under "refferal". These are the keys that onCreate and ChapterList read
     * back. apply() makes them visible in memory at once and persists them asynchronously.
     */
    public static void saveUserData(MyCourse myCourse, String userId, String phone_number, String first_name, String param, String address, String param2) {
        myCourse.prefs = myCourse.getSharedPreferences("login_portal", Context.MODE_PRIVATE);

        myCourse.prefsEditor = myCourse.prefs.edit();
        myCourse.prefsEditor.putString("user_id", userId);
        myCourse.prefsEditor.putString("fname", first_name);
        myCourse.prefsEditor.putString("flag", param);
        myCourse.prefsEditor.putString("phoneno", phone_number);
        myCourse.prefsEditor.putString("address", address);
        myCourse.prefsEditor.putString("refferal", param2);
        myCourse.prefsEditor.apply();
    }
}

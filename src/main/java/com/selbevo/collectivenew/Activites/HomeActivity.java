/*
 * Builds the home screen: a toolbar showing the user's first name with a greeting based on the
 * hour, a navigation drawer whose items open other screens, a bottom navigation bar, a search box
 * with a results list and a three-column grid. onCreate reads its values from the "login_portal"
 * shared preferences, and logout clears the same file. The static helpers queue Volley requests
 * for logout and master data, each with a three-second timeout, and pass the responses to separate
 * handler classes. Logout signs out of Firebase, wipes the stored login and restarts at the Login
 * screen on a fresh task.
 */
package com.selbevo.collectivenew.Activites;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.a1;
import androidx.core.app.ActivityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.selbevo.collectivenew.Activites.MyCourse.MyCourse;
import com.selbevo.collectivenew.Activites.New_Root.MySubscriptionPlanActivity;
import com.selbevo.collectivenew.Activites.reports.CertificatesLogActivity;
import com.selbevo.collectivenew.Activites.reports.MindGymReport;
import com.selbevo.collectivenew.Activites.reports.QuizReport;
import com.selbevo.collectivenew.Activites.reports.SurveyReport;
import com.selbevo.collectivenew.Chat.ChatActivity;
import com.selbevo.collectivenew.Forms.Login;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import pl.pzienowicz.autoscrollviewpager.AutoScrollViewPager;

public class HomeActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Read from "cate_id" in onCreate and passed on as the "catid" extra when the store drawer
     * item is chosen; stays null until onCreate has run.
     */
    public String categoryId;
    /**
     * One of four fixed greetings, picked from the hour of day in onCreate and shown under the
     * user's name in the toolbar.
     */
    public String greeting;
    public androidx.appcompat.app.ActionBar actionBar;
    /**
     * Handle on the "login_portal" preferences, the same file that logout clears.
     */
    public SharedPreferences loginPrefs;
    public ArrayList items = new ArrayList<>();
    /**
     * Read from "user_id" in onCreate; holds the empty string when no user is stored.
     */
    public String userId;
    public AutoScrollViewPager viewpager;

    public final ArrayList banner_imagArrayList = new ArrayList<>();
    public final ArrayList games = new ArrayList<>();
    public final ArrayList searchResults = new ArrayList<>();
    /**
     * onCreate gives searchResultsRecycler a vertical list layout and gamesRecycler a three-column
     * grid.
     */
    public RecyclerView gamesRecycler, searchResultsRecycler;
    public com.selbevo.collectivenew.Adapters.HomeIconAdapter gamesAdapter, searchAdapter;
    public BottomNavigationView bottomNavigation;
    public EditText searchEditText;
    public String searchText = "";
    public Toolbar toolbar;
    /**
     * Legacy storage permissions, requested in onCreate on devices below API level 33.
     */
    public static final String[] STORAGE_PERMISSIONS = {
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE"
    };

    /**
     * Requested in onCreate on API level 33 and up, where image, audio and video reads have
     * separate permissions; the two legacy storage entries are still included.
     */
    public static final String[] MEDIA_PERMISSIONS = {
            "android.permission.READ_MEDIA_IMAGES",
            "android.permission.READ_MEDIA_AUDIO",
            "android.permission.READ_MEDIA_VIDEO",
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE"
    };

    /**
     * Sends the logout request while a non-cancelable progress dialog covers the screen. Two
     * LogoutResponseHandler instances serve the success path and the error path. Each gets the
     * dialog, and after this method returns they are the only code that still holds it.
     */
    public static void requestLogout(HomeActivity homeActivity) {

        final ProgressDialog dialog = new ProgressDialog(homeActivity);

        // Not cancelable, so a back press cannot dismiss it while the request is in flight.
        dialog.setCancelable(false);
        dialog.setMessage("Loading..");
        dialog.show();

        String url = "https://backend.example/api/User/logout";

        com.android.volley.toolbox.StringRequest stringRequest = new HomeTabRequest(homeActivity, 1, url, new LogoutResponseHandler(homeActivity, dialog), new LogoutResponseHandler(homeActivity, dialog), 0);

        com.android.volley.RequestQueue requestQueue = com.payu.upisdk.util.a.w(homeActivity.getApplicationContext());
        // The first attempt times out after 3000 ms. Volley's default of one retry and backoff
        // multiplier of 1 then allow a second try with the timeout doubled to 6000 ms before the
        // error listener runs.
        stringRequest.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(3000, com.android.volley.DefaultRetryPolicy.DEFAULT_MAX_RETRIES, com.android.volley.DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);

    }

    /**
     * Firebase sign-out runs first, then every key in "login_portal" is removed. The Login screen
     * then starts with CLEAR_TOP, NEW_TASK and CLEAR_TASK, so the back button cannot return to
     * this screen.
     */
    public static void logout(HomeActivity activity) {

        FirebaseAuth.getInstance().signOut();

        Log.d("Hello_Intent", "ClearAllSherf: " + getDeviceId2(activity.getApplicationContext()));

        SharedPreferences.Editor editor=activity.getSharedPreferences("login_portal",0).edit();

        // clear() followed by apply() removes all keys at once, including "fname", "user_id" and
        // "cate_id" that onCreate reads. apply() writes to disk asynchronously, so the UI thread
        // does not wait.
        editor.clear();
        editor.apply();

        Intent loginIntent = new Intent(activity.getApplicationContext(), Login.class);
        loginIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The id is computed again from the application context; on API 29 and up it is the
        // ANDROID_ID, not a telephony identifier.
        loginIntent.putExtra("imei", getDeviceId2(activity.getApplicationContext()));
        activity.startActivity(loginIntent);
        activity.finish();
        // overridePendingTransition replaces the transition of the preceding startActivity or
        // finish call, so it has to come after them.
        activity.overridePendingTransition(com.selbevo.collectivenew.R.anim.fadein, com.selbevo.collectivenew.R.anim.fadeout);
        Toast.makeText(activity, "Logout Successfully", Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the loader, then queues the master-data request. Two HomeResponseHandler instances,
     * told apart by their int argument, get the success and error results, and both hold the
     * loader. The retry policy matches the one used for logout.
     */
    public static void fetchMasterData(HomeActivity activity) {

        com.airbnb.lottie.network.c mLoader = new com.airbnb.lottie.network.c(29);

        mLoader.showLoader(activity);
        String url = "https://backend.example/api/master/get_master";

        com.android.volley.toolbox.StringRequest stringRequest = new HomeTabRequest(activity, 0, url, new HomeResponseHandler(activity, mLoader, 2), new HomeResponseHandler(activity, mLoader, 3), 2);

        com.android.volley.RequestQueue requestQueue = com.payu.upisdk.util.a.w(activity.getApplicationContext());
        stringRequest.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(3000, com.android.volley.DefaultRetryPolicy.DEFAULT_MAX_RETRIES, com.android.volley.DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }

    /**
     * Returns the Settings.Secure ANDROID_ID on API 29 (Q) and later. Older versions ask
     * TelephonyManager for the device id of slot index 1.
     */
    public static String getDeviceId2(Context context) {

        // From Android 10, ordinary apps can no longer read hardware device identifiers, hence the
        // branch to ANDROID_ID.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } else {
            final TelephonyManager mTelephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            return mTelephony.getDeviceId(1);
        }

    }

    /**
     * Shows a non-cancelable dialog inflated from dialog_block, with exit and logout buttons. One
     * DialogButtonListener3 class serves both buttons, told apart by the int argument 0 or 1.
     */
    public final void showBlockDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(com.selbevo.collectivenew.R.layout.dialog_block, null);
        builder.setView(dialogView);
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.show();

        // The buttons are looked up on the dialog after show(), because an AlertDialog installs
        // its content view only when it is first shown.
        Button btnExit = (Button) dialog.findViewById(com.selbevo.collectivenew.R.id.btn_exit);
        Button btnLogout = (Button) dialog.findViewById(com.selbevo.collectivenew.R.id.btn_logout);

        btnExit.setOnClickListener(new DialogButtonListener3(this, dialog, 0));
        btnLogout.setOnClickListener(new DialogButtonListener3(this, dialog, 1));
        dialog.show();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {

        int id = menuItem.getItemId();

        if (id == com.selbevo.collectivenew.R.id.nav_home) {

            Intent i = new Intent(HomeActivity.this, Profile.class);
            startActivity(i);
            overridePendingTransition(com.selbevo.collectivenew.R.anim.fadein, com.selbevo.collectivenew.R.anim.fadeout);

        } else if (id == com.selbevo.collectivenew.R.id.nav_chat) {


            Intent i = new Intent(HomeActivity.this, ChatActivity.class);
            startActivity(i);
            overridePendingTransition(com.selbevo.collectivenew.R.anim.fadein, com.selbevo.collectivenew.R.anim.fadeout);


        } else if (id == com.selbevo.collectivenew.R.id.nav_subscription) {

            Intent i = new Intent(HomeActivity.this, MySubscriptionPlanActivity.class);

            startActivity(i);
            overridePendingTransition(com.selbevo.collectivenew.R.anim.fadein, com.selbevo.collectivenew.R.anim.fadeout);

        } else if (id == com.selbevo.collectivenew.R.id.nav_wallet) {

            Intent i = new Intent(HomeActivity.this, Wallet_A.class);

            startActivity(i);
            overridePendingTransition(com.selbevo.collectivenew.R.anim.fadein, com.selbevo.collectivenew.R.anim.fadeout);

        }

        else if (id == com.selbevo.collectivenew.R.id.nav_donation) {

            Intent i = new Intent(HomeActivity.this,  DonationActivity.class);

            startActivity(i);
            overridePendingTransition(com.selbevo.collectivenew.R.anim.fadein, com.selbevo.collectivenew.R.anim.fadeout);

        }

        else if (id == com.selbevo.collectivenew.R.id.nav_order) {

            Intent i = new Intent(HomeActivity.this, MyOrders.class);

            startActivity(i);
            overridePendingTransition(com.selbevo.collectivenew.R.anim.fadein, com.selbevo.collectivenew.R.anim.fadeout);

        }

        else if (id == com.selbevo.collectivenew.R.id.nav_withdraw) {

            Intent i = new Intent(HomeActivity.this,  WithdrawActivity.class);

            startActivity(i);
            overridePendingTransition(com.selbevo.collectivenew.R.anim.fadein, com.selbevo.collectivenew.R.anim.fadeout);

        }

        else if (id == com.selbevo.collectivenew.R.id.nav_store) {

            Intent i = new Intent(HomeActivity.this, MainActivity.class);

            // Holds the empty string when no "cate_id" is stored.
            i.putExtra("catid", categoryId);

            // Calling finish() before startActivity still launches the new screen; this activity
            // is only marked as finishing and is destroyed later.
            finish();
            startActivity(i);

            overridePendingTransition(com.selbevo.collectivenew.R.anim.fadein, com.selbevo.collectivenew.R.anim.fadeout);

        }else if (id == com.selbevo.collectivenew.R.id.nav_my_courses) {

            Intent i = new Intent(HomeActivity.this,  MyCourse.class);

            finish();
            startActivity(i);

            overridePendingTransition(com.selbevo.collectivenew.R.anim.fadein, com.selbevo.collectivenew.R.anim.fadeout);

        }

        else if (id == com.selbevo.collectivenew.R.id.nav_quiz_progress) {

            Intent i=new Intent(HomeActivity.this, QuizReport.class);
            startActivity(i);
            overridePendingTransition(com.selbevo.collectivenew.R.anim.fadein, com.selbevo.collectivenew.R.anim.fadeout);

        }

        else if (id == com.selbevo.collectivenew.R.id.nav_quiz_certificates) {

            Intent i=new Intent(HomeActivity.this, CertificatesLogActivity.class);
            startActivity(i);
            overridePendingTransition(com.selbevo.collectivenew.R.anim.fadein, com.selbevo.collectivenew.R.anim.fadeout);

        }

        else if (id == com.selbevo.collectivenew.R.id.nav_game_progress) {

            Intent i=new Intent(HomeActivity.this, MindGymReport.class);
            startActivity(i);
            overridePendingTransition(com.selbevo.collectivenew.R.anim.fadein, com.selbevo.collectivenew.R.anim.fadeout);

        }

        else if (id == com.selbevo.collectivenew.R.id.nav_survey_progress) {

            Intent i=new Intent(HomeActivity.this, SurveyReport.class);
            startActivity(i);
            overridePendingTransition(com.selbevo.collectivenew.R.anim.fadein, com.selbevo.collectivenew.R.anim.fadeout);

        }

        else if (id == com.selbevo.collectivenew.R.id.nav_homepage) {

            // Already on the home page; only the drawer is closed below

        }

        else if (id == com.selbevo.collectivenew.R.id.nav_contact) {

            // About_Us opens for contact, terms and privacy; only the "flag" extra differs ("4",
            // "5" or "7").
            Intent i=new Intent(HomeActivity.this, About_Us.class);
            i.putExtra("flag", "4");
            startActivity(i);
            overridePendingTransition(com.selbevo.collectivenew.R.anim.fadein, com.selbevo.collectivenew.R.anim.fadeout);

        }

        else if (id == com.selbevo.collectivenew.R.id.nav_terms) {

            Intent i=new Intent(HomeActivity.this, About_Us.class);
            i.putExtra("flag", "5");
            startActivity(i);
            overridePendingTransition(com.selbevo.collectivenew.R.anim.fadein, com.selbevo.collectivenew.R.anim.fadeout);

        }

        else if (id == com.selbevo.collectivenew.R.id.nav_privacy) {

            Intent i=new Intent(HomeActivity.this, About_Us.class);
            i.putExtra("flag", "7");
            startActivity(i);
            overridePendingTransition(com.selbevo.collectivenew.R.anim.fadein, com.selbevo.collectivenew.R.anim.fadeout);

        }

        else if (id == com.selbevo.collectivenew.R.id.nav_share) {

            // An ACTION_SEND plain-text intent wrapped in a chooser, so the user picks the sharing
            // app each time instead of a saved default.
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            String shareBody = "Hey! I Am Using Brightpath APP, Download App Now Link: https://play.google.com/store/apps/details?id=com.selbevo.collectivenew ";
            String shareSub = "Subject Here";
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(sharingIntent, "Share via"));

        }

        else if (id == com.selbevo.collectivenew.R.id.nav_delete) {

            // Opens the account deletion page in a web view screen through the "url" extra.
            Intent i=new Intent(HomeActivity.this, DeleteWebViewActivity.class);
            i.putExtra("url", "https://backend.example/delete-account");
            startActivity(i);

        }

        else if (id == com.selbevo.collectivenew.R.id.nav_logout) {

            // Asks for confirmation before logging out. CANCEL has a null listener, so it only
            // dismisses the dialog, and only YES reaches LogoutConfirmListener.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);

            AlertDialog.Builder alertParams = builder;
            alertParams.setCancelable(true);
            alertParams.setTitle(alertParams.getContext().getText(com.selbevo.collectivenew.R.string.confirmation));
            alertParams.setMessage(alertParams.getContext().getText(com.selbevo.collectivenew.R.string.logout_confirmation_text));
            builder.setNegativeButton(com.selbevo.collectivenew.R.string.CANCEL, null);
            builder.setPositiveButton(com.selbevo.collectivenew.R.string.YES, new LogoutConfirmListener(this, 1));

            builder.show();

        }

        // Runs for every item, including those that started a screen or finished this activity.
        DrawerLayout drawer = findViewById(com.selbevo.collectivenew.R.id.drawer_layout);
        drawer.closeDrawers();
        // Returning true shows the tapped item as selected in the NavigationView.
        return true;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(com.selbevo.collectivenew.R.layout.activity_home);

        toolbar = (Toolbar) findViewById(com.selbevo.collectivenew.R.id.toolbarnew);
        // The toolbar must become the support action bar before getSupportActionBar, so that the
        // next call returns the bar backed by this toolbar.
        setSupportActionBar(toolbar);

        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle("");
        actionBar.show();
        Date currentTime = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentTime);
        int currentHour = calendar.get(Calendar.HOUR_OF_DAY);

        // HOUR_OF_DAY runs 0–23 in the device time zone. Hours 12–16 give afternoon, 17–20
        // evening, 21–23 night, and 0–11 fall through to morning. At 14:30 the hour is 14 and the
        // first branch gives "Good Afternoon"; at 02:00 the hour is 2, no range matches, and the
        // result is "Good Morning".
        if (currentHour >= 12 && currentHour < 17) {
            this.greeting = "Good Afternoon";
        } else if (currentHour >= 17 && currentHour < 21) {
            this.greeting = "Good Evening";
        } else if (currentHour >= 21 && currentHour < 24) {
            this.greeting = "Good Night";
        } else {
            this.greeting = "Good Morning";
        }

        loginPrefs = getSharedPreferences("login_portal", MODE_PRIVATE);

        TextView avatarField = (TextView) HomeActivity.this.findViewById(com.selbevo.collectivenew.R.id.toolbr_lbl);

        // When "fname" is missing, the label reads "Hello," followed by two spaces, then the
        // greeting on a second line.
        avatarField.setText("Hello, " + loginPrefs.getString("fname", "") + " " + '\n' + greeting);


        NavigationView navigationView = findViewById(com.selbevo.collectivenew.R.id.nav_view);

        DrawerLayout drawer = findViewById(com.selbevo.collectivenew.R.id.drawer_layout);

        // The toggle links the toolbar's drawer icon to the drawer. syncState after registering it
        // makes the icon match the drawer's current open or closed state.
        final androidx.appcompat.app.ActionBarDrawerToggle toggle = new NavDrawerToggle(
                HomeActivity.this, drawer, toolbar, 0
        );

        drawer.addDrawerListener(toggle);

        toggle.syncState();

        navigationView.setNavigationItemSelectedListener(this);

        drawer.closeDrawers();

        // The array is picked by API level; request code 1 marks this request in the permission
        // result callback.
        String[] permissions = Build.VERSION.SDK_INT >= 33 ? MEDIA_PERMISSIONS : STORAGE_PERMISSIONS;
        ActivityCompat.requestPermissions(this, permissions, 1);

        viewpager = findViewById(com.selbevo.collectivenew.R.id.pager);
        gamesRecycler = findViewById(com.selbevo.collectivenew.R.id.recGamesList);
        searchResultsRecycler = findViewById(com.selbevo.collectivenew.R.id.rvSearchResults);
        searchResultsRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Three columns for the games grid.
        gamesRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        ViewPager viewPager = (ViewPager) findViewById(com.selbevo.collectivenew.R.id.viewpager);

        bottomNavigation = (BottomNavigationView) findViewById(com.selbevo.collectivenew.R.id.bottomNavigationView);

        loginPrefs = getSharedPreferences("login_portal", Context.MODE_PRIVATE);
        userId = loginPrefs.getString("user_id", "");
        categoryId = loginPrefs.getString("cate_id", "");

        // Asks Firebase Messaging for the current registration token asynchronously; the listener
        // gets it when the task completes.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new com.airbnb.lottie.network.c(this, 19));

        searchEditText = findViewById(com.selbevo.collectivenew.R.id.et_search_category);
        ImageView searchView = (ImageView) findViewById(com.selbevo.collectivenew.R.id.btn_search);

        // The search button, the text watcher and the three HomeMenuClickListener instances each
        // get this activity plus an int that picks their action: 0, 1 and 2 for the add icon, the
        // donate text and the cart layout.
        searchView.setOnClickListener(new MultiClickListener(this, 0));

        searchEditText.addTextChangedListener(new a1(this, 1));

        findViewById(com.selbevo.collectivenew.R.id.img_add).setOnClickListener(new HomeMenuClickListener(this, 0));

        findViewById(com.selbevo.collectivenew.R.id.txt_donate).setOnClickListener(new HomeMenuClickListener(this, 1));

        findViewById(com.selbevo.collectivenew.R.id.lyt_cart).setOnClickListener(new HomeMenuClickListener(this, 2));

        bottomNavigation.setOnNavigationItemSelectedListener(new androidx.appcompat.app.W(this, 21));
    }
}

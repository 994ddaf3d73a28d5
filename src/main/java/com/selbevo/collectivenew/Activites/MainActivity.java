/*
 * Runs the store screen. onCreate secures the window, reads the login preferences, wires the
 * toolbar, drawer and navigation listener, and prepares an empty vertical course list. Every
 * onResume that passes the connectivity check queues a banner request and a course-list request,
 * each with its own loader and pair of ResponseHandler variants. Drawer items open the other
 * screens or start share, account deletion or logout. Razorpay reports a successful payment
 * through onPaymentSuccess, which posts the payment id to pay_now. logout ends both the Firebase
 * and the local session and restarts at Login in a fresh task.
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
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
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
import com.selbevo.collectivenew.R;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;

import pl.pzienowicz.autoscrollviewpager.AutoScrollViewPager;

public class MainActivity extends androidx.appcompat.app.AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener,
        com.razorpay.PaymentResultListener {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public SharedPreferences loginPrefs;
    public String userId;
    /**
     * Taken from the launching intent's "catid" extra in onCreate and concatenated into the banner
     * URL; when the extra is absent it is null, and the query then reads course_type=null.
     */
    public String catId;
    /** The course being bought (store card's buy), sent with its payment to pay_now. */
    public String courseId;
    public RecyclerView courseList;
    public AutoScrollViewPager bannerPager;
    /**
     * Replaced by a fresh empty list in onCreate before the course view is set up, so the size
     * logged there is always 0.
     */
    public ArrayList courses;
    public androidx.appcompat.app.ActionBar actionBar;
    public Toolbar toolbar;

    public MainActivity() {
        new ArrayList();
        this.items = new ArrayList();
        this.courses = new ArrayList<>();
    }

    public ArrayList items;

    /**
     * Back always finishes this screen without calling the default handling, so an open drawer is
     * not closed first; the activity simply ends.
     */
    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // FLAG_SECURE keeps this window out of screenshots and off displays that are not secure.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        setContentView(R.layout.activity_main);
        LinearLayout batteryLayout = findViewById(R.id.battery_layout);
        View batteryFill = findViewById(R.id.battery_fill);

        // Login details live in the private "login_portal" preferences; a missing user_id reads as
        // an empty string rather than null.
        loginPrefs = getSharedPreferences("login_portal", Context.MODE_PRIVATE);
        userId = loginPrefs.getString("user_id", "");
        String phoneNo = loginPrefs.getString("phoneno", "");
        String fName = loginPrefs.getString("fname", "");
        String refCode = loginPrefs.getString("refferal", "");
        SharedPreferences.Editor amPrefs = getSharedPreferences("app_name", Context.MODE_PRIVATE).edit();

        Intent intent = getIntent();
        catId = intent.getStringExtra("catid");
        String caId = loginPrefs.getString("cate_id", "");

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        // getSupportActionBar returns non-null here because setSupportActionBar was just given the
        // toolbar.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.show();
        actionBar.setTitle("Store");

        NavigationView navigationView = findViewById(R.id.nav_view);
        DrawerLayout drawer = findViewById(R.id.drawer_layout);

        androidx.appcompat.app.ActionBarDrawerToggle toggle = new NavDrawerToggle(
                this, drawer, toolbar,1);

        drawer.addDrawerListener(toggle);
        // syncState matches the toolbar's drawer indicator to the drawer's current open or closed
        // state, so the icon is right from the first frame.
        toggle.syncState();
        navigationView.setNavigationItemSelectedListener(this);
        drawer.closeDrawers();

        courses = new ArrayList<>();
        courseList  = findViewById(R.id.course_rv);
        bannerPager = findViewById(R.id.pager);
        ViewPager viewPager = findViewById(R.id.viewpager);
        // A RecyclerView lays out nothing until it has a layout manager; LinearLayoutManager gives
        // a single vertical column.
        courseList.setLayoutManager(new LinearLayoutManager(this));
        Log.d("list_size_eve", "onCreateView: "+courses.size());

        findViewById(R.id.img_add).setOnClickListener(new ActivityLaunchListener(this, 0));

        findViewById(R.id.txt_donate).setOnClickListener(new ActivityLaunchListener(this, 1));
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (io.ktor.http.y.isOnline(this)) {
            getBanners();
            getCourses();
        } else {
            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The loader is shown before the request is queued, and the same loader object goes to both
     * the success handler (variant 5) and the error handler (variant 0), so whichever path runs
     * can reach it. This request uses the queue obtained with the activity itself and keeps the
     * request's own retry policy.
     */
    private void getBanners() {
        com.airbnb.lottie.network.c loader = new com.airbnb.lottie.network.c(29);
        loader.showLoader(this);
        ParamsRequest jsonObjectRequest = new ParamsRequest(this,
                0,
                "https://appadmin.learninghub.example/api/banner/list?course_type=" + catId + "",
                new ResponseHandler(this, loader, 5),
                new ResponseHandler(this, loader, 0),
                0);
        com.payu.upisdk.util.a.w(this).add(jsonObjectRequest);
    }

    /**
     * Same pattern as getBanners with handler variants 3 and 4, but the queue comes from the
     * application context and the request gets a longer timeout.
     */
    private void getCourses() {
        com.airbnb.lottie.network.c loader = new com.airbnb.lottie.network.c(29);
        loader.showLoader(this);

        com.android.volley.toolbox.StringRequest jsonObjectRequest = new ParamsRequest(this,
                1,
                "https://appadmin.learninghub.example/api/course/course_list",
                new ResponseHandler(this, loader, 3),
                new ResponseHandler(this, loader, 4),
                3);

        com.android.volley.RequestQueue requestQueue = com.payu.upisdk.util.a.w(getApplicationContext());
        // Worked timing: the first attempt waits 3000 ms; Volley's default allows one retry, and
        // with multiplier 1 the timeout grows by 3000 × 1, so the retry waits 6000 ms before the
        // error handler fires.
        com.android.volley.DefaultRetryPolicy policy = new com.android.volley.DefaultRetryPolicy(3000, com.android.volley.DefaultRetryPolicy.DEFAULT_MAX_RETRIES, com.android.volley.DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        jsonObjectRequest.setRetryPolicy(policy);
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Most entries open their screen with a fade on top of this one. My courses and homepage
     * finish the store first, so Back from them does not return here. Share and delete use the
     * default transition. After any choice the drawer is closed, and returning true marks the
     * tapped item as selected.
     */
    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        Intent intent1;
        int itemId = item.getItemId();
        if (itemId == R.id.nav_home) {
            intent1 = new Intent(this, Profile.class);
            startActivity(intent1);
            overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        } else if (itemId == R.id.nav_wallet) {
            intent1 = new Intent(this, Wallet_A.class);
            startActivity(intent1);
            overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        } else if (itemId == R.id.nav_order) {
            intent1 = new Intent(this, MyOrders.class);
            startActivity(intent1);
            overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        } else if (itemId == R.id.nav_chat) {
            intent1 = new Intent(this, ChatActivity.class);
            startActivity(intent1);
            overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        } else if (itemId == R.id.nav_contact) {
            Intent intent = new Intent(this, About_Us.class);
            intent.putExtra("flag", "4");
            startActivity(intent);
            overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        } else if (itemId == R.id.nav_subscription) {
            Intent intent = new Intent(this, MySubscriptionPlanActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        } else if (itemId == R.id.nav_store) {
            // nothing to do for the store entry
        } else if (itemId == R.id.nav_my_courses) {
            Intent intent = new Intent(this, MyCourse.class);
            finish();
            startActivity(intent);
            overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        } else if (itemId == R.id.nav_homepage) {
            Intent intent = new Intent(this, HomeActivity.class);
            finish();
            startActivity(intent);
            overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        }
        else if (itemId == R.id.nav_quiz_progress) {
            Log.d("MENU_CLICKED", "QUIZ Progress");

            Intent intent = new Intent(this, QuizReport.class);
            startActivity(intent);
            overridePendingTransition(R.anim.fadein, R.anim.fadeout);

        } else if (itemId == R.id.nav_quiz_certificates) {
            Intent intent = new Intent(this, CertificatesLogActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.fadein, R.anim.fadeout);


        } else if (itemId == R.id.nav_game_progress) {
            Intent intent = new Intent(this, MindGymReport.class);
            startActivity(intent);
            overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        } else if (itemId == R.id.nav_survey_progress) {
            Intent intent = new Intent(this, SurveyReport.class);
            startActivity(intent);
            overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        } else if (itemId == R.id.nav_share) {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");

            sendIntent.putExtra(Intent.EXTRA_TEXT, "Hey! I Am Using Learning Hub APP, Download our user-friendly App now. Download App Now Link: https://play.google.com/store/apps/details?id=com.example.learninghub.  Invite friends to join and unlock our exciting courses for free .");

            // createChooser always shows the app picker, even when one app is set as the default
            // for text sharing.
            startActivity(Intent.createChooser(sendIntent, "Share via"));
        } else if (itemId == R.id.nav_delete) {
            Intent intent = new Intent(this, DeleteWebViewActivity.class);
            // The account-deletion page is opened inside the app's own web view screen, with its
            // address passed as the "url" extra.
            intent.putExtra("url", "https://appadmin.learninghub.example/delete-account");
            startActivity(intent);
        } else if (itemId == R.id.nav_logout) {
            androidx.appcompat.app.AlertDialog.Builder dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(this);
            dialogBuilder.setTitle(dialogBuilder.getContext().getText(R.string.confirmation));
            dialogBuilder.setMessage(dialogBuilder.getContext().getText(R.string.logout_confirmation_text));
            // Cancel only dismisses. Because setCancelable(false) is set, Back and outside taps do
            // nothing, and only YES carries a listener.
            dialogBuilder.setNegativeButton(R.string.CANCEL, null);
            dialogBuilder.setPositiveButton(R.string.YES, new LogoutConfirmListener(this, 2));
            dialogBuilder.setCancelable(false);
            dialogBuilder.show();
        }

        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        drawerLayout.closeDrawers();
        return true;
    }


    @Override
    public final void onPaymentError(int i, String s) { }

    /**
     * Razorpay passes the payment id here, and it goes to makePayment unchanged. Any exception
     * thrown while building or queuing that request is logged and handed to x with a
     * DialogClickListener rather than crashing the screen.
     */
    @Override
    public final void onPaymentSuccess(String s) {
        try {
            makePayment(s);
        } catch (Exception e) {
            Log.e("tag_error","Exception in onPaymentSuccess",e);
            com.payu.socketverification.util.a.x(MainActivity.this, new DialogClickListener(this, 0));

        }
    }

    /**
     * A non-cancelable progress dialog blocks input while pay_now is called. The response listener
     * gets the dialog and the payment id; the error handler gets the dialog. Timing is the same
     * 3000 ms then 6000 ms as getCourses.
     */
    public final void makePayment(String s) {
        final ProgressDialog pDialog = new ProgressDialog(MainActivity.this);
        pDialog.setCancelable(false);
        pDialog.setMessage("Making payment..");
        pDialog.show();
        ParamsRequest2 jsonObjectRequest = new ParamsRequest2(this,
                "https://appadmin.learninghub.example/api/order/pay_now",
                new PaymentResponseListener(this, pDialog, s),
                new ErrorHandler(this, pDialog, 0)
                , s, 0);
        com.android.volley.RequestQueue requestQueue = com.payu.upisdk.util.a.w(getApplicationContext());
        com.android.volley.DefaultRetryPolicy policy = new com.android.volley.DefaultRetryPolicy(3000, com.android.volley.DefaultRetryPolicy.DEFAULT_MAX_RETRIES, com.android.volley.DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        jsonObjectRequest.setRetryPolicy(policy);
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * On API 29 and above it reads Settings.Secure.ANDROID_ID, since Android 10 withholds hardware
     * identifiers from ordinary apps. Below that it asks TelephonyManager for slot index 1, the
     * second SIM slot because indices start at 0; this call needs the phone-state permission.
     */
    public static String getDeviceIdentifier(Context context) {
        String deviceId ;
        if(Build.VERSION.SDK_INT >= 29){
            deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }else {
            final TelephonyManager mTelephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            deviceId = mTelephony.getDeviceId(1);
        }
        return deviceId;
    }

    /**
     * Signs out of Firebase, then clears every key in login_portal. apply writes to disk in the
     * background, but the in-memory preferences are emptied at once, so Login starts with no
     * stored user.
     */
    public static void logout(MainActivity activity) {
        FirebaseAuth.getInstance().signOut();
        Log.d("Hello_Intent", "ClearAllSherf: " + getDeviceIdentifier(activity.getApplicationContext()));
        SharedPreferences.Editor prefs = activity.getSharedPreferences("login_portal", MODE_PRIVATE).edit();
        prefs.clear();
        prefs.apply();

        Intent intent1 = new Intent(activity.getApplicationContext(), Login.class);
        // setFlags replaces any earlier flags; CLEAR_TASK together with NEW_TASK then empties the
        // whole task, so Back from Login cannot reach any earlier screen.
        intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        // The identifier is computed again here and passed to Login as the "imei" extra.
        intent1.putExtra("imei", getDeviceIdentifier(activity.getApplicationContext()));
        activity.startActivity(intent1);
        // This activity is finished after starting Login; the fade replaces the default exit
        // animation.
        activity.finish();
        activity.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        Toast.makeText(activity, "Logout Successfully", Toast.LENGTH_SHORT).show();
    }
}

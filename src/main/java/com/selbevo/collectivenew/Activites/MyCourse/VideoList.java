/*
 * Shows the video list screen for one course. onCreate reads the user from the "login_portal"
 * preferences and the course ids and availability flags from the intent. It sets the certificate
 * button's visibility and wires five clickable views to VideoListClickListener by action number.
 * onResume sends a course status check each time the screen becomes visible, handled by two
 * VideoListResponseHandler objects that share one loader. A second loader is handed to a delayed
 * task.
 */
package com.selbevo.collectivenew.Activites.MyCourse;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import com.android.volley.DefaultRetryPolicy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selbevo.collectivenew.R;

import io.ktor.http.y;

import java.util.ArrayList;

public class VideoList extends AppCompatActivity {

    public ArrayList items = new ArrayList<>();
    public RecyclerView recyclerView_video;
    public TextView tv_add_cart;
    public RelativeLayout place_btn,certificate_btn;
    public String str_name, itemId, courseId;
    public LinearLayout certificate_clr;
    public SharedPreferences loginPrefs;
    public String str_user_id, firstName;
    public String courseAvailable,str_is_course_available;
    /**
     * Passed as the last argument to CourseStatusRequest.
     */
    public static final int DEFAULT_FLAG = 0;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_list);
        Log.v("RES_VideoList", "VideoList");

        place_btn = findViewById(R.id.place_btn);
        certificate_btn = findViewById(R.id.certificate_btn);
        certificate_clr = findViewById(R.id.certificate_clr);
        tv_add_cart = findViewById(R.id.tv_add_cart);

        loginPrefs = getSharedPreferences("login_portal", MODE_PRIVATE);
        str_user_id = loginPrefs.getString("user_id", "");
        firstName = loginPrefs.getString("fname", "");

        itemId = getIntent().getStringExtra("id");
        courseId = getIntent().getStringExtra("course_id");
        str_is_course_available = getIntent().getStringExtra("is_course_available");
        courseAvailable = getIntent().getStringExtra("course_available");


        Log.e("str_id", itemId);
        Log.e("str_course_id", courseId);
        Log.e("video_str_is_course_available", String.valueOf(str_is_course_available));
        Log.e("video_course_available", String.valueOf(courseAvailable));
        Log.e("VideoListExtras", "user_id: " + str_user_id + ", id: " + itemId + ", course_id: " + courseId);


        // Only an exact "yes" hides the button. A null or any other value shows it. Calling equals
        // on the literal avoids an exception when the extra is missing.
        if ("yes".equals(str_is_course_available)) {
            certificate_btn.setVisibility(View.GONE);
        } else {
            certificate_btn.setVisibility(View.VISIBLE);
        }
        if ("yes".equals(courseAvailable)) {
            certificate_btn.setVisibility(View.GONE);
        } else {
            certificate_btn.setVisibility(View.VISIBLE);
        }
        // Action numbers 0 to 4 route the certificate button, back, add, donate and place views to
        // separate VideoListClickListener branches.
        certificate_btn.setOnClickListener(new VideoListClickListener(this,0));

        View img_add,img_back,img_donate;
        img_back = findViewById(R.id.imgbck);
        img_add = findViewById(R.id.img_add);
        img_donate = findViewById(R.id.txt_donate);

        img_back.setOnClickListener(new VideoListClickListener(this,1));
        img_add.setOnClickListener(new VideoListClickListener(this,2));
        img_donate.setOnClickListener(new VideoListClickListener(this,3));


        TextView toolbarLabel = findViewById(R.id.toolbr_lbl);
        TextView name = findViewById(R.id.name);

        // The toolbar shows the user's first name from preferences, not a course name.
        toolbarLabel.setText(firstName);

        loginPrefs = getSharedPreferences("login_portal", MODE_PRIVATE);
        str_user_id = loginPrefs.getString("user_id", "");

        items = new ArrayList<>();
        recyclerView_video = findViewById(R.id.recyclerView_video);

        // Only the layout manager is set here. No adapter is attached in this method.
        recyclerView_video.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        Log.d("3", "onCreateView: " + items.size());


        place_btn.setOnClickListener(new VideoListClickListener(this,4));
    }

    @Override
    public final void onResume() {
        super.onResume();

        // The status request and both progress objects are created only when y.isOnline returns true.
        // Otherwise only the toast appears.
        if (y.isOnline(getApplicationContext())) {

            com.airbnb.lottie.network.c progressDialog = new com.airbnb.lottie.network.c(29);
            progressDialog.showLoader(this);


            // Action 0 handles success and action 1 handles failure. Both share progressDialog, so
            // either outcome can dismiss it.
            CourseStatusRequest statusRequest = new CourseStatusRequest(
                    this,
                    "https://appadmin.learnhub.example/api/course/check_status",
                    new VideoListResponseHandler(this, progressDialog, 0),
                    new VideoListResponseHandler(this, progressDialog, 1),
                    DEFAULT_FLAG);

            com.android.volley.RequestQueue queue = com.payu.upisdk.util.a.w(getApplicationContext());
            // Each attempt gets a 3000 ms timeout, with Volley's default retry count and backoff.
            statusRequest.setRetryPolicy(new DefaultRetryPolicy(3000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            queue.add(statusRequest);

            com.airbnb.lottie.network.c delayDialog = new com.airbnb.lottie.network.c(29);
            delayDialog.showLoader(this);


            // This second loader is independent of the request's. It is given, with this activity,
            // to the object scheduled 1000 ms later.
            new Handler().postDelayed(new androidx.appcompat.widget.j(9, this, delayDialog), 1000L);
        } else {
            Toast.makeText(getApplicationContext(), "Internet Connection Not Available", Toast.LENGTH_SHORT).show();
        }
    }
}

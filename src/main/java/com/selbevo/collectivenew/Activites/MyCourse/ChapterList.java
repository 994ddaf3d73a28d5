/*
 * Builds the chapter screen for one course. onCreate reads the course fields from the launching
 * intent and the stored user id, wires the back and play buttons, embeds the course video URL in
 * an iframe shown by a WebView, and gives the chapter RecyclerView a vertical layout. onResume
 * runs after onCreate and again each time the screen returns to the foreground. It sends the
 * chapter-details request through Volley, and both outcomes go to ChapterListResponseHandler
 * instances that hold this activity and the lottieAnimation object created there.
 */
package com.selbevo.collectivenew.Activites.MyCourse;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selbevo.collectivenew.Activites.VolleyParamsRequest;
import com.selbevo.collectivenew.R;

import io.ktor.http.y;

import java.util.ArrayList;
import android.content.Context;

public class ChapterList extends androidx.appcompat.app.AppCompatActivity {

    public TextView welcomeLabel;
    public ImageView play_icon_btn;
    public RecyclerView rvList;
    /**
     * Each value comes from getStringExtra, so any extra the caller did not put is null here.
     */
    public String userId, courseVideos, courseName, courseId, buyFlag;
    public ArrayList chapter_items_name = new ArrayList();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chapter_list);

        // Reads the id that MyCourse.saveUserData stores under "user_id"; once MyCourse.logout
        // clears these preferences, this falls back to the empty string.
        userId = this.getSharedPreferences("login_portal", Context.MODE_PRIVATE).getString("user_id", "");

        getIntent().getStringExtra("image");
        courseVideos = getIntent().getStringExtra("course_videos");

        courseName = getIntent().getStringExtra("name");
        courseId = getIntent().getStringExtra("id");
        buyFlag = getIntent().getStringExtra("buy_flag");

        findViewById(R.id.imgbck).setOnClickListener(new ChapterListClickListener(this, 0));

        TextView toolbar_lbl = findViewById(R.id.toolbr_lbl);
        play_icon_btn = findViewById(R.id.icon_playbtn);
        ImageView courseImage = findViewById(R.id.image);

        welcomeLabel = findViewById(R.id.name);
        toolbar_lbl.setText(courseName);
        welcomeLabel.setText("Welcome To " + courseName);

        play_icon_btn.setOnClickListener(new ChapterListClickListener(this, 1));

        com.airbnb.lottie.network.c lottieAnimation = new com.airbnb.lottie.network.c(29);
        lottieAnimation.showLoader(this);

        // The no-argument Handler binds to the current thread's looper, here the main thread, so
        // the task runs on the UI thread 2000 ms later with this activity and the same
        // lottieAnimation object.
        new Handler().postDelayed(new androidx.appcompat.widget.j(7, this, lottieAnimation), 2000);
        WebView mywebview = findViewById(R.id.webView);

        // Escape the video URL so it cannot break out of the src attribute
        String videoSrc = courseVideos == null ? null : TextUtils.htmlEncode(courseVideos);
        // When courseVideos is null, concatenating videoSrc writes the literal text null into the
        // src attribute.
        String frame="<iframe width=\"100%\" height=\"100%\" src=\""+videoSrc+"\" title=\"YouTube video player\" frameborder=\"0\" allow=\"accelerometer; autoplay; clipboard-write; encrypted-media; gyroscope; picture-in-picture; web-share\" allowfullscreen></iframe>";
        mywebview.loadData( frame, "text/html", "utf-8");
        mywebview.getSettings().setJavaScriptEnabled(true);
        mywebview.setWebChromeClient(new WebChromeClient());
        Log.e("TAG_yt", "onCreate: "+frame );

        chapter_items_name = new ArrayList();
        rvList = (RecyclerView) findViewById(R.id.recyclerView_chapter);
        rvList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        Log.d("3", "onCreateView: " + chapter_items_name.size());

    }

    @Override
    public final void onResume() {
        super.onResume();
        // Because this runs on every resume, the chapter request is sent again each time the user
        // comes back to this screen; otherwise only the no-connection toast appears.
        if (y.isOnline(getApplicationContext())) {
            com.airbnb.lottie.network.c lottieAnimation = new com.airbnb.lottie.network.c(29);
            lottieAnimation.showLoader(this);

            ChapterListResponseHandler responseHandler = new ChapterListResponseHandler(this, lottieAnimation);
            ChapterListResponseHandler errorHandler = new ChapterListResponseHandler(this, lottieAnimation);
            VolleyParamsRequest request = new VolleyParamsRequest(this, "https://appadmin.learning.example/api/user/chapterDetails", responseHandler, errorHandler, 4);

            com.android.volley.RequestQueue queue = com.payu.upisdk.util.a.w(getApplicationContext());
            // Volley starts with a 3000 ms timeout and on each retry adds the current timeout
            // times the multiplier; with the library defaults of one retry and a multiplier of 1,
            // the second attempt gets 3000 + 3000 = 6000 ms.
            request.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(3000, com.android.volley.DefaultRetryPolicy.DEFAULT_MAX_RETRIES, com.android.volley.DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            queue.add(request);
        } else {

            Toast.makeText(getApplicationContext(), "Internet Connection Not Available", Toast.LENGTH_SHORT).show();

        }
    }

}

/*
 * Fills a Course from the intent and shows its title, price and image at once, then wires the
 * three buttons. It then posts the user and course ids to the course-details endpoint, with itself
 * as listener. The reply fills the video link, writer and description on the same Course object;
 * until that reply arrives, those fields stay unset.
 */
package com.selbevo.collectivenew.Activites;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.selbevo.collectivenew.Interface.ResponseCallback;
import com.selbevo.collectivenew.Models.Course;
import com.selbevo.collectivenew.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import android.content.Context;

/**
 * A store course's page (extras id, name, price, image): its picture, price and description from
 * the server; back, donate and play its intro video (CourseDetailsClickListener 0, 1, 2).
 */
public class CourseDetails extends AppCompatActivity implements ResponseCallback {
    /**
     * One Course per screen, filled first from the intent and then from the reply.
     */
    public final Course course = new Course();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_course_details);
        // Missing extras leave these fields null.
        course.id = getIntent().getStringExtra("id");
        course.courseName = getIntent().getStringExtra("name");
        course.price = getIntent().getStringExtra("price");
        course.courseImage = getIntent().getStringExtra("image");
        ((TextView) findViewById(R.id.toolbr_lbl)).setText(course.courseName);
        ((TextView) findViewById(R.id.course_price)).setText("₹ " + course.price);
        // Only the image file name comes from the intent; the folder path is fixed.
        Glide.with(this).load("https://appadmin.learning.example/uploads/data/course/" + course.courseImage).into((ImageView) findViewById(R.id.course_image));
        findViewById(R.id.imgbck).setOnClickListener(new CourseDetailsClickListener(this, 0));
        findViewById(R.id.txt_donate).setOnClickListener(new CourseDetailsClickListener(this, 1));
        findViewById(R.id.course_play).setOnClickListener(new CourseDetailsClickListener(this, 2));
        HashMap<String, String> params = new HashMap<>();
        // An empty user_id is sent when nobody is signed in.
        params.put("user_id", getSharedPreferences("login_portal", Context.MODE_PRIVATE).getString("user_id", ""));
        params.put("course_id", course.id);
        // This screen is both the listener and the error listener, and the request goes on the
        // shared queue.
        com.payu.upisdk.util.a.w(this).add(new VolleyParamsRequest("https://appadmin.learning.example/api/course/course_details", this, this, params));
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject json = new JSONObject(response);
            // Any code other than "200" only shows the message and leaves the description empty.
            if (!json.getString("code").equals("200")) {
                Toast.makeText(this, json.optString("message"), Toast.LENGTH_SHORT).show();
                return;
            }
            JSONObject details = json.getJSONObject("course_details");
            // optString gives "" for a missing key instead of throwing.
            course.videoUrl = details.optString("course_videos");
            course.writer = details.optString("writer");
            ((TextView) findViewById(R.id.course_description)).setText(details.optString("description"));
        } catch (JSONException e) {
            // A malformed reply is only printed.
            e.printStackTrace();
        }
    }
}

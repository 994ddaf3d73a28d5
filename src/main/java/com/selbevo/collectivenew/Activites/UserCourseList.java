/*
 * Video list screen: it builds a RecyclerView with a linear layout and a MultiTypeAdapter over the
 * items list. It then shows a loading dialog and queues a request whose two listeners both hold
 * that dialog. The course id comes from the "id" intent extra, and the back and donate labels use
 * UserCourseClickListener modes 0 and 1.
 */
package com.selbevo.collectivenew.Activites;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selbevo.collectivenew.Adapters.MultiTypeAdapter;
import com.selbevo.collectivenew.R;

import java.util.ArrayList;
import android.content.Context;

public class UserCourseList extends AppCompatActivity {
    public MultiTypeAdapter adapter;
    public String courseId;
    public ArrayList items;
    public RecyclerView recyclerView;
    public TextView toolbarLabel;

    public UserCourseList() {
        new ArrayList<>();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_course_list);
        // Null when the launching intent has no "id" extra.
        this.courseId = getIntent().getStringExtra("id");
        this.recyclerView = (RecyclerView) findViewById(R.id.recyclerView_event);
        this.toolbarLabel = (TextView) findViewById(R.id.toolbr_lbl);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.items = new ArrayList();
        this.adapter = new MultiTypeAdapter(this, this.items);
        this.recyclerView.setAdapter(this.adapter);
        String string = getSharedPreferences("login_portal", Context.MODE_PRIVATE).getString("user_id", "");
        this.toolbarLabel.setText("Video List");
        findViewById(R.id.imgbck).setOnClickListener(new UserCourseClickListener(this, 0));
        findViewById(R.id.txt_donate).setOnClickListener(new UserCourseClickListener(this, 1));

        ProgressDialog progressDialog = new ProgressDialog(this);
        // The dialog is not cancelable, so back presses and outside taps leave it showing until
        // code dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading..");
        progressDialog.show();
        this.items.clear();
        // Both listener instances are built with the same activity and dialog, and the request is
        // queued right after the list is cleared.
        VolleyParamsRequest courseListRequest = new VolleyParamsRequest(this,
                "https://admin.portal.example/api/user/user_course_vedio_list",
                new CourseListResponseListener(this, progressDialog),
                new CourseListResponseListener(this, progressDialog), 14);
        com.payu.upisdk.util.a.w(this).add(courseListRequest);
    }
}

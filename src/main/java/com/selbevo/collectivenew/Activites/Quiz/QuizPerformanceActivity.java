/*
 * Shows a course's quiz performance as an average, drawn as a progress bar and percent label, plus
 * a per-item list. onCreate builds a PDF builder over the container layout and wires the back,
 * notepad and share buttons to PerformanceClickListener codes 0, 1 and 2. It then queues a
 * performance report request whose PerformanceResponseHandler fills performances,
 * averagePercentage and the list adapter. The share path relies on pdfGenerator set here and on
 * progressDialog set by the listener.
 */
package com.selbevo.collectivenew.Activites.Quiz;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.android.volley.DefaultRetryPolicy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selbevo.collectivenew.Activites.VolleyParamsRequest;
import com.selbevo.collectivenew.R;

import java.util.ArrayList;

public class QuizPerformanceActivity extends AppCompatActivity {
    public String  userId, courseName, courseId;

    /**
     * The builder's source is the container layout, fixed when the activity is created.
     */
    public com.gkemon.XMLtoPDF.PdfGenerator.Builder pdfGenerator;

    /**
     * This stays 0 until a successful response, and the handler stores the average truncated to an
     * int.
     */
    public int averagePercentage = 0;
    public RecyclerView recyclerView;

    /**
     * The handler replaces this list on a successful response, and the adapter receives that
     * replacement.
     */
    public ArrayList<PerformanceModel> performances = new ArrayList<>();

    public TextView progressText;

    /**
     * This field is separate from the local loading dialog in onCreate and is assigned only by the
     * save branch of PerformanceClickListener.
     */
    public ProgressDialog progressDialog;


    public ProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_performance);
        android.content.SharedPreferences sharedPreferences =  getSharedPreferences("login_portal", MODE_PRIVATE);
        userId = sharedPreferences.getString("user_id", "");
        Log.e("user_id", userId);
        courseId = getIntent().getStringExtra("id");
        courseName = getIntent().getStringExtra("name");

        TextView titleText = findViewById(R.id.toolbr_lbl);
        titleText.setText(courseName + " Performance");
        LinearLayout layout = findViewById(R.id.container);
        ScrollView rootView = findViewById(R.id.scrollview);

        progressBar = findViewById(R.id.progress_bar);
        progressText = findViewById(R.id.text_view_progress);



        pdfGenerator = com.gkemon.XMLtoPDF.PdfGenerator.getBuilder().setContext(this).fromViewSource().fromView(layout);

        PdfGeneratorSetup.setUp(pdfGenerator);



        View backButton = findViewById(R.id.imgbck);
        backButton.setOnClickListener(new PerformanceClickListener(this, 0));

        findViewById(R.id.img_add).setOnClickListener(new PerformanceClickListener(this,1));

        performances = new ArrayList<>();

        // Initialize RecyclerView
        recyclerView = findViewById(R.id.recyclerView_quiz);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        Log.d("3", "onCreateView: " + performances.size());
        // Load performance data
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading..");
        progressDialog.show();
        com.android.volley.toolbox.StringRequest request = new VolleyParamsRequest(this, "https://portal.example/api/Course/Performance_Report", new PerformanceResponseHandler(this, progressDialog), new PerformanceResponseHandler(this, progressDialog), 12);
        com.android.volley.RequestQueue requestQueue = com.payu.upisdk.util.a.w(getApplicationContext());
        // The first attempt waits 3000 ms. With Volley's default of one retry and a multiplier of
        // 1, the retry waits 6000 ms, much shorter than the 50000 ms used on the quiz screens.
        request.setRetryPolicy(new DefaultRetryPolicy(3000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);

        // Share button code
        View shareButton = findViewById(R.id.img_share);
        shareButton.setOnClickListener(new PerformanceClickListener(this,2));

    }
}

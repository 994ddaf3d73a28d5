/*
 * Shows the result after a quiz, with a certificate page in a WebView. onCreate reads the user id
 * from login preferences and the course, video and student quiz ids from the intent. It then
 * queues a main certificate request and wires the done, share, download and repeat buttons to
 * ResultDoneClickListener and ResultActionListener codes 0 to 2. printJob and pdfSavePending let
 * onResume report a PDF save result once. onRequestPermissionsResult answers request code 1001
 * with a toast.
 */
package com.selbevo.collectivenew.Activites.Quiz;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.print.PrintJob;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.W;
import com.android.volley.DefaultRetryPolicy;

import com.selbevo.collectivenew.Activites.CertificateWebViewClient;
import com.selbevo.collectivenew.Activites.VolleyParamsRequest;
import com.selbevo.collectivenew.R;

public class ResultActivity extends AppCompatActivity {

    public String userId, courseId, studentQuizId,  videoId;
    /**
     * onResume checks this job; null means no print job has been recorded.
     */
    public PrintJob printJob;
    /**
     * When true, the next onResume reports the job's state. The flag is cleared after that check,
     * so each save is reported at most once.
     */
    public boolean pdfSavePending = false;

    public WebView certificateWebView;

    public TextView downloadButton, repeatButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        android.util.Log.v("RES_ResultActivity", "ResultActivity");
        TextView correctAnswer = findViewById(R.id.correct_ans);
        TextView obtainMarks = findViewById(R.id.obtain_mark);
        TextView attempt = findViewById(R.id.attmpted);
        RelativeLayout rl = findViewById(R.id.order_detail_div);
        certificateWebView = findViewById(R.id.web_certi);

        downloadButton = findViewById(R.id.btn_down);
        repeatButton = findViewById(R.id.btn_repeat);

        ImageView shareButton = findViewById(R.id.share_btn);

        android.content.SharedPreferences sharedPreferences =  getSharedPreferences("login_portal", MODE_PRIVATE);
        userId = sharedPreferences.getString("user_id", "");
        Log.e("userid", userId);

        courseId = getIntent().getStringExtra("course_id");
        Log.e("course_id", String.valueOf(courseId));
        // Only the key's presence is tested, so an isFromLog extra with any value, even false,
        // counts as true.
        boolean fromLog = getIntent().hasExtra("isFromLog");
        videoId = getIntent().getStringExtra("video_id");
        studentQuizId = getIntent().getStringExtra("student_quiz_id");

        android.util.Log.v("RES_video_id" , "  " + videoId);
        android.util.Log.v("RES_quiz_id" , "  " + studentQuizId);

        Log.d("certificate", "certificate");

        com.android.volley.toolbox.StringRequest mainCertificateRequest = new VolleyParamsRequest(this,
                "https://portal.example/api/User/get_main_certificate", new com.airbnb.lottie.network.c(this, 27), new W(this, 27), 13);


        com.android.volley.RequestQueue requestQueue = com.payu.upisdk.util.a.w(ResultActivity.this);
        // The first attempt waits 50000 ms; with Volley's default of one retry and a multiplier of
        // 1, the retry waits 100000 ms.
        mainCertificateRequest.setRetryPolicy(new DefaultRetryPolicy(
                50000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        ));
        requestQueue.add(mainCertificateRequest);

        View doneButton = findViewById(R.id.btn_done);


        // fromLog is captured once here, so the done button's behaviour is fixed when the activity
        // is created.
        doneButton.setOnClickListener(new ResultDoneClickListener(this, fromLog));
        findViewById(R.id.share_btn).setOnClickListener(new ResultActionListener(this,0));

        // JavaScript must be enabled for page scripts to call the object registered below as
        // HTMLOUT.
        certificateWebView.getSettings().setJavaScriptEnabled(true);
        certificateWebView.getSettings().setSupportMultipleWindows(true);
        certificateWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        certificateWebView.addJavascriptInterface(new HtmlResultHandler(), "HTMLOUT");
        certificateWebView.setWebChromeClient(new WebChromeClient());
        certificateWebView.setWebViewClient(new CertificateWebViewClient(this));
        // Overview mode together with the wide viewport lays the page out to fit the screen width,
        // starting at 90 percent scale.
        certificateWebView.getSettings().setLoadWithOverviewMode(true);
        certificateWebView.getSettings().setUseWideViewPort(true);
        certificateWebView.getSettings().setBuiltInZoomControls(true);
        certificateWebView.getSettings().setSupportZoom(true);
        certificateWebView.setInitialScale(90);
        certificateWebView.setInitialScale(90);
        certificateWebView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);

        downloadButton.setOnClickListener(new ResultActionListener(this,1));

        repeatButton.setOnClickListener(new ResultActionListener(this,2));

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The code 1001 must match the one used when storage permission is requested; results for
        // other codes are ignored.
        if (requestCode == 1001) {
            // An empty grantResults array, as when the request is interrupted, falls through to
            // the denial toast.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "Storage permission granted. You can share screenshots.", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "Storage permission is required to share screenshots.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A report is made only when a job exists and a save is pending.
        if (printJob != null && pdfSavePending) {
            if (printJob.isCompleted()) {
                Toast.makeText(this, "PDF Saved", Toast.LENGTH_SHORT).show();
            } else if (printJob.isStarted() || printJob.isBlocked() || printJob.isCancelled()) {
            } else if (printJob.isFailed()) {
                Toast.makeText(this, "Failed to save PDF", Toast.LENGTH_SHORT).show();
            } else if (printJob.isQueued()) {
            }
            pdfSavePending = false;
        }
    }
}

/*
 * Shows a quiz for one video as pages in a ViewPager2. onCreate reads the user id from login
 * preferences and the video id and name from the intent. It then shows a non-cancelable loading
 * dialog and queues a quiz request whose QuizResponseHandler fills questions, studentQuizId and
 * the pager. Each OptionSelectListener callback sends the chosen option key for a question id to
 * the answer endpoint. The submit button opens ResultActivity with whatever studentQuizId the
 * handler stored last.
 */
package com.selbevo.collectivenew.Activites.Quiz;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.W;
import androidx.appcompat.widget.AppCompatButton;
import com.android.volley.DefaultRetryPolicy;
import androidx.viewpager2.widget.ViewPager2;

import com.selbevo.collectivenew.Activites.MyCourse.MultiParamRequest;
import com.selbevo.collectivenew.Activites.VolleyParamsRequest;
import com.selbevo.collectivenew.R;

import java.util.ArrayList;

public class QuizActivity extends AppCompatActivity implements OptionSelectListener {


    public ViewPager2 viewPager;
    public AppCompatButton previousButton, nextButton, submitButton;
    /**
     * This list is created empty in onCreate before the request is queued, because
     * QuizResponseHandler appends to it and hands it to QuizAdapter.
     */
    public ArrayList<QuizQuestion> questions;
    public LinearLayout noDataLayout;
    public RelativeLayout buttonLayout;

    /**
     * The handler overwrites studentQuizId and questionId for every question it parses, so after
     * loading they hold the last entry's values.
     */
    public String studentQuizId, videoId, videoName, userId, questionId ;
    /**
     * The handler writes stu_quzId through this editor, so it is created before the quiz request
     * is queued.
     */
    public android.content.SharedPreferences.Editor prefsEditor;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);

        viewPager = findViewById(R.id.viewPagerMain);
        previousButton = findViewById(R.id.prev);
        submitButton = findViewById(R.id.submit);

        nextButton = findViewById(R.id.next);


        noDataLayout = findViewById(R.id.ll_no_data);
        buttonLayout = findViewById(R.id.lay_btn);
        questions = new ArrayList<>();
        android.content.SharedPreferences prefre = getSharedPreferences("app_name", MODE_PRIVATE);
        prefsEditor = prefre.edit();

        android.content.SharedPreferences sharedPreferences = getSharedPreferences("login_portal", MODE_PRIVATE);
        userId = sharedPreferences.getString("user_id", "");

        videoId = getIntent().getStringExtra("video_id");
        videoName = getIntent().getStringExtra("video_name");
        TextView titleText = findViewById(R.id.toolbr_lbl);
        // getStringExtra returns null when the extra is absent, and the title then reads "null
        // Quiz Questions".
        titleText.setText(videoName + " Quiz Questions");
        findViewById(R.id.img_add).setVisibility(View.INVISIBLE);
        findViewById(R.id.txt_donate).setVisibility(View.INVISIBLE);
        View backButton = findViewById(R.id.imgbck);
        backButton.setOnClickListener(new QuizClickListener(this, 0));

        // The dialog cannot be cancelled by the user, so only the handler's dismiss calls close
        // it.
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading..");
        progressDialog.show();
        // One QuizResponseHandler type acts as both the success and the error listener, each
        // instance sharing this dialog.
        com.android.volley.toolbox.StringRequest quizRequest = new VolleyParamsRequest(this,
                "https://portal.example/api/Quiz/takeQuiz", new QuizResponseHandler(this,progressDialog), new QuizResponseHandler(this,progressDialog), 11);
        com.android.volley.RequestQueue requestQueue = com.payu.upisdk.util.a.w(QuizActivity.this);
        // The first attempt waits 50000 ms. With Volley's default of one retry and a backoff
        // multiplier of 1, the retry waits 100000 ms.
        quizRequest.setRetryPolicy(new DefaultRetryPolicy(
                50000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        ));
        requestQueue.add(quizRequest);

        // If submit is tapped before the response arrives, studentQuizId is still null and that
        // null is passed to ResultActivity.
        submitButton.setOnClickListener(new QuizClickListener(this, 1));
    }
    /**
     * The option is one of the keys opt_1 to opt_4 and id is the question id. Each call queues its
     * own request with the same 50000 ms timeout, so choosing again sends another answer.
     */
    public void submitAnswer(String option, String id) {
        com.android.volley.toolbox.StringRequest submitAnswerRequest = new MultiParamRequest(this,
                "https://portal.example/api/Quiz/getAnswer", new com.airbnb.lottie.network.c(this, 26), new W(this, 26), id, option, 6);
        com.android.volley.RequestQueue requestQueue = com.payu.upisdk.util.a.w(getApplicationContext());
        submitAnswerRequest.setRetryPolicy(new DefaultRetryPolicy(
                50000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        ));
        requestQueue.add(submitAnswerRequest);
    }
    @Override
    public void onOptionA(int index, String id) {
        Log.d("option1", "opt_1 id " + id);
        submitAnswer("opt_1",id);
    }

    @Override
    public void onOptionB(int index, String id) {
        Log.d("option2", "opt_2 id " + id);
        submitAnswer("opt_2",id);
    }

    @Override
    public void onOptionC(int index,String id) {
        Log.d("option3", "opt_3 id " + id);
        submitAnswer("opt_3",id);
    }

    @Override
    public void onOptionD(int index, String id) {
        Log.d("option4", "opt_4 id " + id);
        submitAnswer("opt_4",id);

    }
}

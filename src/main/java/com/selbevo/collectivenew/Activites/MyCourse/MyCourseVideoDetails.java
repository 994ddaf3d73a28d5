/*
 * Shows one piece of course content chosen by the serialized CourseVideoModel in the launching
 * intent: an image, an embedded YouTube iframe, or a document shown through Google's document
 * viewer in the WebView. It also hosts a quiz in a ViewPager2. OptionSelectListener callbacks
 * record each chosen option in selectedAnswers by page position and send it to the answer
 * endpoint. showQuizResult and openVideoList are static helpers that other classes call with this
 * activity. openVideoList forwards the course extras back to VideoList.
 */
package com.selbevo.collectivenew.Activites.MyCourse;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import com.android.volley.DefaultRetryPolicy;
import androidx.viewpager2.widget.ViewPager2;

import com.selbevo.collectivenew.Activites.Quiz.OptionSelectListener;
import com.selbevo.collectivenew.Activites.Quiz.QuizAdapter;
import com.selbevo.collectivenew.Models.CourseVideoModel;
import com.selbevo.collectivenew.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import android.content.Context;

public class MyCourseVideoDetails extends AppCompatActivity implements OptionSelectListener {

    public ViewPager2 viewPager;
    public QuizAdapter quizAdapter;
    public AppCompatButton prev, next, btn_start_quiz, submit;
    public RelativeLayout lay_btn,rl_quiz;
    public LinearLayout ll_no_data;
    public String Quiz_id, Quiz_name, str_total_marks, str_total_marks_obtend, str_quiz_passed;
    public static final int INITIAL_PAGE = 0;
    /**
     * Indexed by the pager position passed to the onOption callbacks. It must be sized before any
     * option is chosen.
     */
    public String[] selectedAnswers;
    public SharedPreferences.Editor editor;
    public CourseVideoModel courseModel;
    public WebView webView;
    public ImageView imageView;
    public SharedPreferences loginPrefs;
    public String str_user_id;
    public String str_name, str_id, str_course_id, str_course_available, str_is_course_available;

    public ArrayList items;

    public String courseType;
    public String courseTitle;

    /**
     * Removes the first element with role="toolbar" from the loaded page. loadDocumentViewer
     * injects it after a PDF finishes loading.
     */
    public final String hideToolbarScript = "javascript:(function() {" +
            "document.querySelector('[role=\"toolbar\"]').remove();})()";


    public String chapter_id;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_details);
        Log.v("RES_MyCourseVideo", "MyCourseVideoDetails");

        viewPager = findViewById(R.id.viewPagerMain);
        prev = findViewById(R.id.prev);
        submit = findViewById(R.id.submit);
        next = findViewById(R.id.next);
        btn_start_quiz = findViewById(R.id.btn_start_quiz);

        // Swiping is disabled, so page changes can only come from code.
        viewPager.setUserInputEnabled(false);

        ll_no_data = findViewById(R.id.ll_no_data);
        
        lay_btn = findViewById(R.id.lay_btn);
        rl_quiz = findViewById(R.id.rl_quiz);
        webView = findViewById(R.id.webView);
        imageView = findViewById(R.id.imageView);

        items = new ArrayList<>();

        editor = getSharedPreferences("app_name", Context.MODE_PRIVATE).edit();
        loginPrefs = getSharedPreferences("login_portal", MODE_PRIVATE);
        str_user_id = loginPrefs.getString("user_id", "");
        str_name = loginPrefs.getString("fname", "");
        loginPrefs.getString("phoneno", "");

        View img_add, img_back, img_donate;
        img_add = findViewById(R.id.img_add);
        img_back = findViewById(R.id.imgbck);
        img_donate = findViewById(R.id.txt_donate);

        img_add.setVisibility(View.INVISIBLE);
        img_donate.setVisibility(View.INVISIBLE);
        // Action codes 0, 1 and 2 send the back image, the start button and the submit button to
        // separate branches of QuizClickListener.
        img_back.setOnClickListener(new QuizClickListener(this, 0));

        btn_start_quiz.setOnClickListener(new QuizClickListener(this, 1));
        submit.setOnClickListener(new QuizClickListener(this, 2));


        // The intent must carry extras with a "model" entry. getExtras() returning null, or a
        // missing model, fails as soon as courseModel is used.
        courseModel = (CourseVideoModel) getIntent().getExtras().getSerializable("model");

        // This overwrites the fname value read from preferences a few lines earlier, so str_name
        // holds the intent's name extra.
        str_name = getIntent().getStringExtra("name");
        str_id = getIntent().getStringExtra("id");
        str_course_id = getIntent().getStringExtra("course_id");
        str_course_available = getIntent().getStringExtra("course_available");
        str_is_course_available = getIntent().getStringExtra("is_course_available");


        Log.e("str_name", str_name);
        Log.e("str_id", str_id);
        Log.e("str_course_id", str_course_id);
        Log.e("", courseModel.toString());

        TextView toolbarLabel = findViewById(R.id.toolbr_lbl);
        toolbarLabel.setText(courseModel.title);
        courseType = courseModel.contentType;


        String url = courseModel.contentUrl;
        String video_id = "error";
        // The lookbehind accepts the text after youtu.be/, watch?v=, /videos/ or embed/, and the
        // match stops at #, & or ?. For example, "watch?v=abc123&t=5" gives abc123. With no match,
        // video_id stays "error".
        String pattern = "(?<=youtu.be/|watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*";
        Matcher matcher = Pattern.compile(pattern).matcher(url);
        if (matcher.find()) {
            video_id = matcher.group();
        }
        // The thumbnail address is only logged.
        String thumbnail = "http://img.youtube.com/vi/" + video_id + "/0.jpg";

        Log.e("url", thumbnail);


        com.airbnb.lottie.network.c progressDialog = new com.airbnb.lottie.network.c(29);
        progressDialog.showLoader(this);


        // The loader shown just above is passed, with this activity, to the object scheduled 2000
        // ms later on the main thread.
        new Handler().postDelayed(new androidx.appcompat.widget.j(8, this, progressDialog), 2000L);

        // Content type "1" is an image, "0" is a video and "2" is a document. Any other value
        // leaves both views as the layout defines them.
        if (courseType.equals("1")) {
            imageView.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
            com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> imageRequest = Glide.with(getApplicationContext())
                    .load("https://appadmin.learnhub.example/uploads/data/content/" + courseModel.contentUrl);
            imageRequest.fitCenter()
                    .into(imageView);
        } else if (courseType.equals("0")) {
            imageView.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
            // replaceFirst swaps everything from "watch?v=" to the end for "embed/<id>". For
            // example, "watch?v=abc123&t=5" becomes "embed/abc123", which drops "&t=5".
            // quoteReplacement keeps a $ or \ in the id from being read as a group reference, and
            // htmlEncode escapes the result for the src attribute.
            String myVideo = "<iframe width=\"100%\" height=\"100%\" src=\"" + TextUtils.htmlEncode(url.replaceFirst("watch\\?v=.*", "embed/" + Matcher.quoteReplacement(video_id))) + "\" title=\"YouTube video player\" frameborder=\"0\" allow=\"accelerometer; autoplay; clipboard-write; encrypted-media; gyroscope; picture-in-picture; web-share\" allowfullscreen></iframe>";

            webView.loadData(myVideo, "text/html", "utf-8");
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebChromeClient(new WebChromeClient());

            Log.e("TAG_yt", "onCreate: " + myVideo);
        }else if(courseType.equals("2")){
            imageView.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
            loadDocumentViewer("https://appadmin.learnhub.example/uploads/data/content/" + courseModel.contentUrl);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        rl_quiz.setVisibility(View.GONE);
        btn_start_quiz.setVisibility(View.VISIBLE);
    }

    /**
     * Forwards the course extras that VideoList reads. CLEAR_TOP with SINGLE_TOP brings an
     * existing VideoList in the task to the front instead of creating another one, and finish
     * removes this screen.
     */
    public static void openVideoList(MyCourseVideoDetails activity) {


        Intent intent = new Intent(activity, VideoList.class);
        intent.putExtra("name", activity.str_name);
        intent.putExtra("id", activity.str_id);
        intent.putExtra("course_id", activity.str_course_id);
        // When this extra is left out, VideoList reads null, which does not equal "yes", so the
        // certificate button is shown.
        if (activity.str_course_available != null) {
            intent.putExtra("course_available", activity.str_course_available);
        } else {
            // Handle the case when str_course_available is null
            Log.e("IntentDebug", "str_course_available is null");
        }
        intent.putExtra("is_course_available", activity.str_is_course_available);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
        activity.finish();

    }

    /**
     * Submits the selected answer for a question.
     *
     * @param str_answer
     */
    public final void submitAnswer(String str_answer, String Question_id) {

        // Question_id and the option code are passed to MultiParamRequest along with flag 0. The
        // request gets a 50000 ms timeout.
        MultiParamRequest apiRequest = new MultiParamRequest(MyCourseVideoDetails.this, "https://appadmin.learnhub.example/api/Quiz/getAnswer",

                response -> {

                    try {
                        org.json.JSONObject jsonObject = new org.json.JSONObject(response);
                    } catch (org.json.JSONException e) {
                        e.printStackTrace();
                    }

                },
                error -> {
                },

                Question_id, str_answer, 0);
        com.android.volley.RequestQueue queue = com.payu.upisdk.util.a.w(getApplicationContext());

        apiRequest.setRetryPolicy(new DefaultRetryPolicy(50000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        queue.add(apiRequest);
    }

    @Override
    public void onOptionA(int position, String Question_id) {
        Log.e("option1", "opt_1 id " + Question_id);
        submitAnswer("opt_1", Question_id);
        selectedAnswers[position] = "opt_1";
    }

    @Override
    public void onOptionB(int position, String Question_id) {
        Log.e("option2", "opt_2 id " + Question_id);
        submitAnswer("opt_2", Question_id);
        selectedAnswers[position] = "opt_2";
    }

    @Override
    public void onOptionC(int position, String Question_id) {
        Log.e("option3", "opt_3 id " + Question_id);
        submitAnswer("opt_3", Question_id);
        selectedAnswers[position] = "opt_3";
    }

    @Override
    public void onOptionD(int position, String Question_id) {
        Log.e("option4", "opt_4 id " + Question_id);

        submitAnswer("opt_4", Question_id);
        selectedAnswers[position] = "opt_4";
    }


    /**
     * Only str_quiz_passed equal to "1" counts as a pass; any other value shows the retake dialog.
     * Both dialogs are non-cancelable, so the one button, with RestartClickListener action 0 or 1,
     * is the only way out. For example, 7 out of 10 marks shows "Marks Obtained: 7/10".
     */
    public static void showQuizResult(MyCourseVideoDetails activity) {

        if (activity.str_quiz_passed.equals("1")) {
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity)
                    .setTitle("Congratulations!");
            String message = "You completed the quiz.\nMarks Obtained: " + activity.str_total_marks_obtend + "/" + activity.str_total_marks;
            builder.setMessage(message);
            builder.setCancelable(false);
            builder.setPositiveButton("Next", new RestartClickListener(activity, 0));
            builder.show();
        } else {
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity)
                    .setTitle("Oops! You didn’t pass.");
            String message = "Please retake the quiz.\nMarks Obtained: " + activity.str_total_marks_obtend + "/" + activity.str_total_marks;
            builder.setMessage(message);
            builder.setCancelable(false);
            builder.setPositiveButton("Retake Quiz", new RestartClickListener(activity, 1));
            builder.show();
        }
    }



    /**
     * The content address is appended unencoded as the viewer's url parameter. The client is set
     * after loadUrl, and onPageFinished checks the address that finished loading. Because the
     * content address sits at the end, a path ending in notes.pdf triggers the toolbar script.
     */
    public final void loadDocumentViewer(String url) {
        WebSettings s = webView.getSettings();
        webView.invalidate();
        s.setJavaScriptEnabled(true);
        s.setSupportZoom(true);
        String url2 = "http://docs.google.com/gview?embedded=true&url=" + url;
        webView.loadUrl(url2);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                if (url.toLowerCase().endsWith(".pdf")) {
                    // Hide the toolbar using JavaScript
                    webView.loadUrl(hideToolbarScript);
                }
                super.onPageFinished(view, url);
            }

            @Override
            public void onScaleChanged(WebView view, float oldScale, float newScale) {
                super.onScaleChanged(view, oldScale, newScale);
            }
        });
    }


}

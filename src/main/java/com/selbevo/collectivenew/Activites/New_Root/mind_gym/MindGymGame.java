/*
 * Loads one category's questions for the day from the server and shows them one per page in a
 * ViewPager2, with a counter, the page's prize and any picture or video above the pager. onCreate
 * reads the user and category, shows the loader and sends one request. onResponse fills
 * questionItems and prizes in the same loop, so prizes.get(i) is always the prize of
 * questionItems.get(i), then attaches QuizAdapter and the page callback. A non-200 code, a missing
 * required field or a network error ends the activity. Option taps only recolour the four cards;
 * submitting and moving on are left to the listeners set on the two buttons.
 */
package com.selbevo.collectivenew.Activites.New_Root.mind_gym;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;
import com.selbevo.collectivenew.Activites.VolleyParamsRequest;
import com.selbevo.collectivenew.Adapters.OptionSelectionListener;
import com.selbevo.collectivenew.Adapters.QuizAdapter;
import com.selbevo.collectivenew.Models.QuestionItem;
import com.selbevo.collectivenew.R;
import com.selbevo.collectivenew.databinding.MindGymGameBinding;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import android.content.Context;

/**
 * A mind gym game of one category: today's questions with a prize each; answers are submitted and
 * shown right or wrong, and the prize won is added up (MindGymGameClickListener).
 */
public class MindGymGame extends AppCompatActivity implements OptionSelectionListener, Response.Listener<String>, Response.ErrorListener {
    public MindGymGameBinding binding;
    /**
     * Raw list of QuestionItem objects, shared with QuizAdapter and cast back in showPage; its
     * size always equals that of prizes.
     */
    public ArrayList questionItems = new ArrayList();
    /**
     * Prize text per question, kept as received from the server; "0" when a row has none.
     */
    public ArrayList<String> prizes = new ArrayList<>();
    /**
     * userId is "" when no login is stored; categoryId is null when the intent has no such extra.
     */
    public String userId, categoryId;
    /**
     * Null until a successful response has been parsed; tests poll for it to know the quiz is
     * loaded.
     */
    public QuizAdapter quizAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MindGymGameBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);
        userId = getSharedPreferences("login_portal", Context.MODE_PRIVATE).getString("user_id", "");
        categoryId = getIntent().getStringExtra("category_id");
        // The loader stays up until one of the two callbacks hides it or closes the screen.
        binding.loaderContainer.setVisibility(View.VISIBLE);
        // This activity is passed as both listener and error listener, so the reply arrives in
        // onResponse or onErrorResponse.
        com.payu.upisdk.util.a.w(this).add(new VolleyParamsRequest(this, "https://appadmin.example/api/User/mind_gym_question", this, this, 8));
    }

    /** True when the question comes without a picture or video. */
    public static boolean hasNoMedia(QuestionItem question) {
        // Either field being empty or null counts as no media, so a link without a type is not
        // shown.
        return TextUtils.isEmpty(question.mediaLink) || TextUtils.isEmpty(question.mediaType);
    }

    public static void showMedia(MindGymGameBinding binding, String mediaType, String mediaLink) {
        boolean none = TextUtils.isEmpty(mediaLink);
        binding.mediaContainer.setVisibility(none ? View.GONE : View.VISIBLE);
        // With no link, the image and player visibilities are left as they were; the hidden
        // container covers both.
        if (none) return;
        // Any type other than "image", including an empty or unknown one, goes to the YouTube
        // player.
        boolean image = "image".equals(mediaType);
        binding.imageView.setVisibility(image ? View.VISIBLE : View.GONE);
        binding.youtubePlayer.setVisibility(image ? View.GONE : View.VISIBLE);
        if (image) {
            Glide.with(binding.imageView.getContext()).load(mediaLink).into(binding.imageView);
        } else {
            // A link with a query such as ...watch?v=abc123 gives "abc123" from its v parameter; a
            // short link ending in /abc123 gives its last path segment, "abc123".
            String videoId = mediaLink.contains("v=") ? Uri.parse(mediaLink).getQueryParameter("v") : Uri.parse(mediaLink).getLastPathSegment();
            // The player is only cued, not started, at 0 seconds, and only once it reports ready.
            binding.youtubePlayer.getYouTubePlayerWhenReady(player -> player.cueVideo(videoId, 0f));
        }
    }

    /** Marks the picked option card (0..3) and clears the others. */
    public static void highlight(int chosen, MaterialCardView... cards) {
        // With chosen 1, the second card gets the selected colour and the rest turn white; a
        // chosen index outside the cards leaves all of them white.
        for (int i = 0; i < cards.length; i++) {
            cards[i].setCardBackgroundColor(i == chosen ? ContextCompat.getColor(cards[i].getContext(), R.color.option_selected) : Color.WHITE);
        }
    }

    /** Shows the counter, prize and media of the page and the submit button. */
    public void showPage(int position) {
        // position must be below questionItems.size(); prizes has the same size, so the same index
        // is valid there.
        QuestionItem question = (QuestionItem) questionItems.get(position);
        // Position 0 of two questions shows "1 / 2".
        binding.questionCountView.setText((position + 1) + " / " + questionItems.size());
        binding.currentPrizeView.setText("Prize: " + prizes.get(position));
        showMedia(binding, question.mediaType, question.mediaLink);
        // An answered question shows the action button instead of the attempt button, so returning
        // to its page offers no second submit.
        binding.attemptButton.setVisibility(question.submitted ? View.GONE : View.VISIBLE);
        binding.actionButton.setVisibility(question.submitted ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onResponse(String response) {
        // The loader is hidden before parsing, so it is already gone when a failure below closes
        // the screen.
        binding.loaderContainer.setVisibility(View.GONE);
        binding.contentContainer.setVisibility(View.VISIBLE);
        try {
            JSONObject json = new JSONObject(response);
            if (!json.getString("code").equals("200")) {
                // The server's message is shown when present, else "No Quiz Left"; the test waits
                // for that text once a category is used up.
                Toast.makeText(this, json.optString("message", "No Quiz Left"), Toast.LENGTH_SHORT).show();
                finish();
                return;
            }
            // getJSONArray and the getString calls below throw when a key is absent, which ends
            // the activity in the catch; media fields and prize are optional and fall back to ""
            // and "0".
            JSONArray rows = json.getJSONArray("mind_gym_question_list");
            for (int i = 0; i < rows.length(); i++) {
                JSONObject row = rows.getJSONObject(i);
                QuestionItem question = new QuestionItem();
                question.questionId = row.getString("question_id");
                question.question = row.getString("question");
                question.option1 = row.getString("option_1");
                question.option2 = row.getString("option_2");
                question.option3 = row.getString("option_3");
                question.option4 = row.getString("option_4");
                question.mediaType = row.optString("media_type", "");
                question.mediaLink = row.optString("media_link", "");
                questionItems.add(question);
                // Added in the same iteration as the question so both lists keep the same index.
                prizes.add(row.optString("prize", "0"));
            }
            // The running total comes from the server, not from adding up prizes here.
            binding.totalPrizeView.setText("Won: " + json.optString("total_prize", "0"));
            quizAdapter = new QuizAdapter(questionItems, this, this);
            binding.questionsPager.setAdapter(quizAdapter);
            // The explicit showPage(0) below fills the header for the first page; this callback
            // fills it whenever the user swipes or the buttons change the page.
            binding.questionsPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    showPage(position);
                }
            });
            // Guarded because an empty list would make get(0) throw.
            if (!questionItems.isEmpty()) showPage(0);
            // The buttons get their listeners only after a successful load.
            binding.actionButton.setOnClickListener(new MindGymGameClickListener(this, 1));
            binding.attemptButton.setOnClickListener(new MindGymGameClickListener(this, 2));
        } catch (JSONException e) {
            e.printStackTrace();
            finish();
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Any request failure shows this same message and closes the screen.
        Toast.makeText(getApplicationContext(), "You have completed today's task in this section, See You Tomorrow!!", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void selectOption1(QuestionItem q, MaterialCardView c1, MaterialCardView c2, MaterialCardView c3, MaterialCardView c4, View v1, View v2, View v3, View v4, TextView t1, TextView t2, TextView t3, TextView t4) {
        // Only the cards are recoloured; the question, views and text views passed in are not used
        // here.
        highlight(0, c1, c2, c3, c4);
    }

    @Override
    public void selectOption2(QuestionItem q, MaterialCardView c1, MaterialCardView c2, MaterialCardView c3, MaterialCardView c4, View v1, View v2, View v3, View v4, TextView t1, TextView t2, TextView t3, TextView t4) {
        highlight(1, c1, c2, c3, c4);
    }

    @Override
    public void selectOption3(QuestionItem q, MaterialCardView c1, MaterialCardView c2, MaterialCardView c3, MaterialCardView c4, View v1, View v2, View v3, View v4, TextView t1, TextView t2, TextView t3, TextView t4) {
        highlight(2, c1, c2, c3, c4);
    }

    @Override
    public void selectOption4(QuestionItem q, MaterialCardView c1, MaterialCardView c2, MaterialCardView c3, MaterialCardView c4, View v1, View v2, View v3, View v4, TextView t1, TextView t2, TextView t3, TextView t4) {
        highlight(3, c1, c2, c3, c4);
    }
}

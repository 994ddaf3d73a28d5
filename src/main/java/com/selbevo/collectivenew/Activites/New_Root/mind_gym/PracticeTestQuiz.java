/*
 * Loads one category's practice questions when the screen opens, then submits the picked option
 * page by page and leaves media and option highlights to the shared MindGymGame helpers. onCreate
 * reads the user id from the login_portal preferences and the category from the intent, shows the
 * loader, and sends the question request. Both its answer and its failure go to
 * QuizResponseHandler objects in mode 0, each built with this activity. submitQuizResult looks up
 * questionItems by pager position, so the list must be in page order, and it sends the answer
 * through a mode 1 handler.
 */
package com.selbevo.collectivenew.Activites.New_Root.mind_gym;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.card.MaterialCardView;
import com.selbevo.collectivenew.Activites.MyCourse.MultiParamRequest;
import com.selbevo.collectivenew.Activites.VolleyParamsRequest;
import com.selbevo.collectivenew.Adapters.OptionSelectionListener;
import com.selbevo.collectivenew.Adapters.QuizAdapter;
import com.selbevo.collectivenew.Models.QuestionItem;
import com.selbevo.collectivenew.databinding.MindGymGameBinding;

import java.util.ArrayList;
import android.content.Context;

/**
 * The practice quiz of one category: its questions (with their media) page by page; each answer is
 * submitted and then shown right or wrong (QuizResponseHandler, QuizClickListener).
 */
public class PracticeTestQuiz extends AppCompatActivity implements OptionSelectionListener {
    /**
     * View binding of the shared game layout; the prize views it carries are not used by this
     * screen.
     */
    public MindGymGameBinding binding;
    /**
     * Raw list that submitQuizResult indexes by pager page and casts to QuestionItem, so it must
     * hold only QuestionItem objects, one per page, in pager order.
     */
    public ArrayList questionItems = new ArrayList();
    /**
     * Only userId and categoryId are set in this file: userId is an empty string when no user is
     * stored, and categoryId is null when the intent has no category_id extra.
     */
    public String userId, categoryId, studentQuizId, currentMediaId, studentQuestionId;
    public int totalQuestions;
    public com.airbnb.lottie.network.c loader;
    public QuizAdapter quizAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MindGymGameBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);
        // Both prize views are hidden because this screen does not use them.
        binding.currentPrizeView.setVisibility(View.GONE);
        binding.totalPrizeView.setVisibility(View.GONE);
        userId = getSharedPreferences("login_portal", Context.MODE_PRIVATE).getString("user_id", "");
        categoryId = getIntent().getStringExtra("category_id");
        loader = new com.airbnb.lottie.network.c(29);
        loader.showLoader(this);
        // Two separate mode 0 QuizResponseHandler objects take the answer and the failure; the
        // trailing 9 is passed to VolleyParamsRequest unchanged.
        com.payu.upisdk.util.a.w(this).add(new VolleyParamsRequest(this, "https://appadmin.example/api/User/practice_question",
                new QuizResponseHandler(this, 0), new QuizResponseHandler(this, 0), 9));
    }

    /** Shows the media of the current question: an image, or a YouTube video by its link. */
    public void playMedia(String mediaType, String mediaLink) {
        MindGymGame.showMedia(binding, mediaType, mediaLink);
    }

    /** Sends the selected answer of the current question; QuizResponseHandler shows the result. */
    public static void submitQuizResult(PracticeTestQuiz activity) {
        // The current page selects both the question and the adapter's selection, so the list and
        // the adapter must use the same positions.
        int position = activity.binding.questionsPager.getCurrentItem();
        QuestionItem question = (QuestionItem) activity.questionItems.get(position);
        // The question is flagged as submitted before the request is sent, so the flag stays set
        // even if the request later fails.
        question.submitted = true;
        // A single mode 1 handler serves as both the listener and the error listener of the answer
        // request.
        QuizResponseHandler handler = new QuizResponseHandler(activity, 1);
        // Sends the question's id with the option the adapter holds for this page; 9 is passed
        // through as is.
        com.payu.upisdk.util.a.w(activity).add(new MultiParamRequest(activity, "https://appadmin.example/api/User/practice_answer",
                handler, handler, question.questionId, activity.quizAdapter.getSelection(position), 9));
    }

    @Override
    public void selectOption1(QuestionItem q, MaterialCardView c1, MaterialCardView c2, MaterialCardView c3, MaterialCardView c4, View v1, View v2, View v3, View v4, TextView t1, TextView t2, TextView t3, TextView t4) {
        // Highlight indexes are zero based, so option 1 is 0 and option 4 is 3; the question,
        // views and texts passed in are not used by any of the four methods.
        MindGymGame.highlight(0, c1, c2, c3, c4);
    }

    @Override
    public void selectOption2(QuestionItem q, MaterialCardView c1, MaterialCardView c2, MaterialCardView c3, MaterialCardView c4, View v1, View v2, View v3, View v4, TextView t1, TextView t2, TextView t3, TextView t4) {
        MindGymGame.highlight(1, c1, c2, c3, c4);
    }

    @Override
    public void selectOption3(QuestionItem q, MaterialCardView c1, MaterialCardView c2, MaterialCardView c3, MaterialCardView c4, View v1, View v2, View v3, View v4, TextView t1, TextView t2, TextView t3, TextView t4) {
        MindGymGame.highlight(2, c1, c2, c3, c4);
    }

    @Override
    public void selectOption4(QuestionItem q, MaterialCardView c1, MaterialCardView c2, MaterialCardView c3, MaterialCardView c4, View v1, View v2, View v3, View v4, TextView t1, TextView t2, TextView t3, TextView t4) {
        MindGymGame.highlight(3, c1, c2, c3, c4);
    }
}

/*
 * Handles a click on one view, and actionIndex picks one of two unrelated behaviours. Indices 0 to
 * 3 mark option 1 to 4 as chosen in a group of four answer cards, restyle all four, then report
 * the choice as "opt_1" to "opt_4" together with the question to
 * CompleteSurveyActivity.selectOption. Any other index works on a ChallengeNativeActivity, and it
 * acts only while its J0 progress is below 100: it cancels an animator, swaps several views, sets
 * texts and decides from the static k.N state whether p1 is offered. Nothing is checked when the
 * listener is built, so a wrong argument fails only when the view is clicked.
 */
package com.selbevo.collectivenew.Adapters;

import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.selbevo.collectivenew.Activites.New_Root.earning_surveys.CompleteSurveyActivity;
import com.selbevo.collectivenew.Models.QuestionItem;
import com.selbevo.collectivenew.R;
import com.google.android.material.card.MaterialCardView;
import com.wibmo.threeds2.sdk.ui.ChallengeNativeActivity;

// Listener for option click
public final class OptionClickListener implements View.OnClickListener {
    /**
     * One listener class serves two unrelated screens, and actionIndex decides what the three
     * Object fields must be. For 0 to 3 they are a MultiTypeAdapter (its subject the survey screen), a QuestionItem and an
     * OptionHolder. For any other value they are a ChallengeNativeActivity, an ObjectAnimator and
     * a String. A mismatch throws ClassCastException only when the view is clicked.
     */
    public final int actionIndex;
    /**
     * In the survey cases only this object's subject is used, and it goes through two casts, to
     * SurveyHost and then to CompleteSurveyActivity, so the subject must be that activity and not
     * just any SurveyHost.
     */
    public final Object host;
    /**
     * The survey cases pass this object unchanged to selectOption; the other case cancels it as an
     * animator.
     */
    public final Object model;
    /**
     * The survey cases read the four cards, indicators and labels from this object; the other case
     * sets it as C0's text.
     */
    public final Object viewHolder;

    /**
     * The parameter order puts actionIndex last, unlike the field order, so callers must take care
     * not to swap the arguments.
     */
    public OptionClickListener(Object host, Object model, Object viewHolder, int actionIndex) {
        this.actionIndex = actionIndex;
        this.host = host;
        this.model = model;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View v) {
        // Each survey case repeats the same steps and differs only in which option index is styled
        // as selected and which key is sent.
        switch (actionIndex) {
            // Index 0 selects the first option. Every one of the four options is restyled, not
            // just the one chosen before, so the card group needs no memory of the earlier choice.
            case 0 -> {
                SurveyHost surveyHost = (SurveyHost) ((MultiTypeAdapter) host).subject;
                QuestionItem question = (QuestionItem) model;
                OptionHolder optionHolder = ((OptionHolder) viewHolder);
                MaterialCardView cardView1 = optionHolder.optionCard1;
                MaterialCardView cardView2 = optionHolder.optionCard2;
                MaterialCardView cardView3 = optionHolder.optionCard3;
                MaterialCardView cardView4 = optionHolder.optionCard4;
                View view1 = optionHolder.optionIndicator1;
                View view2 = optionHolder.optionIndicator2;
                View view3 = optionHolder.optionIndicator3;
                View view4 = optionHolder.optionIndicator4;
                TextView textView1 = optionHolder.optionLabel1;
                TextView textView2 = optionHolder.optionLabel2;
                TextView textView3 = optionHolder.optionLabel3;
                TextView textView4 = optionHolder.optionLabel4;
                // This activity is the context for every drawable and colour lookup and also
                // receives the selection.
                CompleteSurveyActivity completeSurveyActivity = (CompleteSurveyActivity) surveyHost;
                // The chosen card gets the selected background and a blue circle indicator, and
                // the other three cards are reset to the unselected background and gray circles.
                cardView1.setBackground(ContextCompat.getDrawable(completeSurveyActivity, R.drawable.option_card_selected_background));
                view1.setBackground(ContextCompat.getDrawable(completeSurveyActivity, R.drawable.circle_selected_blue));
                cardView2.setBackground(ContextCompat.getDrawable(completeSurveyActivity, R.drawable.option_card_unselected_background));
                view2.setBackground(ContextCompat.getDrawable(completeSurveyActivity, R.drawable.circle_gray));
                cardView3.setBackground(ContextCompat.getDrawable(completeSurveyActivity, R.drawable.option_card_unselected_background));
                view3.setBackground(ContextCompat.getDrawable(completeSurveyActivity, R.drawable.circle_gray));
                cardView4.setBackground(ContextCompat.getDrawable(completeSurveyActivity, R.drawable.option_card_unselected_background));
                view4.setBackground(ContextCompat.getDrawable(completeSurveyActivity, R.drawable.circle_gray));
                // Label colours pair with their backgrounds: white text on the blue circle for the
                // chosen option, and black on gray for the rest.
                textView1.setTextColor(ContextCompat.getColor(completeSurveyActivity, R.color.white));
                textView2.setTextColor(ContextCompat.getColor(completeSurveyActivity, R.color.black));
                textView3.setTextColor(ContextCompat.getColor(completeSurveyActivity, R.color.black));
                textView4.setTextColor(ContextCompat.getColor(completeSurveyActivity, R.color.black));
                textView1.setBackground(ContextCompat.getDrawable(completeSurveyActivity, R.drawable.circle_selected_blue));
                textView2.setBackground(ContextCompat.getDrawable(completeSurveyActivity, R.drawable.circle_gray));
                textView3.setBackground(ContextCompat.getDrawable(completeSurveyActivity, R.drawable.circle_gray));
                textView4.setBackground(ContextCompat.getDrawable(completeSurveyActivity, R.drawable.circle_gray));
                // The key is the index plus one; for example, case 2 below sends "opt_3".
                completeSurveyActivity.selectOption("opt_1", question);
            }
            // Index 1 selects the second option. Only the statement order differs from case 0,
            // which has no effect because each view is set only once.
            case 1 -> {
                SurveyHost surveyHost = (SurveyHost) ((MultiTypeAdapter) host).subject;
                QuestionItem question = (QuestionItem) model;
                OptionHolder optionHolder = ((OptionHolder) viewHolder);
                MaterialCardView cardView1 = optionHolder.optionCard1;
                MaterialCardView cardView2 = optionHolder.optionCard2;
                MaterialCardView cardView3 = optionHolder.optionCard3;
                MaterialCardView cardView4 = optionHolder.optionCard4;
                View view1 = optionHolder.optionIndicator1;
                View view2 = optionHolder.optionIndicator2;
                View view3 = optionHolder.optionIndicator3;
                View view4 = optionHolder.optionIndicator4;
                TextView textView1 = optionHolder.optionLabel1;
                TextView textView2 = optionHolder.optionLabel2;
                TextView textView3 = optionHolder.optionLabel3;
                TextView textView4 = optionHolder.optionLabel4;
                CompleteSurveyActivity completeSurveyActivity = (CompleteSurveyActivity) surveyHost;
                // Option 2 is styled as selected first, then options 1, 3 and 4 are reset.
                cardView2.setBackground(ContextCompat.getDrawable(completeSurveyActivity, R.drawable.option_card_selected_background));
                view2.setBackground(ContextCompat.getDrawable(completeSurveyActivity, R.drawable.circle_selected_blue));
                cardView1.setBackground(ContextCompat.getDrawable(completeSurveyActivity, R.drawable.option_card_unselected_background));
                view1.setBackground(ContextCompat.getDrawable(completeSurveyActivity, R.drawable.circle_gray));
                cardView3.setBackground(ContextCompat.getDrawable(completeSurveyActivity, R.drawable.option_card_unselected_background));
                view3.setBackground(ContextCompat.getDrawable(completeSurveyActivity, R.drawable.circle_gray));
                cardView4.setBackground(ContextCompat.getDrawable(completeSurveyActivity, R.drawable.option_card_unselected_background));
                view4.setBackground(ContextCompat.getDrawable(completeSurveyActivity, R.drawable.circle_gray));
                textView2.setTextColor(ContextCompat.getColor(completeSurveyActivity, R.color.white));
                textView1.setTextColor(ContextCompat.getColor(completeSurveyActivity, R.color.black));
                textView3.setTextColor(ContextCompat.getColor(completeSurveyActivity, R.color.black));
                textView4.setTextColor(ContextCompat.getColor(completeSurveyActivity, R.color.black));
                textView2.setBackground(ContextCompat.getDrawable(completeSurveyActivity, R.drawable.circle_selected_blue));
                textView1.setBackground(ContextCompat.getDrawable(completeSurveyActivity, R.drawable.circle_gray));
                textView3.setBackground(ContextCompat.getDrawable(completeSurveyActivity, R.drawable.circle_gray));
                textView4.setBackground(ContextCompat.getDrawable(completeSurveyActivity, R.drawable.circle_gray));
                // Sends "opt_2", one more than this case's index.
                completeSurveyActivity.selectOption("opt_2", question);
            }
            // Index 2 selects the third option with the same sixteen style updates, only in a
            // different order.
            case 2 -> {
                SurveyHost surveyHost = (SurveyHost) ((MultiTypeAdapter) host).subject;
                QuestionItem question = (QuestionItem) model;
                OptionHolder optionHolder = ((OptionHolder) viewHolder);
                MaterialCardView cardView1 = optionHolder.optionCard1;
                MaterialCardView cardView2 = optionHolder.optionCard2;
                MaterialCardView cardView3 = optionHolder.optionCard3;
                MaterialCardView cardView4 = optionHolder.optionCard4;
                View view1 = optionHolder.optionIndicator1;
                View view2 = optionHolder.optionIndicator2;
                View view3 = optionHolder.optionIndicator3;
                View view4 = optionHolder.optionIndicator4;
                TextView textView1 = optionHolder.optionLabel1;
                TextView textView2 = optionHolder.optionLabel2;
                TextView textView3 = optionHolder.optionLabel3;
                TextView textView4 = optionHolder.optionLabel4;
                CompleteSurveyActivity completeSurveyActivity = (CompleteSurveyActivity) surveyHost;
                // Option 3 is styled as selected, and options 2, 1 and 4 are reset.
                cardView3.setBackground(ContextCompat.getDrawable(completeSurveyActivity, R.drawable.option_card_selected_background));
                view3.setBackground(ContextCompat.getDrawable(completeSurveyActivity, R.drawable.circle_selected_blue));
                cardView2.setBackground(ContextCompat.getDrawable(completeSurveyActivity, R.drawable.option_card_unselected_background));
                view2.setBackground(ContextCompat.getDrawable(completeSurveyActivity, R.drawable.circle_gray));
                cardView1.setBackground(ContextCompat.getDrawable(completeSurveyActivity, R.drawable.option_card_unselected_background));
                view1.setBackground(ContextCompat.getDrawable(completeSurveyActivity, R.drawable.circle_gray));
                cardView4.setBackground(ContextCompat.getDrawable(completeSurveyActivity, R.drawable.option_card_unselected_background));
                view4.setBackground(ContextCompat.getDrawable(completeSurveyActivity, R.drawable.circle_gray));
                textView3.setTextColor(ContextCompat.getColor(completeSurveyActivity, R.color.white));
                textView2.setTextColor(ContextCompat.getColor(completeSurveyActivity, R.color.black));
                textView1.setTextColor(ContextCompat.getColor(completeSurveyActivity, R.color.black));
                textView4.setTextColor(ContextCompat.getColor(completeSurveyActivity, R.color.black));
                textView3.setBackground(ContextCompat.getDrawable(completeSurveyActivity, R.drawable.circle_selected_blue));
                textView2.setBackground(ContextCompat.getDrawable(completeSurveyActivity, R.drawable.circle_gray));
                textView1.setBackground(ContextCompat.getDrawable(completeSurveyActivity, R.drawable.circle_gray));
                textView4.setBackground(ContextCompat.getDrawable(completeSurveyActivity, R.drawable.circle_gray));
                // Sends "opt_3" after all four options have been restyled.
                completeSurveyActivity.selectOption("opt_3", question);
            }
            // Index 3 selects the fourth option, the last of the four keys this listener can send.
            case 3 -> {
                SurveyHost surveyHost = (SurveyHost) ((MultiTypeAdapter) host).subject;
                QuestionItem question = (QuestionItem) model;
                OptionHolder optionHolder = ((OptionHolder) viewHolder);
                MaterialCardView cardView1 = optionHolder.optionCard1;
                MaterialCardView cardView2 = optionHolder.optionCard2;
                MaterialCardView cardView3 = optionHolder.optionCard3;
                MaterialCardView cardView4 = optionHolder.optionCard4;
                View view1 = optionHolder.optionIndicator1;
                View view2 = optionHolder.optionIndicator2;
                View view3 = optionHolder.optionIndicator3;
                View view4 = optionHolder.optionIndicator4;
                TextView textView1 = optionHolder.optionLabel1;
                TextView textView2 = optionHolder.optionLabel2;
                TextView textView3 = optionHolder.optionLabel3;
                TextView textView4 = optionHolder.optionLabel4;
                CompleteSurveyActivity completeSurveyActivity = (CompleteSurveyActivity) surveyHost;
                // Option 4 is styled as selected, and options 2, 3 and 1 are reset.
                cardView4.setBackground(ContextCompat.getDrawable(completeSurveyActivity, R.drawable.option_card_selected_background));
                view4.setBackground(ContextCompat.getDrawable(completeSurveyActivity, R.drawable.circle_selected_blue));
                cardView2.setBackground(ContextCompat.getDrawable(completeSurveyActivity, R.drawable.option_card_unselected_background));
                view2.setBackground(ContextCompat.getDrawable(completeSurveyActivity, R.drawable.circle_gray));
                cardView3.setBackground(ContextCompat.getDrawable(completeSurveyActivity, R.drawable.option_card_unselected_background));
                view3.setBackground(ContextCompat.getDrawable(completeSurveyActivity, R.drawable.circle_gray));
                cardView1.setBackground(ContextCompat.getDrawable(completeSurveyActivity, R.drawable.option_card_unselected_background));
                view1.setBackground(ContextCompat.getDrawable(completeSurveyActivity, R.drawable.circle_gray));
                textView4.setTextColor(ContextCompat.getColor(completeSurveyActivity, R.color.white));
                textView2.setTextColor(ContextCompat.getColor(completeSurveyActivity, R.color.black));
                textView3.setTextColor(ContextCompat.getColor(completeSurveyActivity, R.color.black));
                textView1.setTextColor(ContextCompat.getColor(completeSurveyActivity, R.color.black));
                textView4.setBackground(ContextCompat.getDrawable(completeSurveyActivity, R.drawable.circle_selected_blue));
                textView2.setBackground(ContextCompat.getDrawable(completeSurveyActivity, R.drawable.circle_gray));
                textView3.setBackground(ContextCompat.getDrawable(completeSurveyActivity, R.drawable.circle_gray));
                textView1.setBackground(ContextCompat.getDrawable(completeSurveyActivity, R.drawable.circle_gray));
                // Sends "opt_4"; no index sends a key beyond this one.
                completeSurveyActivity.selectOption("opt_4", question);
            }
            // Reached by any index outside 0 to 3, including negatives; here all three Object
            // fields change meaning.
            default -> {
                ChallengeNativeActivity challengeNativeActivity = (ChallengeNativeActivity) host;
                // Once J0's progress reaches 100 the whole block is skipped, so a later click does
                // nothing at all.
                if (challengeNativeActivity.J0.getProgress() < 100) {
                    ((ObjectAnimator) model).cancel();
                    // The animator is cancelled first, and then F0 and V1 are hidden while E0 is
                    // shown.
                    challengeNativeActivity.F0.setVisibility(View.GONE);
                    // The text comes from the viewHolder field cast to String, so a non-String
                    // object throws here, after the animator has already been cancelled.
                    challengeNativeActivity.C0.setText((String) viewHolder);
                    challengeNativeActivity.E0.setVisibility(View.VISIBLE);
                    challengeNativeActivity.V1.setVisibility(View.GONE);
                    // O0's label is set to "Submit OTP" whatever text it held before.
                    challengeNativeActivity.O0.setText("Submit OTP");
                    // Reads the static N from k at click time, so the result depends on its state
                    // at that moment, not at construction.
                    com.wibmo.threeds2.sdk.impl.d challengeState = com.wibmo.threeds2.sdk.ui.k.N;
                    // A null N is treated the same as z below A; for example, z 1 and A 3 shows
                    // p1, while z 3 and A 3 hides it.
                    if (challengeState == null || challengeState.z < challengeState.A) {
                        // p1 is both shown and enabled before P() is called.
                        challengeNativeActivity.p1.setVisibility(View.VISIBLE);
                        challengeNativeActivity.p1.setEnabled(true);
                        challengeNativeActivity.P();
                    } else {
                        // In this branch p1 is hidden and P() is not called.
                        challengeNativeActivity.p1.setVisibility(View.GONE);
                    }
                }
            }
        }
    }
}

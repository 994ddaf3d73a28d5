/*
 * Callback a quiz screen implements to react to an answer choice; the method's number is the
 * chosen option, from 1 to 4. Each method receives the question, then the four option cards, the
 * four indicator views and the four letter labels, in option order, so one implementation can
 * restyle the whole group at once.
 */
package com.selbevo.collectivenew.Adapters;

import android.view.View;
import android.widget.TextView;

import com.selbevo.collectivenew.Models.QuestionItem;
import com.google.android.material.card.MaterialCardView;

public interface OptionSelectionListener {
    /**
     * Called by OptionClickListener2 after the adapter has already stored "option_1" for that row.
     */
    void selectOption1(QuestionItem questionItem, MaterialCardView materialCardView, MaterialCardView materialCardView2, MaterialCardView materialCardView3, MaterialCardView materialCardView4, View view, View view2, View view3, View view4, TextView textView, TextView textView2, TextView textView3, TextView textView4);

    void selectOption2(QuestionItem questionItem, MaterialCardView materialCardView, MaterialCardView materialCardView2, MaterialCardView materialCardView3, MaterialCardView materialCardView4, View view, View view2, View view3, View view4, TextView textView, TextView textView2, TextView textView3, TextView textView4);

    void selectOption3(QuestionItem questionItem, MaterialCardView materialCardView, MaterialCardView materialCardView2, MaterialCardView materialCardView3, MaterialCardView materialCardView4, View view, View view2, View view3, View view4, TextView textView, TextView textView2, TextView textView3, TextView textView4);

    void selectOption4(QuestionItem questionItem, MaterialCardView materialCardView, MaterialCardView materialCardView2, MaterialCardView materialCardView3, MaterialCardView materialCardView4, View view, View view2, View view3, View view4, TextView textView, TextView textView2, TextView textView3, TextView textView4);
}

/*
 * Handles a tap on one of the four answer cards of a quiz page. It first records the choice in the
 * adapter under the holder's current position, which requests a partial rebind, then passes the
 * question and all twelve option views to the adapter's selection listener so it can style them.
 */
package com.selbevo.collectivenew.Adapters;

import android.view.View;

import com.selbevo.collectivenew.Models.QuestionItem;

public final class OptionClickListener2 implements View.OnClickListener {
    /**
     * Zero-based card index: 0 to 2 map to option_1 to option_3, and any other value, 3 included,
     * is treated as option_4.
     */
    public final int optionIndex;
    public final QuizAdapter adapter;
    public final QuizViewHolder holder;
    public final QuestionItem question;

    public OptionClickListener2(QuizAdapter adapter, QuizViewHolder holder, QuestionItem question, int optionIndex) {
        this.optionIndex = optionIndex;
        this.adapter = adapter;
        this.holder = holder;
        this.question = question;
    }

    @Override
    public final void onClick(View v) {
        switch (optionIndex) {
            case 0:
                // getAdapterPosition is read at tap time rather than captured at bind, so the
                // selection lands on the row's present position even if rows moved since binding.
                adapter.setSelection(holder.getAdapterPosition(), "option_1");
                adapter.listener.selectOption1(question, holder.card1, holder.card2, holder.card3, holder.card4, holder.indicator1, holder.indicator2, holder.indicator3, holder.indicator4, holder.optA, holder.optB, holder.optC, holder.optD);
                break;
            case 1:
                adapter.setSelection(holder.getAdapterPosition(), "option_2");
                adapter.listener.selectOption2(question, holder.card1, holder.card2, holder.card3, holder.card4, holder.indicator1, holder.indicator2, holder.indicator3, holder.indicator4, holder.optA, holder.optB, holder.optC, holder.optD);
                break;
            case 2:
                adapter.setSelection(holder.getAdapterPosition(), "option_3");
                adapter.listener.selectOption3(question, holder.card1, holder.card2, holder.card3, holder.card4, holder.indicator1, holder.indicator2, holder.indicator3, holder.indicator4, holder.optA, holder.optB, holder.optC, holder.optD);
                break;
            default:
                adapter.setSelection(holder.getAdapterPosition(), "option_4");
                adapter.listener.selectOption4(question, holder.card1, holder.card2, holder.card3, holder.card4, holder.indicator1, holder.indicator2, holder.indicator3, holder.indicator4, holder.optA, holder.optB, holder.optC, holder.optD);
                break;
        }
    }
}

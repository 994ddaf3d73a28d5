/*
 * Handles a tap on one of a quiz row's four option cards, with action picking which option. A tap
 * reports the question to the adapter's listener, shows only that option's tick in the row's
 * holder, and records the chosen letter on the question in the adapter's list, so onBindViewHolder
 * can restore the tick when the row is bound again.
 */
package com.selbevo.collectivenew.Activites.Quiz;

import android.view.View;

public final class OptionClickListener implements View.OnClickListener {
    /**
     * 0, 1 and 2 select options A, B and C, and any other value selects D; QuizAdapter passes 3
     * for the fourth card.
     */
    public final int action;
    public final QuizAdapter adapter;
    public final int position;
    public final QuizQuestion item;
    public final QuizViewHolder holder;

    public OptionClickListener(QuizAdapter adapter, int position, QuizQuestion item, QuizViewHolder holder, int action) {
        this.action = action;
        this.adapter = adapter;
        this.position = position;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        QuizViewHolder holder = this.holder;
        int position = this.position;
        QuizQuestion item = this.item;
        QuizAdapter adapter = this.adapter;
        // Every branch calls the listener first, passing the question id (item.id) rather than the chosen
        // letter, then shows only its own tick.
        switch (action) {
            // adapter.listener must be an OptionSelectListener, as the quiz constructor of
            // QuizAdapter sets it; any other object there makes this cast throw
            // ClassCastException.
            case 0:
                ((OptionSelectListener) adapter.listener).onOptionA(position, item.id);
                // Only this option's tick stays visible. The letter is then written to the list
                // element at position, the same element onBindViewHolder reads back to choose the
                // tick.
                holder.tick1.setVisibility(View.VISIBLE);
                holder.tick2.setVisibility(View.GONE);
                holder.tick3.setVisibility(View.GONE);
                holder.tick4.setVisibility(View.GONE);
                ((QuizQuestion) adapter.items.get(position)).selectedOption = "A";
                break;
            case 1:
                ((OptionSelectListener) adapter.listener).onOptionB(position, item.id);
                holder.tick2.setVisibility(View.VISIBLE);
                holder.tick3.setVisibility(View.GONE);
                holder.tick4.setVisibility(View.GONE);
                holder.tick1.setVisibility(View.GONE);
                ((QuizQuestion) adapter.items.get(position)).selectedOption = "B";
                break;
            case 2:
                ((OptionSelectListener) adapter.listener).onOptionC(position, item.id);
                holder.tick3.setVisibility(View.VISIBLE);
                holder.tick4.setVisibility(View.GONE);
                holder.tick1.setVisibility(View.GONE);
                holder.tick2.setVisibility(View.GONE);
                ((QuizQuestion) adapter.items.get(position)).selectedOption = "C";
                break;
            default:
                ((OptionSelectListener) adapter.listener).onOptionD(position, item.id);
                holder.tick4.setVisibility(View.VISIBLE);
                holder.tick1.setVisibility(View.GONE);
                holder.tick2.setVisibility(View.GONE);
                holder.tick3.setVisibility(View.GONE);
                ((QuizQuestion) adapter.items.get(position)).selectedOption = "D";
                break;
        }
    }
}

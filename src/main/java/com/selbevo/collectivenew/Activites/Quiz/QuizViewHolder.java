/*
 * Holds the views of one quiz page as public fields that start null. The constructor does not look
 * any of them up, so each must be assigned before binding uses it.
 */
package com.selbevo.collectivenew.Activites.Quiz;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** One quiz page; QuizAdapter binds the views when it creates the holder. */
public final class QuizViewHolder extends RecyclerView.ViewHolder {
    public TextView questionText, questionTitle, countText, option1Text, option2Text, option3Text, option4Text;
    public LinearLayout card1, card2, card3, card4;
    public ImageView tick1, tick2, tick3, tick4;

    public QuizViewHolder(View itemView) {
        super(itemView);
    }
}

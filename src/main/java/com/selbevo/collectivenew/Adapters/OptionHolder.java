/*
 * Holds the views of one survey question row; the constructor only passes the row view up, so
 * every field stays null until the adapter assigns it. The four sets of option fields belong
 * together by their number, 1 to 4.
 */
package com.selbevo.collectivenew.Adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

/** A survey question row: the question, four option cards with their texts, indicators and letters. */
public final class OptionHolder extends RecyclerView.ViewHolder {
    public TextView questionTitle, option1Text, option2Text, option3Text, option4Text;
    public View optionIndicator1, optionIndicator2, optionIndicator3, optionIndicator4;
    public TextView optionLabel1, optionLabel2, optionLabel3, optionLabel4;
    public MaterialCardView optionCard1, optionCard2, optionCard3, optionCard4;

    public OptionHolder(View itemView) {
        super(itemView);
    }
}

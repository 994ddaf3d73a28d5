/*
 * Holds the views of one quiz row, with an ImageView, a YouTubePlayerView and a FrameLayout named
 * mediaContainer beside the question and options. The constructor only passes the row view up, so
 * every field is null until the adapter assigns it. The card, indicator and option text fields
 * pair up by their number, 1 to 4.
 */
package com.selbevo.collectivenew.Adapters;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/** A mind gym quiz row: question, four option cards, and the image or video it refers to. */
public final class QuizViewHolder extends RecyclerView.ViewHolder {
    public TextView questionTitle, option1Text, option2Text, option3Text, option4Text;
    public View indicator1, indicator2, indicator3, indicator4;
    public TextView optA, optB, optC, optD;
    public MaterialCardView card1, card2, card3, card4;
    public ImageView imageView;
    public YouTubePlayerView ytPlayer;
    public FrameLayout mediaContainer;

    public QuizViewHolder(View itemView) {
        super(itemView);
    }
}

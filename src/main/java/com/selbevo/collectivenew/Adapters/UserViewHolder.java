/*
 * Holder for an item with a circular image, three texts and a join button; the constructor leaves
 * all of these fields null, so they hold views only once something assigns them.
 */
package com.selbevo.collectivenew.Adapters;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class UserViewHolder extends RecyclerView.ViewHolder {
    public CircleImageView surveyImage;
    public TextView titleText, prizeText, peopleText;
    public Button joinButton;

    public UserViewHolder(View itemView) {
        super(itemView);
    }
}

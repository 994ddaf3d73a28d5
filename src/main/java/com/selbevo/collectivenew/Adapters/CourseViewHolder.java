/*
 * Plain RecyclerView holder whose view fields start out null; the constructor looks none of them
 * up, so they hold views only after something assigns them.
 */
package com.selbevo.collectivenew.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class CourseViewHolder extends RecyclerView.ViewHolder {
    public TextView durationText, titleText, priceText, subtitleText;
    public ImageView thumbnailImage, badgeImage;
    public LinearLayout container;

    public CourseViewHolder(View itemView) {
        super(itemView);
    }
}

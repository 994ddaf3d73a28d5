/*
 * Holds one image view and one text view for a list row; both public fields stay null until
 * assigned after construction.
 */
package com.selbevo.collectivenew.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageTextViewHolder extends RecyclerView.ViewHolder {
    public ImageView iconImage;
    public TextView nameText;
    public ImageTextViewHolder(View view) {
        super(view);
    }
}

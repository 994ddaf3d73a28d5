/*
 * Same shape as the image holder: a name text, an image and a root layout, all public and left
 * unset until the creating code assigns them.
 */
package com.selbevo.collectivenew.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class MediaViewHolder extends RecyclerView.ViewHolder {
    public TextView nameText;
    public ImageView gameImage;
    public LinearLayout rootLayout;

    public MediaViewHolder(View view) {
        super(view);
    }
}

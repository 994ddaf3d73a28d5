/*
 * Holds a chapter row's name text and done icon; ChapterAdapter assigns both fields after
 * construction, so they start as null.
 */
package com.selbevo.collectivenew.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ChapterViewHolder extends RecyclerView.ViewHolder {
    public TextView name;
    public ImageView doneIcon;
    public ChapterViewHolder(View view) {
        super(view);
    }
}

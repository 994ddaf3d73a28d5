/*
 * Holds a home category tile's icon and name; HomeIconAdapter assigns both fields after
 * construction, so they start as null.
 */
package com.selbevo.collectivenew.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class HomeIconViewHolder extends RecyclerView.ViewHolder {
    public ImageView icon;
    public TextView name;
    public HomeIconViewHolder(View view) {
        super(view);
    }
}

/*
 * Holds one savings category row; CategoryMenuAdapter.onCreateViewHolder fills the image and name
 * fields after constructing it.
 */
package com.selbevo.collectivenew.Adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public CircleImageView categoryImage;

    public TextView categoryName;

    public CategoryViewHolder(View view) {
        super(view);
    }
}

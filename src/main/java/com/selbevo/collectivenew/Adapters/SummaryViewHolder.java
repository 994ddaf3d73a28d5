/*
 * Holds a title and four text lines for one row; the constructor only wraps the row view, leaving
 * each field for the creating code to assign.
 */
package com.selbevo.collectivenew.Adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class SummaryViewHolder extends RecyclerView.ViewHolder {
    public TextView title;
    public TextView line1;
    public TextView line2;
    public TextView line3;
    public TextView line4;

    public SummaryViewHolder(View view) {
        super(view);
    }
}

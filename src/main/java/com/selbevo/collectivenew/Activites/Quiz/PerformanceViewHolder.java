/*
 * Holds the row views for one performance card. The constructor only passes the item view up, so
 * all five fields stay null until something assigns them.
 */
package com.selbevo.collectivenew.Activites.Quiz;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class PerformanceViewHolder extends RecyclerView.ViewHolder {
    public TextView titleText;

    public ProgressBar progressBar;
    public TextView percentText;
    public TextView attemptedText, totalText;
    public PerformanceViewHolder(View itemView) {
        super(itemView);
    }
}

package com.selbevo.collectivenew.Activites.Quiz;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.z0;

/**
 * The constructor leaves every view field null, so they must be assigned before any binding reads
 * them.
 */
public final class PerformanceViewHolder extends z0 {
    public TextView titleView;

    public ProgressBar progressBar;
    public TextView subtitleView;
    public TextView statusView, dateView;
    public PerformanceViewHolder(View itemView) {
        super(itemView);
    }
}

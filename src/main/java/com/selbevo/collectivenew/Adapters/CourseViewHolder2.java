/*
 * Holds the views of a course card with a battery-style progress bar. CourseOrderAdapter assigns
 * every field in onCreateViewHolder, and the battery runnables later change batteryLayout and
 * batteryFill.
 */
package com.selbevo.collectivenew.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class CourseViewHolder2 extends RecyclerView.ViewHolder {

    public LinearLayout batteryLayout;

    public View batteryFill;

    public TextView duration;

    public ImageView thumbnail;

    public TextView writer;

    public TextView freeLabel;

    public TextView videoCount;

    public TextView title;

    public TextView price;

    public CourseViewHolder2(View courseView) {
        super(courseView);
    }
}

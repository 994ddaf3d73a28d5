/*
 * Keeps references to a list screen's views, handed in by the caller, so the screen's code can
 * reach them by name.
 */
package com.selbevo.collectivenew.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ListScreenBinding {
    public final ImageView iconView;
    public final RecyclerView recyclerView;
    public final ImageView logoView;
    public final TextView titleView;
    public final ImageView closeView;
    public final FloatingActionButton fabAdd;
    public final TextView subtitleView;
    public final LinearLayout emptyContainer;
    public final TextView footerView;

    /**
     * Stores each view as given and does no lookup or null check, so callers must pass views
     * already found in the inflated layout.
     */
    public ListScreenBinding(FrameLayout rootLayout, ImageView iconView, RecyclerView recyclerView, ImageView logoView, TextView titleView, ImageView closeView, FloatingActionButton fabAdd, TextView subtitleView, LinearLayout emptyContainer, TextView footerView, int variant) {
        this.iconView = iconView;
        this.recyclerView = recyclerView;
        this.logoView = logoView;
        this.titleView = titleView;
        this.closeView = closeView;
        this.fabAdd = fabAdd;
        this.subtitleView = subtitleView;
        this.emptyContainer = emptyContainer;
        this.footerView = footerView;
    }
}

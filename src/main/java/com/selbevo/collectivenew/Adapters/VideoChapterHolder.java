/*
 * Holds the views of one chapter content row; nothing is looked up in the constructor, so each
 * field stays null until the adapter assigns it before binding.
 */
package com.selbevo.collectivenew.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** A chapter content row: name, type icon and info, lock and quiz icons, and the marks line. */
public final class VideoChapterHolder extends RecyclerView.ViewHolder {
    public TextView nameView, infoView, obtainedView, totalView;
    public ImageView lockIcon, playQuizIcon, retakeQuizIcon, doneQuizIcon, typeIcon;
    public LinearLayout marksLayout;
    public RelativeLayout rootLayout;

    public VideoChapterHolder(View itemView) {
        super(itemView);
    }
}

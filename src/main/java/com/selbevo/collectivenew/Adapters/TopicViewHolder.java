/*
 * Holds date, amount and status texts plus a root layout for one row; the fields stay unset until
 * the creating code assigns them.
 */
package com.selbevo.collectivenew.Adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TopicViewHolder extends RecyclerView.ViewHolder {
    public TextView dateText;
    public TextView amountText;
    public TextView statusText;
    public LinearLayout rootLayout;

    public TopicViewHolder(View view) {
        super(view);
    }
}

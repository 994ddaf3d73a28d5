/*
 * Looks up the single text view of a row header layout once by id, so that binding a row header
 * only sets its text.
 */
package com.selbevo.collectivenew.Activites.reports.tableview;

import android.view.View;
import android.widget.TextView;

import com.selbevo.collectivenew.R;

public final class RowHeaderHolder extends com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder {
    public final TextView rowHeaderTextView;

    public RowHeaderHolder(View itemView) {
        super(itemView);
        rowHeaderTextView = itemView.findViewById(R.id.row_header_textView);
    }
}

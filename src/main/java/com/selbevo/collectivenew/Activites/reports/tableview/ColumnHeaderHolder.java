/*
 * Looks up the container and text view of one column header layout once by id; TableViewAdapter
 * writes the header's content into the text view on each bind.
 */
package com.selbevo.collectivenew.Activites.reports.tableview;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selbevo.collectivenew.R;

public final class ColumnHeaderHolder extends com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder {
    public final TextView columnHeaderTextView;
    public final LinearLayout columnHeaderContainer;

    public ColumnHeaderHolder(View itemView) {
        super(itemView);
        columnHeaderContainer = itemView.findViewById(R.id.column_header_container);
        columnHeaderTextView = itemView.findViewById(R.id.column_header_textView);
    }


}

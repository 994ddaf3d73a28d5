/*
 * Looks up the container and text view of one table cell layout once by id, so that binding a cell
 * only has to set its text.
 */
package com.selbevo.collectivenew.Activites.reports.tableview;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selbevo.collectivenew.R;

public final class CellHolder extends com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder {

    public final LinearLayout cellContainer;
    public final TextView cellData;

    public CellHolder(View itemView) {
        super(itemView);
        cellContainer = itemView.findViewById(R.id.cell_container);
        cellData = itemView.findViewById(R.id.cell_data);
    }

}

// Stand-in for TableView's AbstractViewHolder (com.evrencoskun tableview, not served): the holder of
// one cell, column header or row header view.
package com.evrencoskun.tableview.adapter.recyclerview.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractViewHolder extends RecyclerView.ViewHolder {
    public AbstractViewHolder(View itemView) {
        super(itemView);
    }

    public void setBackgroundColor(int color) {
        itemView.setBackgroundColor(color);
    }
}

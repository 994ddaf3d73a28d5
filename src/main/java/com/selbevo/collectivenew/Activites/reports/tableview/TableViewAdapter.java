/*
 * Supplies the table view library with holders and bindings. Each create method inflates a layout
 * through inflate and wraps it in the matching holder, and each bind method casts the holder back
 * and copies the TableCell's content into its TextView. The corner view reuses the row header
 * layout. All three view-type methods return 0, so each area of the table uses one holder type.
 */
package com.selbevo.collectivenew.Activites.reports.tableview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrencoskun.tableview.adapter.AbstractTableAdapter;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;
import com.selbevo.collectivenew.R;

/**
 * Report table: text cells, column headers and row headers, each a TableCell.
 */
public final class TableViewAdapter extends AbstractTableAdapter<TableCell, TableCell, TableCell> {

    /**
     * Passing false leaves attaching the view to the table's recycler views, while the parent
     * still supplies its layout parameters.
     */
    public static View inflate(ViewGroup parent, int layout) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
    }

    @Override
    public AbstractViewHolder onCreateCellViewHolder(ViewGroup parent, int viewType) {
        return new CellHolder(inflate(parent, R.layout.table_view_cell_layout));
    }

    /**
     * The cast holds because onCreateCellViewHolder is the only source of cell holders and it
     * always builds a CellHolder.
     */
    @Override
    public void onBindCellViewHolder(AbstractViewHolder holder, TableCell cell, int columnPosition, int rowPosition) {
        ((CellHolder) holder).cellData.setText(cell.content);
    }

    @Override
    public AbstractViewHolder onCreateColumnHeaderViewHolder(ViewGroup parent, int viewType) {
        return new ColumnHeaderHolder(inflate(parent, R.layout.table_view_column_header_layout));
    }

    @Override
    public void onBindColumnHeaderViewHolder(AbstractViewHolder holder, TableCell header, int columnPosition) {
        ((ColumnHeaderHolder) holder).columnHeaderTextView.setText(header.content);
    }

    @Override
    public AbstractViewHolder onCreateRowHeaderViewHolder(ViewGroup parent, int viewType) {
        return new RowHeaderHolder(inflate(parent, R.layout.table_view_row_header_layout));
    }

    @Override
    public void onBindRowHeaderViewHolder(AbstractViewHolder holder, TableCell header, int rowPosition) {
        ((RowHeaderHolder) holder).rowHeaderTextView.setText(header.content);
    }

    /**
     * The corner gets the row header layout but is never bound, so it shows whatever text that
     * layout holds by default.
     */
    @Override
    public View onCreateCornerView(ViewGroup parent) {
        return inflate(parent, R.layout.table_view_row_header_layout);
    }

    /**
     * A single type per area means holders are reused freely across all positions.
     */
    @Override
    public int getColumnHeaderItemViewType(int position) {
        return 0;
    }

    @Override
    public int getRowHeaderItemViewType(int position) {
        return 0;
    }

    @Override
    public int getCellItemViewType(int position) {
        return 0;
    }
}

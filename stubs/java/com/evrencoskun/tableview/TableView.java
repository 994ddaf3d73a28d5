// Stand-in for TableView's TableView (com.evrencoskun tableview, not served): lays its adapter's
// items out as a grid (corner and column headers on top, a row header before each row of cells),
// scrolling both ways, with columns as wide as their widest view.
package com.evrencoskun.tableview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;

import com.evrencoskun.tableview.adapter.AbstractTableAdapter;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;

import java.util.List;

public class TableView extends FrameLayout {
    private final TableLayout grid;
    private AbstractTableAdapter adapter;

    public TableView(Context context) {
        this(context, null);
    }

    public TableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        grid = new TableLayout(context);
        HorizontalScrollView across = new HorizontalScrollView(context);
        across.addView(grid);
        ScrollView down = new ScrollView(context);
        down.addView(across);
        addView(down, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(AbstractTableAdapter tableAdapter) {
        adapter = tableAdapter;
        if (adapter != null) adapter.setTableView(this);
        refresh();
    }

    public AbstractTableAdapter getAdapter() {
        return adapter;
    }

    /** Rebuilds the grid from the adapter's items. */
    @SuppressWarnings("unchecked")
    public void refresh() {
        // Each call makes and binds a new holder for every header and cell, and drops the old
        // views. The library's TableView instead shows items through RecyclerViews, which reuse
        // holders and bind only what is on screen.
        grid.removeAllViews();
        if (adapter == null) return;
        List<?> columns = adapter.getColumnHeaderItems();
        List<?> rowHeaders = adapter.getRowHeaderItems();
        List<List<?>> cells = adapter.getCellItems();
        boolean hasRowHeaders = !rowHeaders.isEmpty();
        if (!columns.isEmpty()) {
            TableRow header = new TableRow(getContext());
            if (hasRowHeaders) {
                View corner = adapter.onCreateCornerView(header);
                header.addView(corner != null ? corner : new View(getContext()));
            }
            for (int c = 0; c < columns.size(); c++) {
                AbstractViewHolder holder = adapter.onCreateColumnHeaderViewHolder(header, adapter.getColumnHeaderItemViewType(c));
                adapter.onBindColumnHeaderViewHolder(holder, columns.get(c), c);
                header.addView(detach(holder.itemView));
            }
            grid.addView(header);
        }
        for (int r = 0; r < cells.size(); r++) {
            TableRow row = new TableRow(getContext());
            if (hasRowHeaders) {
                AbstractViewHolder holder = adapter.onCreateRowHeaderViewHolder(row, adapter.getRowHeaderItemViewType(r));
                adapter.onBindRowHeaderViewHolder(holder, adapter.getRowHeaderItem(r), r);
                row.addView(detach(holder.itemView));
            }
            List<?> items = cells.get(r);
            for (int c = 0; items != null && c < items.size(); c++) {
                AbstractViewHolder holder = adapter.onCreateCellViewHolder(row, adapter.getCellItemViewType(c));
                adapter.onBindCellViewHolder(holder, items.get(c), c, r);
                row.addView(detach(holder.itemView));
            }
            grid.addView(row);
        }
    }

    private static View detach(View view) {
        if (view.getParent() instanceof android.view.ViewGroup) ((android.view.ViewGroup) view.getParent()).removeView(view);
        if (!(view.getLayoutParams() instanceof TableRow.LayoutParams)) {
            view.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.MATCH_PARENT));
        }
        return view;
    }
}

// Stand-in for TableView's AbstractTableAdapter (com.evrencoskun tableview, not served): holds the
// column headers, row headers and cell rows, and has the subclass make and bind a holder for each;
// the TableView it is set on redraws when the items change.
package com.evrencoskun.tableview.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.evrencoskun.tableview.TableView;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractTableAdapter<CH, RH, C> {
    private List<CH> columnHeaders = new ArrayList<>();
    private List<RH> rowHeaders = new ArrayList<>();
    private List<List<C>> cells = new ArrayList<>();
    private TableView tableView;

    public abstract AbstractViewHolder onCreateCellViewHolder(ViewGroup parent, int viewType);
    public abstract void onBindCellViewHolder(AbstractViewHolder holder, C cellItemModel, int columnPosition, int rowPosition);
    public abstract AbstractViewHolder onCreateColumnHeaderViewHolder(ViewGroup parent, int viewType);
    public abstract void onBindColumnHeaderViewHolder(AbstractViewHolder holder, CH columnHeaderItemModel, int columnPosition);
    public abstract AbstractViewHolder onCreateRowHeaderViewHolder(ViewGroup parent, int viewType);
    public abstract void onBindRowHeaderViewHolder(AbstractViewHolder holder, RH rowHeaderItemModel, int rowPosition);
    public abstract View onCreateCornerView(ViewGroup parent);

    public int getColumnHeaderItemViewType(int position) { return 0; }
    public int getRowHeaderItemViewType(int position) { return 0; }
    public int getCellItemViewType(int position) { return 0; }

    public void setTableView(TableView tableView) {
        this.tableView = tableView;
    }

    public void setAllItems(List<CH> columnHeaderItems, List<RH> rowHeaderItems, List<List<C>> cellItems) {
        columnHeaders = columnHeaderItems == null ? new ArrayList<>() : columnHeaderItems;
        rowHeaders = rowHeaderItems == null ? new ArrayList<>() : rowHeaderItems;
        cells = cellItems == null ? new ArrayList<>() : cellItems;
        changed();
    }

    public void setColumnHeaderItems(List<CH> items) { columnHeaders = items == null ? new ArrayList<>() : items; changed(); }
    public void setRowHeaderItems(List<RH> items) { rowHeaders = items == null ? new ArrayList<>() : items; changed(); }
    public void setCellItems(List<List<C>> items) { cells = items == null ? new ArrayList<>() : items; changed(); }

    public List<CH> getColumnHeaderItems() { return columnHeaders; }
    public List<RH> getRowHeaderItems() { return rowHeaders; }
    public List<List<C>> getCellItems() { return cells; }

    public CH getColumnHeaderItem(int position) { return position < columnHeaders.size() ? columnHeaders.get(position) : null; }
    public RH getRowHeaderItem(int position) { return position < rowHeaders.size() ? rowHeaders.get(position) : null; }

    public C getCellItem(int columnPosition, int rowPosition) {
        if (rowPosition >= cells.size()) return null;
        List<C> row = cells.get(rowPosition);
        return row == null || columnPosition >= row.size() ? null : row.get(columnPosition);
    }

    private void changed() {
        // Each change rebuilds the whole table at once. The library's adapter instead hands the
        // new lists to its header and cell RecyclerView adapters.
        if (tableView != null) tableView.refresh();
    }
}

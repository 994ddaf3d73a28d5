/*
 * Keeps a table screen's image view and TableView, handed in by the caller, for code that fills
 * the table.
 */
package com.selbevo.collectivenew.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.evrencoskun.tableview.TableView;

public final class TableBinding {
  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TableView statsTable;

  public TableBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView2,
      @NonNull TableView statsTable, int unused) {
    this.imageView2 = imageView2;
    this.statsTable = statsTable;
  }
}

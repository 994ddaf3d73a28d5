/*
 * Adds nothing to TableCell; it only passes its text up.
 */
package com.selbevo.collectivenew.Activites.reports.tableview;

public final class SimpleTableCell extends TableCell {

 public SimpleTableCell(String data) {
  super(data);
 }

}

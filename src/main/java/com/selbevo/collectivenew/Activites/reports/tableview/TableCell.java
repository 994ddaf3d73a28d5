/*
 * Holds the one text that the adapter shows for a cell or header.
 */
package com.selbevo.collectivenew.Activites.reports.tableview;

public class TableCell {

    public final String content;

    public TableCell(String text) {
        content = text;
    }
}

package com.selbevo.collectivenew.Activites.reports.tableview;

/**
 * Declares no members; all behaviour comes from its parent class.
 */
public final class TableViewAdapter extends com.evrencoskun.tableview.adapter.a {
}

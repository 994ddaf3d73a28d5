/*
 * Base screen for tabular reports: a subclass names the endpoint, the request variant, the JSON
 * array key, the column titles and the JSON key for each column. onCreate shows a non-cancelable
 * progress dialog and queues one request whose answer goes to listener() and errorListener(),
 * which are this activity unless a subclass replaces them. onResponse turns each array entry into
 * one row of cells, gives the adapter to the table and calls showHeaders, which adds the column
 * titles and numbered row headers.
 */
package com.selbevo.collectivenew.Activites.reports;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.selbevo.collectivenew.Activites.VolleyParamsRequest;
import com.selbevo.collectivenew.Activites.reports.tableview.TableCell;
import com.selbevo.collectivenew.Activites.reports.tableview.TableViewAdapter;
import com.selbevo.collectivenew.R;
import com.selbevo.collectivenew.databinding.TableBinding;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import android.view.View;
import android.content.Context;

/**
 * A report screen: posts the user id (request variant of the screen) and shows the rows of one JSON
 * array as a table, one column per key.
 */
public abstract class TableReport extends AppCompatActivity implements Response.Listener<String>, Response.ErrorListener {
    public String userId;
    public TableBinding binding;
    public TableViewAdapter tableAdapter;
    /**
     * Starts empty, so calling showHeaders before any answer gives a table with no rows and the
     * empty image visible.
     */
    public List<List<TableCell>> reportRows = new ArrayList<>();
    public ProgressDialog progressDialog;

    /** The report's URL, request variant, array key, column titles and the keys of the columns. */
    public abstract String url();

    public abstract int variant();

    public abstract String arrayKey();

    /**
     * columns() and keys() must have the same length and order: cell i of each row holds keys()[i]
     * and shows under columns()[i].
     */
    public abstract String[] columns();

    public abstract String[] keys();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.table);
        binding = new TableBinding((FrameLayout) findViewById(R.id.table_root), findViewById(R.id.imageView2), findViewById(R.id.stats_table), 0);
        userId = getSharedPreferences("login_portal", Context.MODE_PRIVATE).getString("user_id", "");
        tableAdapter = new TableViewAdapter();
        // Created before the request is queued, because listener() may pass it to another handler,
        // which then has to dismiss it.
        progressDialog = new ProgressDialog(this);
        // Not cancelable, so the dialog stays up until a response path dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading..");
        progressDialog.show();
        com.payu.upisdk.util.a.w(getApplicationContext()).add(new VolleyParamsRequest(this, url(), listener(), errorListener(), variant()));
    }

    public Response.Listener<String> listener() {
        return this;
    }

    public Response.ErrorListener errorListener() {
        return this;
    }

    /** Puts the column and row headers beside the rows already handed to the adapter. */
    public void showHeaders() {
        List<TableCell> columnHeaders = new ArrayList<>();
        for (String column : columns()) {
            columnHeaders.add(new TableCell(column));
        }
        List<TableCell> rowHeaders = new ArrayList<>();
        // Row headers start at 1: three rows give 1, 2 and 3.
        for (int i = 1; i <= reportRows.size(); i++) {
            rowHeaders.add(new TableCell(String.valueOf(i)));
        }
        tableAdapter.setAllItems(columnHeaders, rowHeaders, reportRows);
        // The empty-state image shows only when there are no rows.
        binding.imageView2.setVisibility(reportRows.isEmpty() ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    @Override
    public void onResponse(String response) {
        progressDialog.dismiss();
        try {
            JSONObject json = new JSONObject(response);
            // On a non-200 code the server's message, or a default one, is shown and the table is
            // left untouched.
            if (!json.getString("code").equals("200")) {
                Toast.makeText(this, json.optString("message", "Something Went Wrong"), Toast.LENGTH_LONG).show();
                return;
            }
            // Rows are replaced, not appended. If an entry is not an object, the exception stops
            // the loop, the rows built so far stay in reportRows and the table is not set.
            reportRows = new ArrayList<>();
            JSONArray rows = json.getJSONArray(arrayKey());
            for (int i = 0; i < rows.length(); i++) {
                List<TableCell> row = new ArrayList<>();
                for (String key : keys()) {
                    // A missing key gives an empty cell rather than an error.
                    row.add(new TableCell(rows.getJSONObject(i).optString(key)));
                }
                reportRows.add(row);
            }
            binding.statsTable.setAdapter(tableAdapter);
            showHeaders();
        } catch (JSONException e) {
            Toast.makeText(this, "Something Went Wrong", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        progressDialog.dismiss();
        Toast.makeText(this, "Something Went Wrong", Toast.LENGTH_LONG).show();
    }
}

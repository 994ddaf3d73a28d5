/*
 * Handles both outcomes of a Volley string request for the survey report screen. On failure it
 * shows a toast and dismisses the progress dialog. On success it parses the body and, when "code"
 * is 200, rebuilds surveyReport.reportRows as five-cell rows from "earn_report", attaches the
 * screen's tableAdapter to its statsTable, gives it the rows and calls
 * SurveyReport.onReportLoaded; any other code shows the server's message instead. The SurveyReport
 * instance is the context for every toast and owns the rows, adapter and binding that this handler
 * writes.
 */
package com.selbevo.collectivenew.Activites.reports;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.selbevo.collectivenew.Activites.reports.tableview.TableCell;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * One instance serves as both the success and the error listener, so the same progress dialog is
 * closed by whichever callback Volley calls.
 */
public final class ReportResponseHandler implements Response.Listener<String>, Response.ErrorListener {
    public final SurveyReport surveyReport;
    public final ProgressDialog progressDialog;

    public ReportResponseHandler(SurveyReport surveyReport, ProgressDialog progressDialog) {
        this.surveyReport = surveyReport;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        Toast.makeText(surveyReport, "Something Went Wrong", Toast.LENGTH_LONG).show();
        error.printStackTrace();
        progressDialog.dismiss();
    }

    @Override
    public final void onResponse(String response) {
        android.support.v4.media.d.D("onResponse: ", response, "quick_1");
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getInt("code") == 200) {
                // A new list replaces the old rows, so a second response does not append to
                // earlier results.
                surveyReport.reportRows = new ArrayList<>();
                com.evrencoskun.tableview.adapter.AbstractTableAdapter tableViewAdapter = surveyReport.tableAdapter;

                try {
                    JSONArray earnReportArray = jsonObject.getJSONArray("earn_report");
                    // Each row's cells follow the order survey name, total questions, attempted
                    // questions, reward, creation time; getString turns numbers into their text,
                    // and one missing key throws and abandons the whole table.
                    for (int i = 0; i < earnReportArray.length(); i++) {
                        JSONObject reportObj = earnReportArray.getJSONObject(i);
                        List<TableCell> row = new ArrayList<>();

                        // Create cells for each column
                        TableCell surveyNameCell = new TableCell(reportObj.getString("survey_name"));
                        row.add(surveyNameCell);
                        TableCell totalQuestionCell = new TableCell(reportObj.getString("total_question"));
                        row.add(totalQuestionCell);
                        TableCell attemptedQuestionCell = new TableCell(reportObj.getString("attempted_question"));
                        row.add(attemptedQuestionCell);
                        TableCell surveyRewardCell = new TableCell(reportObj.getString("survey_reward"));
                        row.add(surveyRewardCell);
                        TableCell createdAtCell = new TableCell(reportObj.getString("created_at"));
                        row.add(createdAtCell);
                        surveyReport.reportRows.add(row);
                    }

                    // Set the adapter to the table
                    surveyReport.binding.statsTable.setAdapter(tableViewAdapter);
                    tableViewAdapter.setCellItems(surveyReport.reportRows);
                    SurveyReport.onReportLoaded(surveyReport);
                } catch (JSONException e) {
                    Toast.makeText(surveyReport, "Something Went Wrong", Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                    progressDialog.dismiss();
                    return;
                } catch (NullPointerException e) {
                    e.printStackTrace();
                    return;
                }

            } else {
                // optString falls back to the fixed text when the body has no "message" key.
                Toast.makeText(surveyReport, jsonObject.optString("message", "Something Went Wrong"), Toast.LENGTH_LONG).show();
            }
            progressDialog.dismiss();

        } catch (JSONException e) {
            Toast.makeText(surveyReport, "Something Went Wrong", Toast.LENGTH_LONG).show();
            e.printStackTrace();
            progressDialog.dismiss();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
}

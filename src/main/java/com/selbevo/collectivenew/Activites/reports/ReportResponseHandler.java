package com.selbevo.collectivenew.Activites.reports;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.m;
import com.android.volley.n;
import com.android.volley.p;
import com.selbevo.collectivenew.Activites.reports.tableview.TableCell;

import org.json.a;
import org.json.b;
import org.json.c;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles both outcomes of the report request for a SurveyReport screen. Every path that shows a
 * failure toast also dismisses the progress dialog.
 */
public final class ReportResponseHandler implements n, m {
    public final SurveyReport surveyReport;
    public final ProgressDialog progressDialog;

    public ReportResponseHandler(SurveyReport surveyReport, ProgressDialog progressDialog) {
        this.surveyReport = surveyReport;
        this.progressDialog = progressDialog;
    }

    /**
     * Error callback. It tells the user, logs the trace and closes the dialog so the screen is not
     * left waiting.
     */
    @Override
    public final void n(p error) {
        Toast.makeText(surveyReport, "Something Went Wrong", Toast.LENGTH_LONG).show();
        error.printStackTrace();
        progressDialog.dismiss();
    }

    /**
     * Only a "code" of 200 builds the table. Any other code shows a toast with the "message" field
     * and then dismisses the dialog.
     */
    @Override
    public final void q(String response) {
        android.support.v4.media.d.D("onResponse: ", response, "quick_1");
        try {
            c jsonObject = new c(response);
            if (jsonObject.d("code") == 200) {
                // reportRows is replaced, not appended to, so a repeated response never stacks
                // rows from an earlier load.
                surveyReport.reportRows = new ArrayList<>();
                com.evrencoskun.tableview.adapter.a tableViewAdapter = surveyReport.tableAdapter;

                try {
                    a earnReportArray = jsonObject.e("earn_report");
                    // An empty "earn_report" array skips the loop. An empty table is still
                    // attached and onReportLoaded still runs.
                    for (int i = 0; i < earnReportArray.a.size(); i++) {
                        c reportObj = earnReportArray.c(i);
                        List<TableCell> row = new ArrayList<>();

                        // Create cells for each column
                        TableCell surveyNameCell = new TableCell(reportObj.h("survey_name"));
                        // Cell order fixes column order: survey_name, total_question,
                        // attempted_question, survey_reward, created_at.
                        row.add(surveyNameCell);
                        TableCell totalQuestionCell = new TableCell(reportObj.h("total_question"));
                        row.add(totalQuestionCell);
                        TableCell attemptedQuestionCell = new TableCell(reportObj.h("attempted_question"));
                        row.add(attemptedQuestionCell);
                        TableCell surveyRewardCell = new TableCell(reportObj.h("survey_reward"));
                        row.add(surveyRewardCell);
                        TableCell createdAtCell = new TableCell(reportObj.h("created_at"));
                        row.add(createdAtCell);
                        surveyReport.reportRows.add(row);
                    }

                    // Set the adapter to the table
                    surveyReport.binding.tableView.setAdapter(tableViewAdapter);
                    tableViewAdapter.a(surveyReport.reportRows);
                    // Runs only after the rows have been passed to the adapter.
                    SurveyReport.onReportLoaded(surveyReport);
                } catch (b e) {
                    Toast.makeText(surveyReport, "Something Went Wrong", Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                    progressDialog.dismiss();
                    // Returns so that the dismiss after the if/else does not run a second time.
                    return;
                } catch (NullPointerException e) {
                    e.printStackTrace();
                    return;
                }

            } else {
                Toast.makeText(surveyReport, jsonObject.t("message", "Something Went Wrong"), Toast.LENGTH_LONG).show();
            }
            progressDialog.dismiss();

        } catch (b e) {
            Toast.makeText(surveyReport, "Something Went Wrong", Toast.LENGTH_LONG).show();
            e.printStackTrace();
            progressDialog.dismiss();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
}

/*
 * Configures TableReport for the survey report (variant 19, array earn_report) and sends both the
 * answer and the failure to one ReportResponseHandler that is made on first use.
 */
package com.selbevo.collectivenew.Activites.reports;

import com.android.volley.Response;

/** The user's survey earnings, answered by ReportResponseHandler. */
public class SurveyReport extends TableReport {
    public ReportResponseHandler handler;

    @Override
    public String url() {
        return "https://appadmin.example/api/User/survey_report";
    }

    @Override
    public int variant() {
        return 19;
    }

    @Override
    public String arrayKey() {
        return "earn_report";
    }

    @Override
    public String[] columns() {
        return new String[]{"Survey", "Questions", "Attempted", "Reward", "Date"};
    }

    @Override
    public String[] keys() {
        return new String[]{"survey_name", "total_question", "attempted_question", "survey_reward", "created_at"};
    }

    @Override
    public Response.Listener<String> listener() {
        // The first call comes from TableReport.onCreate after progressDialog exists, so the
        // handler gets the live dialog; later calls reuse the same handler.
        if (handler == null) handler = new ReportResponseHandler(this, progressDialog);
        return handler;
    }

    @Override
    public Response.ErrorListener errorListener() {
        // Returns the same handler cast, so ReportResponseHandler must also be an ErrorListener,
        // or onCreate fails with ClassCastException.
        return (Response.ErrorListener) listener();
    }

    /** Called once the rows are in the adapter: adds the headers. */
    public static void onReportLoaded(SurveyReport report) {
        report.showHeaders();
    }
}

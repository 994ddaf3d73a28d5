/*
 * Configures TableReport for the quiz report, read from the quiz_report array with request variant
 * 18.
 */
package com.selbevo.collectivenew.Activites.reports;

/** The user's quiz results per course. */
public class QuizReport extends TableReport {
    @Override
    public String url() {
        return "https://appadmin.example/api/User/quiz_report";
    }

    @Override
    public int variant() {
        return 18;
    }

    @Override
    public String arrayKey() {
        return "quiz_report";
    }

    @Override
    public String[] columns() {
        return new String[]{"Course", "Obtained", "Total", "Percentage", "Date"};
    }

    @Override
    public String[] keys() {
        // Matched to columns() by position: obtained_marks goes under Obtained, total_marks under
        // Total and percentage under Percentage.
        return new String[]{"course_name", "obtained_marks", "total_marks", "percentage", "created_at"};
    }
}

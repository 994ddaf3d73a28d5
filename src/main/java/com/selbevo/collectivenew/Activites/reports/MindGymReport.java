/*
 * Configures TableReport for the mind gym report: its endpoint, request variant 17 and the
 * mind_gym_report array.
 */
package com.selbevo.collectivenew.Activites.reports;

/** The user's mind gym games: questions answered and right per category. */
public class MindGymReport extends TableReport {
    @Override
    public String url() {
        return "https://appadmin.example/api/User/mind_gym_report";
    }

    @Override
    public int variant() {
        return 17;
    }

    @Override
    public String arrayKey() {
        return "mind_gym_report";
    }

    @Override
    public String[] columns() {
        return new String[]{"Category", "Questions", "Attempted", "Correct", "Date"};
    }

    @Override
    public String[] keys() {
        // Listed in the same order as columns(), so category_name fills Category and created_at
        // fills Date.
        return new String[]{"category_name", "total_question", "attempted_question", "correct_answer", "created_at"};
    }
}

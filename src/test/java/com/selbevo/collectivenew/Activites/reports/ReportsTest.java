/*
 * Seeds rows for one user in several arrays of the backend's state, then opens the report,
 * certificate, chat and donation screens and waits until their text shows those rows. The @Before
 * method gives each test a fresh user, and row() adds that user's id to every row it inserts, so
 * rows left by earlier tests carry other ids. Navigation is checked by opening the intent an
 * activity started, through AppTestSupport.next.
 */
package com.selbevo.collectivenew.Activites.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.selbevo.collectivenew.Activites.New_Root.mind_gym.PracticeTest;
import com.selbevo.collectivenew.Activites.Quiz.ResultActivity;
import com.selbevo.collectivenew.AppTestSupport;
import com.selbevo.collectivenew.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


/** The reports, certificates log, chat and donations show the server's rows for the user. */
@RunWith(RobolectricTestRunner.class)
public class ReportsTest {
    private String userId;

    @Before
    public void user() throws Exception {
        userId = AppTestSupport.newUser("0");
    }

    private void row(String array, String... kv) throws Exception {
        // user_id is added after the given pairs and replaces any user_id passed among them.
        AppTestSupport.addRow(array, kv).addProperty("user_id", userId);
    }

    /**
     * Opens the screen, waits until the expected text is visible, then returns all visible text
     * for further checks.
     */
    private static String shown(Class<? extends Activity> screen, String expected) throws Exception {
        Activity a = Robolectric.buildActivity(screen).setup().get();
        AppTestSupport.waitFor(() -> AppTestSupport.text(a.getWindow().getDecorView()).contains(expected));
        return AppTestSupport.text(a.getWindow().getDecorView());
    }

    @Test
    public void reportsAndCertificatesShowTheUsersRows() throws Exception {
        row("gym_answers", "category_id", "2", "question_id", "503", "answer", "cold", "right", "1", "prize", "10", "created_at", "2026-12-01 10:00:00");
        row("survey_log", "survey_id", "2", "survey_name", "Daily health", "total_question", "1", "attempted_question", "1",
                "survey_reward", "15", "created_at", "2026-12-02 10:00:00");
        row("quiz_attempts", "video_id", "111", "total_marks", "2", "obtained_marks", "1", "percentage", "50.00", "quiz_passed", "1",
                "created_at", "2026-12-03 10:00:00");

        assertTrue(shown(MindGymReport.class, "Words").contains("2026-12-01 10:00:00"));
        assertTrue(shown(SurveyReport.class, "Daily health").contains("15"));
        assertTrue(shown(QuizReport.class, "Saving Basics").contains("50.00"));

        CertificatesLogActivity log = Robolectric.buildActivity(CertificatesLogActivity.class).setup().get();
        // The certificates log lists the attempt under its video name.
        AppTestSupport.waitFor(() -> AppTestSupport.text(log.certificateList).contains("Saving habit"));
        // Tapping the first row must start ResultActivity for course "1".
        log.certificateList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.root_course_ll).performClick();
        Activity result = AppTestSupport.next(log);
        assertTrue(result instanceof ResultActivity);
        assertEquals("1", result.getIntent().getStringExtra("course_id"));
    }

    @Test
    public void reportWithoutRowsSaysSo() throws Exception {
        // The fresh user has no gym answers, so the report only shows a toast.
        Robolectric.buildActivity(MindGymReport.class).setup();
        AppTestSupport.waitFor(() -> "No data found".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void chatAndDonationsFromThePracticeMenu() throws Exception {
        row("chat_history", "topic", "Is gold a saving?", "answer", "Yes, but it pays no interest.");
        row("donations", "amount", "51", "added_at", "2026-12-04");
        PracticeTest home = Robolectric.buildActivity(PracticeTest.class).setup().get();

        // Each menu click starts one activity, which next opens as the system would.
        home.findViewById(R.id.practice_chat).performClick();
        Activity chat = AppTestSupport.next(home);
        AppTestSupport.waitFor(() -> AppTestSupport.text(chat.getWindow().getDecorView()).contains("Is gold a saving?"));

        home.findViewById(R.id.practice_donate).performClick();
        Activity donation = AppTestSupport.next(home);
        // The donation row joins its date and amount with three spaces and a rupee sign.
        AppTestSupport.waitFor(() -> AppTestSupport.text(donation.getWindow().getDecorView()).contains("2026-12-04   ₹ 51"));
    }
}

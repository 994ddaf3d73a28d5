/*
 * Drives the chapter quiz, result, certificate and performance screens through Robolectric against
 * the shared backend from AppTestSupport, whose JSON state each test seeds and reads back. A test
 * builds an activity from an intent with extras and waits on the main looper until the wanted
 * pages or views exist. It then clicks them and checks the backend's recorded rows, the text
 * shown, or the intent the activity started next. Every test first stores a fresh user as the
 * logged-in one, so rows written for one test never carry another test's user id. The report test
 * also checks the PDF written under the activity's files directory.
 */
package com.selbevo.collectivenew.Activites.Quiz;

import static com.selbevo.collectivenew.AppTestSupport.text;
import static com.selbevo.collectivenew.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.selbevo.collectivenew.Activites.MyCourse.MyCourse;
import com.selbevo.collectivenew.Activites.MyCourse.MyCourseTest;
import com.selbevo.collectivenew.AppTestSupport;
import com.selbevo.collectivenew.R;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.BackendServer;

/** The chapter quiz, its result and certificate, the course's performance report and its PDF. */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {
    /**
     * Creates a new backend user with wallet balance "0", stores it as the logged-in user and
     * returns its id.
     */
    private static String user() throws Exception {
        return AppTestSupport.newUser("0");
    }


    private static View page(QuizActivity quiz, int i) throws Exception {
        // The pager's first child is cast to a RecyclerView, so page i is looked up as that list's
        // view holder at adapter position i.
        RecyclerView pages = (RecyclerView) quiz.viewPager.getChildAt(0);
        // Both conditions are needed: the pager must have moved to page i and the holder must be
        // laid out, otherwise the return line dereferences null.
        waitFor(() -> quiz.viewPager.getCurrentItem() == i && pages.findViewHolderForAdapterPosition(i) != null);
        return pages.findViewHolderForAdapterPosition(i).itemView;
    }

    @Test
    public void answersAreSentAndSubmitOpensTheResult() throws Exception {
        BackendServer server = AppTestSupport.backend();
        String uid = user();
        Intent start = new Intent(AppTestSupport.app(), QuizActivity.class).putExtra("video_id", "111").putExtra("video_name", "Saving habit");
        QuizActivity quiz = Robolectric.buildActivity(QuizActivity.class, start).setup().get();
        View first = page(quiz, 0);
        assertTrue(text(first).contains("What should you do first with income?"));
        assertEquals(View.GONE, quiz.submitButton.getVisibility());
        first.findViewById(R.id.llCard2).performClick();
        quiz.nextButton.performClick();
        page(quiz, 1).findViewById(R.id.llCard3).performClick();
        // Submit stays GONE on the first page and shows only once the last question has an answer.
        assertEquals(View.VISIBLE, quiz.submitButton.getVisibility());
        // Answers are sent as each card is chosen, so the test waits until both have reached the
        // backend for this user before pressing submit.
        waitFor(() -> com.selbevo.collectivenew.Activites.MyCourse.MyCourseTest.answers(server, uid) == 2);
        JsonObject answers = null;
        // Iterates a copy of the live attempts array and keeps the answers of the attempt whose
        // student_quiz_id is the one the activity holds.
        for (com.google.gson.JsonElement a : server.state().getAsJsonArray("quiz_attempts").deepCopy()) {
            if (a.getAsJsonObject().get("student_quiz_id").getAsString().equals(quiz.studentQuizId)) answers = a.getAsJsonObject().getAsJsonObject("answers");
        }
        assertEquals("1", answers.get("1001").getAsString());
        assertEquals("0", answers.get("1002").getAsString());

        quiz.submitButton.performClick();
        // Submit opens the result through an intent, read here from the shadow, which must carry
        // the same student_quiz_id.
        Intent result = shadowOf(quiz).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(quiz.studentQuizId, result.getStringExtra("student_quiz_id"));
    }

    @Test
    public void quizWithoutQuestionsShowsNoData() throws Exception {
        user();
        Intent start = new Intent(AppTestSupport.app(), QuizActivity.class).putExtra("video_id", "112").putExtra("video_name", "Budget sheet");
        QuizActivity quiz = Robolectric.buildActivity(QuizActivity.class, start).setup().get();
        waitFor(() -> quiz.noDataLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.INVISIBLE, quiz.buttonLayout.getVisibility());
    }

    /** A buyer of course 1 who has taken the chapter 1 quiz (2 of 2 right); chapter 2's quiz not taken. */
    private static void quizTaken() throws Exception {
        // The student_quiz_id is "q" plus the user id, so each test's attempt has its own id.
        String uid = MyCourseTest.buyer(30);
        AppTestSupport.addRow("quiz_attempts", "student_quiz_id", "q" + uid, "user_id", uid, "video_id", "111", "obtained_marks", "2",
                "total_marks", "2", "percentage", "100.00", "quiz_passed", "1").add("answers", new JsonObject());
    }

    @Test
    public void certificateShowsTheCourseScore() throws Exception {
        quizTaken();
        Activity videos = MyCourseTest.videoList(0);
        ResultActivity result = (ResultActivity) MyCourseTest.tap(videos, videos.findViewById(R.id.certificate_btn));
        WebView web = result.certificateWebView;
        // The WebView is filled only after the backend answers, so the test waits for
        // loadDataWithBaseURL before reading its HTML.
        waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
        // The expected "score 2 / 3" is not the attempt's own 2 of 2: the certificate's score
        // spans the course, not only the chapter 1 quiz.
        assertTrue(html, html.contains("Asha Rao") && html.contains("completed Saving Basics") && html.contains("score 2 / 3"));

        // Done starts a screen for course "1" and finishes the result activity.
        result.findViewById(R.id.btn_done).performClick();
        Intent back = shadowOf(result).getNextStartedActivity();
        assertEquals("1", back.getStringExtra("course_id"));
        assertTrue(result.isFinishing());
    }

    @Test
    public void certificateWithoutCourseIsNotAvailable() throws Exception {
        user();
        // A quiz id with no course behind it; the screen is expected to toast instead of
        // rendering.
        Intent i = new Intent(AppTestSupport.app(), ResultActivity.class).putExtra("student_quiz_id", "1");
        ResultActivity result = Robolectric.buildActivity(ResultActivity.class, i).setup().get();
        // Waits for either outcome, so a rendered certificate fails the assertion at once instead
        // of timing out.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null || shadowOf(result.certificateWebView).getLastLoadDataWithBaseURL() != null);
        assertEquals("Certificate not available", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void performanceReportAndItsPdf() throws Exception {
        quizTaken();
        Activity my = Robolectric.buildActivity(MyCourse.class).setup().get();
        View course = MyCourseTest.row(my, R.id.course_items_list, 0);
        QuizPerformanceActivity report = (QuizPerformanceActivity) MyCourseTest.tap(my, course.findViewById(R.id.img_performance));
        assertEquals("Saving Basics Performance", ((TextView) report.findViewById(R.id.toolbr_lbl)).getText().toString());
        waitFor(() -> report.recyclerView.getAdapter() != null);
        // One of the course's two chapter quizzes is taken, which the report shows as 50% and as
        // progress 50.
        assertEquals("50%", report.progressText.getText().toString());
        assertEquals(50, report.progressBar.getProgress());
        // A hundred milliseconds of looper time lets the rows bound after the adapter is set be
        // laid out before their text is read.
        AppTestSupport.settle(100);
        String rows = text(report.recyclerView);
        assertTrue(rows, rows.contains("Why save") && rows.contains("Bank accounts"));

        File pdf = new File(report.getFilesDir(), "Reports/Performance_Report.pdf");
        // The old file is deleted first, so a non-zero length proves that this click wrote it.
        pdf.delete();
        report.findViewById(R.id.img_share).performClick();
        assertTrue(report.progressDialog.isShowing());
        // The PDF is expected once one second of main-looper time has passed, with the progress
        // dialog closed by then.
        AppTestSupport.pass(Duration.ofSeconds(1));
        assertTrue(pdf.length() > 0);
        assertTrue(!report.progressDialog.isShowing());
    }
}

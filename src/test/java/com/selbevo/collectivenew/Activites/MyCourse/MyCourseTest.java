/*
 * Robolectric tests for the owned-course path from MyCourse through ChapterList and VideoList to
 * MyCourseVideoDetails and its quiz. buyer adds a user and an optional purchase of course 1 with
 * an expiry relative to now. The public static helpers navigate by tapping a view and taking the
 * activity it starts, or null if none started. Tests cover a passed quiz with marks shown back in
 * the list, no courses, an expired course, a locked chapter, and a failed quiz that loads a new
 * one.
 */
package com.selbevo.collectivenew.Activites.MyCourse;

import static com.selbevo.collectivenew.AppTestSupport.text;
import static com.selbevo.collectivenew.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.selbevo.collectivenew.AppTestSupport;
import com.selbevo.collectivenew.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.BackendServer;

/** My courses → chapters → content items → item detail and its quiz; expired courses and locked chapters. */
@RunWith(RobolectricTestRunner.class)
public class MyCourseTest {
    /** A fresh user (stored as logged in) who bought course 1; the purchase ends days from today. */
    public static String buyer(int days) throws Exception {
        String id = AppTestSupport.newUser("0");
        // A days value of 0 adds no purchase, which leaves the user with no courses.
        if (days != 0) {
            // The expiry is now plus days times 86,400,000 ms. For example, 30 days is about
            // 2,592,000,000 ms ahead, and -2 puts the expiry two days in the past.
            AppTestSupport.addRow("purchases", "user_id", id, "course_id", "1", "amount", "199", "purchase_date", "2026-01-01 00:00:00",
                    "expiry_date", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(System.currentTimeMillis() + days * 86_400_000L)));
        }
        return id;
    }

    /** The quiz answers the server has had from a user. */
    public static long answers(BackendServer server, String uid) {
        synchronized (server) {
            // The pattern requires "," or "}" after the id, so uid 12 does not count log lines for
            // user_id=123.
            return server.log.stream().filter(l -> l.startsWith("api/quiz/getanswer") && l.matches(".*user_id=" + uid + "[,}].*")).count();
        }
    }

    /** Row i of a list once it is shown. */
    public static View row(Activity a, int listId, int i) throws Exception {
        return AppTestSupport.row(a.findViewById(listId), i);
    }

    public static Activity tap(Activity from, View v) throws Exception {
        v.performClick();
        return AppTestSupport.next(from);
    }

    static AlertDialog dialog() throws Exception {
        // The wait requires an AlertDialog that is showing, so an older or dismissed dialog is not
        // picked up.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Opens VideoList for chapter i of course 1 through my courses and the chapter list. */
    public static Activity videoList(int chapter) throws Exception {
        Activity my = Robolectric.buildActivity(MyCourse.class).setup().get();
        View course = row(my, R.id.course_items_list, 0);
        assertTrue(text(course).contains("Saving Basics"));
        Activity chapters = tap(my, course.findViewById(R.id.lnr_layout));
        assertTrue(text(chapters.getWindow().getDecorView()).contains("Welcome To Saving Basics"));
        // Chapter 0 is open. Chapter 1 stays locked until the previous quiz is taken, and that
        // case is tested below.
        return tap(chapters, row(chapters, R.id.recyclerView_chapter, chapter));
    }

    @Test
    public void courseToChapterToItemAndItsQuizPassed() throws Exception {
        String uid = buyer(30);
        Activity videos = videoList(0);
        View item = row(videos, R.id.recyclerView_video, 0);
        assertTrue(text(item).contains("Saving habit"));
        MyCourseVideoDetails detail = (MyCourseVideoDetails) tap(videos, item.findViewById(R.id.rl1));
        assertEquals("Saving habit", ((android.widget.TextView) detail.findViewById(R.id.toolbr_lbl)).getText().toString());

        assertTrue(detail.btn_start_quiz.isShown());
        assertFalse("no quiz buttons before the quiz", detail.submit.isShown());
        detail.btn_start_quiz.performClick();
        // The quiz panel appears only after the questions load from the server.
        waitFor(() -> detail.rl_quiz.getVisibility() == View.VISIBLE);
        answer(detail, 0, R.id.llCard2);
        detail.next.performClick();
        answer(detail, 1, R.id.llCard);
        BackendServer server = AppTestSupport.backend();
        // Both answers must be logged before submit, or the marks would count fewer answers.
        waitFor(() -> answers(server, uid) == 2);
        detail.submit.performClick();
        AlertDialog d = dialog();
        // Cards llCard2 and llCard are the right answers for pages 0 and 1, giving 2/2.
        assertTrue(text(d.getWindow().getDecorView()).contains("Marks Obtained: 2/2"));
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.settle(50);
        // The positive button returns to VideoList, which then shows the saved marks on its first
        // row.
        Activity back = AppTestSupport.next(detail);
        assertEquals(VideoList.class, back.getClass());
        assertTrue(text(row(back, R.id.recyclerView_video, 0)).contains("Marks: 2/"));
    }

    @Test
    public void noCourseShowsNoDataAndAnExpiredCourseStaysShut() throws Exception {
        buyer(0);
        MyCourse none = Robolectric.buildActivity(MyCourse.class).setup().get();
        // With no purchase, MyCourse shows its no-data layout.
        waitFor(() -> none.noDataLayout.getVisibility() == View.VISIBLE);

        buyer(-2);
        Activity my = Robolectric.buildActivity(MyCourse.class).setup().get();
        View course = row(my, R.id.course_items_list, 0);
        assertTrue(text(course).contains("Course Expired"));
        assertTrue(text(course).contains("Renew"));
        // An expired course's row opens nothing, so tap returns null.
        assertNull(tap(my, course.findViewById(R.id.lnr_layout)));
    }

    @Test
    public void chapterStaysLockedUntilThePreviousQuizIsTaken() throws Exception {
        buyer(30);
        Activity videos = videoList(1);
        View item = row(videos, R.id.recyclerView_video, 0);
        assertTrue(text(item).contains("Accounts"));
        // The locked item opens no detail screen.
        assertNull(tap(videos, item.findViewById(R.id.rl1)));
    }

    @Test
    public void failedQuizOffersARetake() throws Exception {
        String uid = buyer(30);
        Activity videos = videoList(0);
        MyCourseVideoDetails detail = (MyCourseVideoDetails) tap(videos, row(videos, R.id.recyclerView_video, 0).findViewById(R.id.rl1));
        detail.btn_start_quiz.performClick();
        waitFor(() -> detail.rl_quiz.getVisibility() == View.VISIBLE);
        // llCard4 is a wrong answer on page 0, giving 0/2.
        answer(detail, 0, R.id.llCard4);
        BackendServer server = AppTestSupport.backend();
        waitFor(() -> answers(server, uid) == 1);
        String first = detail.Quiz_id;
        detail.submit.performClick();
        AlertDialog d = dialog();
        assertTrue(text(d.getWindow().getDecorView()).contains("Marks Obtained: 0/2"));
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A retake loads a different quiz id into the same screen, with the quiz panel still
        // shown.
        waitFor(() -> !first.equals(detail.Quiz_id));
        assertEquals(View.VISIBLE, detail.rl_quiz.getVisibility());
    }

    private static void answer(MyCourseVideoDetails detail, int page, int card) throws Exception {
        // The pager's first child is the RecyclerView holding the pages. An answer is tapped only
        // when the pager is on that page and its holder is bound.
        RecyclerView pages = (RecyclerView) detail.viewPager.getChildAt(0);
        waitFor(() -> detail.viewPager.getCurrentItem() == page && pages.findViewHolderForAdapterPosition(page) != null);
        pages.findViewHolderForAdapterPosition(page).itemView.findViewById(card).performClick();
    }
}

/*
 * Robolectric tests that drive the mind gym and practice test screens against a stub backend, the
 * way a user would: open a category list, tap its first entry, wait for the quiz to load, then
 * click options and buttons. They check toasts, the prize text, the user's wallet as stored on the
 * server and the adapter's answer maps. user() starts the backend and creates a fresh user before
 * each test, and me() reads that user back, so wallet checks see server state rather than screen
 * text.
 */
package com.selbevo.collectivenew.Activites.New_Root.mind_gym;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.gson.JsonObject;
import com.selbevo.collectivenew.AppTestSupport;
import com.selbevo.collectivenew.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.BackendServer;

/** Mind gym (category → questions → scored answers → prize to wallet) and practice tests. */
@RunWith(RobolectricTestRunner.class)
public class MindGymTest {
    private BackendServer server;
    private String userId;

    @Before
    public void user() throws Exception {
        server = AppTestSupport.backend();
        userId = AppTestSupport.newUser("0");
    }

    /**
     * Fetches the test user's record from the backend, fresh on each call.
     */
    private JsonObject me() throws Exception {
        return AppTestSupport.user(userId);
    }

    /** Taps the first category of a category list and opens the screen its answer starts. */
    private static Activity firstCategory(RecyclerView list, Activity screen) throws Exception {
        // Categories load asynchronously, so the list is polled until its adapter has at least one
        // row.
        AppTestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.root_ll).performClick();
        AppTestSupport.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        // Hands back the activity the tap started, so callers can cast it to the screen they
        // expect.
        return AppTestSupport.next(screen);
    }

    /** Picks option n (1..4) on the pager's current page and returns its card. */
    private static MaterialCardView choose(ViewPager2 pager, int n) {
        // ViewPager2's first child is its internal RecyclerView, whose view holders hold the
        // pages.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        View page = pages.findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView;
        int[] ids = {R.id.option_1, R.id.option_2, R.id.option_3, R.id.option_4};
        // n is 1-based: n = 2 picks ids[1], option_2.
        MaterialCardView card = page.findViewById(ids[n - 1]);
        card.performClick();
        return card;
    }

    @Test
    public void mindGymScoresAnswersAndPaysThePrize() throws Exception {
        MindGym gym = Robolectric.buildActivity(MindGym.class).setup().get();
        MindGymGame game = (MindGymGame) firstCategory(gym.gameList, gym);
        AppTestSupport.waitFor(() -> game.quizAdapter != null);
        // Extra settling lets the pager lay out its first page before its views are read.
        AppTestSupport.settle(200);
        assertTrue(AppTestSupport.text(game.binding.rootView).contains("2 + 3 = ?"));

        game.binding.attemptButton.performClick();
        // Submitting with no option picked is refused with a toast.
        assertEquals("Please select an answer", ShadowToast.getTextOfLatestToast());

        MaterialCardView chosen = choose(game.binding.questionsPager, 2);
        AppTestSupport.settle(100);
        // Option 2 is the correct answer here, and its card must keep the selected colour after
        // the click.
        assertNotEquals("the chosen card stays marked", Color.WHITE, chosen.getCardBackgroundColor().getDefaultColor());
        game.binding.attemptButton.performClick();
        // On to the next question before the answer's reply: the reply still marks the answered one.
        game.binding.actionButton.performClick();
        // The first question's prize, 5, reaches both the screen total and the wallet on the
        // server.
        AppTestSupport.waitFor(() -> game.binding.totalPrizeView.getText().toString().equals("Won: 5"));
        assertEquals("5", me().get("wallet").getAsString());
        // Only page 0 is marked correct, even though the pager had moved on when the reply came.
        assertEquals(java.util.Collections.singleton(0), game.quizAdapter.correctAnswers.keySet());
        AppTestSupport.settle(200);
        choose(game.binding.questionsPager, 3);
        game.binding.attemptButton.performClick();
        // Waits until the server has recorded an answer for question 502, the second question.
        AppTestSupport.waitFor(() -> server.state().toString().contains("\"question_id\":\"502\",\"answer\""));
        AppTestSupport.settle(200);
        // The wrong answer on the second question leaves both total and wallet at 5.
        assertEquals("Won: 5", game.binding.totalPrizeView.getText().toString());
        assertEquals("5", me().get("wallet").getAsString());

        game.binding.actionButton.performClick();
        // On the last question the action button opens a dialog; its positive button leads back to
        // the category list.
        AlertDialog done = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.waitFor(() -> shadowOf(game).peekNextStartedActivity() != null);
        assertEquals(MindGym.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());

        // The day's questions of the category are used up: the category does not open again.
        MindGym again = Robolectric.buildActivity(MindGym.class).setup().get();
        AppTestSupport.waitFor(() -> again.gameList.getAdapter() != null);
        again.gameList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.root_ll).performClick();
        // The server now refuses the category; the screen shows its message and starts nothing.
        AppTestSupport.waitFor(() -> "No Quiz Left".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void practiceTestShowsQuestionsAndMarksTheAnswer() throws Exception {
        PracticeTest home = Robolectric.buildActivity(PracticeTest.class).setup().get();
        // The practice categories live in the view the binding calls mediaUri.
        PracticeTestQuiz quiz = (PracticeTestQuiz) firstCategory(home.binding.mediaUri, home);
        AppTestSupport.waitFor(() -> quiz.quizAdapter != null);
        AppTestSupport.settle(200);
        assertEquals("1 / 2", quiz.binding.questionCountView.getText().toString());
        assertTrue(AppTestSupport.text(quiz.binding.rootView).contains("Interest on savings is ..."));

        choose(quiz.binding.questionsPager, 1);
        quiz.binding.attemptButton.performClick();
        // Once page 0 is revealed, the picked option 1 must equal the stored correct answer.
        AppTestSupport.waitFor(() -> quiz.quizAdapter.revealed.contains(0));
        assertEquals(quiz.quizAdapter.getSelection(0), quiz.quizAdapter.correctAnswers.get(0));
        synchronized (server) {
            // The attempt is stored on the server as question 601 answered with option 1.
            assertTrue(server.state().getAsJsonArray("gym_attempts").toString().contains("\"601\":\"1\""));
        }

        // the report, opened in the browser, lists the game played once: not the category check before it
        home.findViewById(R.id.practice_report).performClick();
        android.net.Uri link = shadowOf(home).getNextStartedActivity().getData();
        // The report link's path and query are fetched straight from the stub server instead of a
        // browser.
        String report = new String(new java.net.URL(server.url() + link.getEncodedPath() + "?" + link.getEncodedQuery()).openStream().readAllBytes());
        // Counts rows by splitting on "<tr>": one row, as in "a<tr>b", gives two parts, hence 1.
        assertEquals(report, 1, report.split("<tr>").length - 1);
        assertTrue(report, report.contains("1 / 1"));
    }
}

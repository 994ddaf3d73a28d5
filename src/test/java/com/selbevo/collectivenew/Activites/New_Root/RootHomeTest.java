/*
 * Opens the root home screen for users in different states and checks what it shows and where each
 * control leads. A subscribed user sees the balance, the continue-learning card and tiles that
 * each open a fixed screen, while an unsubscribed user gets the lock overlay and is sent to
 * subscription. A server app_version newer than the app raises an update dialog that points to the
 * store. A stored user the home refuses is either shown a dialog or sent straight to Login, and in
 * both cases the stored id is cleared. User rows are added and stored as logged in before openHome
 * builds the activity, since the home reads them during setup.
 */
package com.selbevo.collectivenew.Activites.New_Root;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.selbevo.collectivenew.Activites.HomeActivity;
import com.selbevo.collectivenew.Activites.MainActivity;
import com.selbevo.collectivenew.Activites.MyCourse.VideoList;
import com.selbevo.collectivenew.Activites.New_Root.earning_surveys.AvailableSurveysListScreen;
import com.selbevo.collectivenew.Activites.New_Root.mind_gym.MindGym;
import com.selbevo.collectivenew.Activites.New_Root.mind_gym.PracticeTest;
import com.selbevo.collectivenew.Activites.New_Root.savings.AvailableSavingsItemsList;
import com.selbevo.collectivenew.Activites.Notepad.NotepadActivity;
import com.selbevo.collectivenew.Activites.Profile;
import com.selbevo.collectivenew.Activites.Wallet_A;
import com.selbevo.collectivenew.AppTestSupport;
import com.selbevo.collectivenew.Chat.ChatActivity;
import com.selbevo.collectivenew.Forms.Login;
import com.selbevo.collectivenew.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.BackendServer;

/** The root home after login, for a subscribed, an unsubscribed, a blocked and an unknown user. */
@RunWith(RobolectricTestRunner.class)
public class RootHomeTest {
    private BackendServer server;
    /**
     * Holds the most recently built home; opened and nav both read from it, so openHome must run
     * before either is called.
     */
    private RootHomeActivity home;

    @Before
    public void backend() throws Exception {
        server = AppTestSupport.backend();
    }

    /** A fresh user in the server's state, stored as the logged-in one. */
    private String user(String subscription, String wallet) throws Exception {
        // The nanoTime suffix keeps each user id unique in backend state shared across tests; the
        // same value fills mobile so that field is unique too.
        String id = "h" + System.nanoTime();
        // The tests pass "1" for a subscribed user and "0" for an unsubscribed one; the wallet
        // string is what the balance view must show word for word.
        AppTestSupport.addRow("users", "id", id, "mobile", id, "subscription_status", subscription, "wallet", wallet);
        AppTestSupport.storeUser(id, "Tara");
        return id;
    }

    private void openHome() throws Exception {
        home = Robolectric.buildActivity(RootHomeActivity.class).setup().get();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call sees only what its own
     * click started; if nothing started, the null intent throws and fails the test.
     */
    private String opened(View v) {
        v.performClick();
        return shadowOf(home).getNextStartedActivity().getComponent().getClassName();
    }

    private String nav(int item) {
        // Setting the selected item fires the bottom navigation's listener just as a tap would.
        home.binding.bottomNavigation.setSelectedItemId(item);
        return shadowOf(home).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void subscribedHomeShowsWalletTilesAndContinueLearning() throws Exception {
        String id = user("1", "75");
        // With has_chapter set to 1, the continue button must open VideoList with chapter 12 as
        // "id" and course 1 as "course_id".
        AppTestSupport.addRow("progress", "user_id", id, "course_id", "1", "course_name", "Saving Basics", "chapter_id", "12",
                "chapter_name", "Bank accounts", "video_name", "Accounts", "has_chapter", "1");
        openHome();
        // The balance and the continue card are both waited on, so the assertions below run only
        // after both have been filled in.
        AppTestSupport.waitFor(() -> home.binding.walletBalance.getText().toString().equals("75")
                && home.continueLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, home.binding.lockOverlay.getVisibility());
        // The update prompt is a platform AlertDialog, while the blocked-user prompt is the
        // androidx one, which is a different class, so checking the class tells the two apart.
        assertFalse("no update prompt for the same version", ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog);
        assertEquals("Saving Basics", home.continueCourseName.getText().toString());
        home.continueButton.performClick();
        Intent cont = shadowOf(home).getNextStartedActivity();
        assertEquals(VideoList.class.getName(), cont.getComponent().getClassName());
        assertEquals("12", cont.getStringExtra("id"));
        assertEquals("1", cont.getStringExtra("course_id"));

        // The target of each tile is pinned only by these asserts; the binding names do not match
        // the screens they open (for example, lockedFeatureTile opens PracticeTest).
        assertEquals(PracticeTest.class.getName(), opened(home.binding.lockedFeatureTile));
        assertEquals(NotepadActivity.class.getName(), opened(home.binding.notepadTile));
        assertEquals(Wallet_A.class.getName(), opened(home.binding.walletBalanceLayout));
        assertEquals(ChatActivity.class.getName(), opened(home.binding.chatTile));
        assertEquals(HomeActivity.class.getName(), opened(home.binding.lockedFeatureCard));
        assertEquals(AvailableSurveysListScreen.class.getName(), opened(home.binding.surveysTile));
        assertEquals(AvailableSavingsItemsList.class.getName(), opened(home.binding.lockedFeatureRow));
        assertEquals(MindGym.class.getName(), opened(home.binding.lockedFeatureButton));
        assertEquals(MainActivity.class.getName(), nav(R.id.root_nav_store));
        assertEquals(Profile.class.getName(), nav(R.id.root_nav_profile));
    }

    @Test
    public void unsubscribedHomeIsLockedAndLeadsToSubscription() throws Exception {
        user("0", "0");
        openHome();
        AppTestSupport.waitFor(() -> home.binding.lockOverlay.getVisibility() == View.VISIBLE);
        // While the overlay is shown, the continue button is disabled.
        assertFalse(home.continueButton.isEnabled());
        // For an unsubscribed user, the same card that opens HomeActivity for a subscriber opens
        // the subscription offer instead and shows the unlock toast.
        assertEquals(SubscriptionActivity.class.getName(), opened(home.binding.lockedFeatureCard));
        assertEquals("Subscribe to unlock this feature", ShadowToast.getTextOfLatestToast());
        assertEquals(SubscriptionActivity.class.getName(), nav(R.id.root_nav_store));
    }

    @Test
    public void newerServerVersionPromptsForUpdate() throws Exception {
        user("1", "0");
        synchronized (server) {
            // Version 1.1 is set only to trigger the prompt; the finally block puts back 1.0 even
            // if the wait fails, so later tests sharing the state get no prompt.
            server.state().addProperty("app_version", "1.1");
        }
        try {
            openHome();
            AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog);
        } finally {
            synchronized (server) {
                server.state().addProperty("app_version", "1.0");
            }
        }
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The short settle lets the button's handler start the store intent before it is read.
        AppTestSupport.settle(50);
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store link is a VIEW intent whose data carries the app's package id.
        assertTrue(store.getDataString().contains("id=com.selbevo.collectivenew"));
    }

    @Test
    public void blockedUserGetsTheDialogAndUnknownUserGoesToLogin() throws Exception {
        // No row is added for id "2"; what the home does for this id depends entirely on the
        // backend's existing state.
        AppTestSupport.storeUser("2", "Ravi");
        openHome();
        // Waits for the androidx AlertDialog, the class used for the blocked-user prompt; its
        // negative button logs out.
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        Dialog blocked = ShadowDialog.getLatestDialog();
        ((AlertDialog) blocked).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppTestSupport.settle(50);
        assertEquals(Login.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Logging out leaves no user_id, so the lookup falls back to its empty default.
        assertEquals("", home.getSharedPreferences("login_portal", 0).getString("user_id", ""));

        // This id has no row at all, so the home finishes by itself instead of showing a dialog.
        AppTestSupport.storeUser("nobody", "Gone");
        openHome();
        AppTestSupport.waitFor(() -> home.isFinishing());
        // The screen the home started must be Login, and the stored id is cleared here as well.
        Activity next = AppTestSupport.next(home);
        assertEquals(Login.class, next.getClass());
        assertEquals("", home.getSharedPreferences("login_portal", 0).getString("user_id", ""));
    }
}

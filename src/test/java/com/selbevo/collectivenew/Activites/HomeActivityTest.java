/*
 * Robolectric tests for HomeActivity against the stub backend. Each test starts from a new user
 * and a fully set-up activity whose course types have loaded. They check banner and type counts,
 * live search, drawer and bottom-bar navigation, the logout confirmation path, and the
 * refused-logout and blocked-user cases. The helpers tap and opened drive drawer items and report
 * which screen was launched.
 */
package com.selbevo.collectivenew.Activites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.navigation.NavigationView;
import com.selbevo.collectivenew.AppTestSupport;
import com.selbevo.collectivenew.Forms.Login;
import com.selbevo.collectivenew.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The category home: course types and banners from the server, search, drawer, logout. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private HomeActivity home;
    private String user;

    @Before
    public void open() throws Exception {
        user = AppTestSupport.newUser("0");
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Waiting for the adapter ensures the server's course types have arrived before any
        // assertion runs. The settle then gives the remaining callbacks time to finish.
        AppTestSupport.waitFor(() -> home.gamesRecycler.getAdapter() != null);
        AppTestSupport.settle(300);
        // Draining every queued start leaves the queue empty, so each later getNextStartedActivity
        // sees only the launch caused by its own tap.
        while (shadowOf(home).getNextStartedActivity() != null) {
            // the permission request of onCreate
        }
    }

    private void tap(int item) {
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
    }

    private String opened(int item) {
        tap(item);
        Intent i = shadowOf(home).getNextStartedActivity();
        // A null result means the item started no activity.
        return i == null ? null : i.getComponent().getClassName();
    }

    @Test
    public void homeShowsBannersTypesSearchAndDrawer() {
        assertTrue("banners shown", home.viewpager.getAdapter() != null);
        assertEquals("every banner of api/banner/list", 2, home.viewpager.getAdapter().getCount());
        assertEquals(2, home.gamesRecycler.getAdapter().getItemCount());
        ((EditText) home.findViewById(R.id.et_search_category)).setText("heal");
        assertEquals(View.VISIBLE, home.searchResultsRecycler.getVisibility());
        assertEquals(1, home.searchResultsRecycler.getAdapter().getItemCount());
        ((EditText) home.findViewById(R.id.et_search_category)).setText(" ");
        assertEquals(View.VISIBLE, home.gamesRecycler.getVisibility());

        assertEquals(Wallet_A.class.getName(), opened(R.id.nav_wallet));
        assertEquals(MyOrders.class.getName(), opened(R.id.nav_order));
        assertEquals(Profile.class.getName(), opened(R.id.nav_home));
        assertEquals(DeleteWebViewActivity.class.getName(), opened(R.id.nav_delete));
        assertEquals(MainActivity.class.getName(), opened(R.id.nav_store));

        home.bottomNavigation.findViewById(R.id.nav_wallet).performClick();
        assertEquals("the bottom bar's Wallet", Wallet_A.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logoutAsksTheServerThenClearsTheSession() throws Exception {
        tap(R.id.nav_logout);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waiting for the activity to finish means the logout round trip has completed before the
        // log and preferences are checked.
        AppTestSupport.waitFor(() -> home.isFinishing());
        assertTrue(AppTestSupport.backend().log.stream().anyMatch(l -> l.startsWith("api/user/logout")));
        assertTrue(AppTestSupport.app().getSharedPreferences("login_portal", 0).getAll().isEmpty());
        Intent login = shadowOf(home).getNextStartedActivity();
        assertEquals(Login.class.getName(), login.getComponent().getClassName());
        // Login starts a new task in place of the old one, so Back can't return to the old account's screens.
        int newTask = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(newTask, login.getFlags() & newTask);
    }

    @Test
    public void refusedLogoutKeepsTheSessionAndABlockedUserGetsTheBlockDialog() throws Exception {
        com.google.gson.JsonObject u = AppTestSupport.user(user);
        // Changing the stored user's id makes the server unable to find the session's user, so the
        // logout request is refused.
        u.addProperty("id", "gone" + user);
        tap(R.id.nav_logout);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.waitFor(() -> "User not found".equals(ShadowToast.getTextOfLatestToast()));
        // The session is kept when the server refuses logout.
        assertEquals(user, AppTestSupport.app().getSharedPreferences("login_portal", 0).getString("user_id", ""));
        assertFalse(home.isFinishing());

        u.addProperty("id", user);
        // With the id restored and the status set to blocked, a new HomeActivity shows the block
        // dialog. It never fills the type list, so the adapter stays null.
        u.addProperty("status", "blocked");
        HomeActivity blocked = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_logout) != null);
        assertEquals(null, blocked.gamesRecycler.getAdapter());
    }
}

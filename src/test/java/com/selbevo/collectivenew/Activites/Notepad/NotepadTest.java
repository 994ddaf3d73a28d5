/*
 * Exercises the notepad screens against the shared backend: adding a note from the list, editing
 * one from its detail screen, and swiping one away, with each change checked in the server's notes
 * array. Every test gets a fresh user with one seeded note, stored as logged in before any screen
 * is built. A blank title must be refused without sending any add request. A delete the server
 * refuses must cause the list to be fetched again and show the server's current notes.
 */
package com.selbevo.collectivenew.Activites.Notepad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.selbevo.collectivenew.AppTestSupport;
import com.selbevo.collectivenew.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.BackendServer;

/** The notepad lists, adds, edits and swipes away notes, each kept by the server. */
@RunWith(RobolectricTestRunner.class)
public class NotepadTest {
    private BackendServer server;
    private String userId;

    @Before
    public void freshUser() throws Exception {
        server = AppTestSupport.backend();
        // The nanoTime suffix keeps this user's notes apart from notes that other tests leave in
        // the shared state.
        userId = "n" + System.nanoTime();
        AppTestSupport.addRow("users", "id", userId);
        // The seed note is added before the user is stored as logged in, so the first list load
        // already contains it, which is what openList waits for.
        note("seed-" + userId, "First note", "Buy milk");
        AppTestSupport.storeUser(userId, "Nina");
    }

    private void note(String id, String title, String desc) throws Exception {
        AppTestSupport.addRow("notes", "id", id, "user_id", userId, "title", title, "description", desc);
    }

    /**
     * Scans the server's notes for one with this user and this title, under the server's lock; it
     * returns null when none matches, which the waits use to detect adds and deletes.
     */
    private JsonObject serverNote(String title) {
        synchronized (server) {
            for (JsonElement e : server.state().getAsJsonArray("notes")) {
                JsonObject n = e.getAsJsonObject();
                if (n.get("user_id").getAsString().equals(userId) && n.get("title").getAsString().equals(title)) return n;
            }
        }
        return null;
    }

    private NotepadActivity openList() throws Exception {
        NotepadActivity a = Robolectric.buildActivity(NotepadActivity.class).setup().get();
        AppTestSupport.waitFor(() -> AppTestSupport.text(a.recyclerView).contains("First note"));
        return a;
    }

    /**
     * The screen's btn_submit opens the note dialog, and the dialog has its own view with the same
     * id; looking it up on the dialog presses the dialog's button. The same helper serves both
     * adding from the list and editing from the detail screen.
     */
    private static Dialog fill(android.app.Activity a, String title, String desc) {
        a.findViewById(R.id.btn_submit).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et_Title)).setText(title);
        ((EditText) d.findViewById(R.id.et_name)).setText(desc);
        d.findViewById(R.id.btn_submit).performClick();
        return d;
    }

    private static void swipe(RecyclerView list, int position) throws Exception {
        // ItemTouchHelper is attached as an item decoration, so the loop finds it among the
        // decorations; if no helper is attached, nothing happens.
        for (int i = 0; i < list.getItemDecorationCount(); i++) {
            if (list.getItemDecorationAt(i) instanceof ItemTouchHelper) {
                // The callback is private, so reflection reads it and calls onSwiped directly,
                // which runs the delete without simulating a drag gesture.
                java.lang.reflect.Field f = ItemTouchHelper.class.getDeclaredField("mCallback");
                f.setAccessible(true);
                ((ItemTouchHelper.Callback) f.get(list.getItemDecorationAt(i)))
                        .onSwiped(list.findViewHolderForAdapterPosition(position), ItemTouchHelper.LEFT);
            }
        }
    }

    @Test
    public void listAddEditAndSwipeDelete() throws Exception {
        NotepadActivity list = openList();

        fill(list, "Groceries", "Rice and dal");
        AppTestSupport.waitFor(() -> serverNote("Groceries") != null);
        AppTestSupport.waitFor(() -> AppTestSupport.text(list.recyclerView).contains("Rice and dal"));

        // Position 0 is the seeded note, which the detail screen's title confirms before it is
        // edited.
        list.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        NotepadDetailActivity detail = (NotepadDetailActivity) AppTestSupport.next(list);
        assertEquals("First note", detail.toolbarlbl.getText().toString());
        fill(detail, "First note, edited", "Buy milk and eggs");
        AppTestSupport.waitFor(() -> serverNote("First note, edited") != null);
        assertEquals("Buy milk and eggs", serverNote("First note, edited").get("description").getAsString());

        NotepadActivity again = Robolectric.buildActivity(NotepadActivity.class).setup().get();
        // The reopened list must hold exactly the edited note and the added one, so the swipe at
        // position 0 acts on the edited note.
        AppTestSupport.waitFor(() -> again.recyclerView.getAdapter() != null && again.recyclerView.getAdapter().getItemCount() == 2);
        swipe(again.recyclerView, 0);
        AppTestSupport.waitFor(() -> serverNote("First note, edited") == null);
        assertEquals(1, again.recyclerView.getAdapter().getItemCount());
        assertTrue(serverNote("Groceries") != null);
    }

    @Test
    public void emptyTitleIsRefusedAndAFailedDeleteBringsTheListBack() throws Exception {
        NotepadActivity list = openList();
        // Records the request log's length first, so the sublist checked below covers only
        // requests made after the empty-title attempt.
        int sent = server.log.size();
        fill(list, "", "No title here");
        AppTestSupport.settle(300);
        assertEquals("Please enter title and description", ShadowToast.getTextOfLatestToast());
        synchronized (server) {
            assertFalse(server.log.subList(sent, server.log.size()).toString().contains("notepad/add"));
        }

        // The note is gone on the server already: the delete is refused and the list is fetched again.
        synchronized (server) {
            // The note is removed on the server behind the screen's back and a second note is
            // added, so the swipe's delete is refused and only a fresh fetch could show "Second
            // note".
            server.state().getAsJsonArray("notes").remove(serverNote("First note"));
            note("other-" + userId, "Second note", "Kept");
        }
        swipe(list.recyclerView, 0);
        AppTestSupport.waitFor(() -> AppTestSupport.text(list.recyclerView).contains("Second note"));
        assertEquals("Note not found", ShadowToast.getTextOfLatestToast());
    }
}

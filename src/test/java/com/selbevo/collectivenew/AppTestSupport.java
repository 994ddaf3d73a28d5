/*
 * Provides the static helpers every test uses: one backend server for the whole run, fresh users
 * and rows written straight into its JSON state, and waits that pump Robolectric's main looper
 * until a condition holds. Volley answers are delivered on the main looper, so tests wait with
 * waitFor, settle or quiet rather than sleeping. backend() also clears the static request queue
 * whenever Robolectric hands out a new application, and the state helpers lock on the server while
 * they touch its arrays. text() flattens a view tree into the lines tests match on.
 */
package com.selbevo.collectivenew;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubserver.BackendServer;

/** Shared by the app's tests and the start runner: the backend stand-in, the session, waiting, the screen's text. */
public final class AppTestSupport {
    /**
     * Created once by backend() and kept for the run; waitFor may find it still null when it
     * builds a timeout message.
     */
    private static BackendServer server;

    private AppTestSupport() {
    }

    /** Starts the backend stand-in once and points the app's Volley queue at it (the backend.url setting). */
    public static synchronized BackendServer backend() throws Exception {
        if (server == null) {
            server = BackendServer.start();
            System.setProperty("backend.url", server.url());
        }
        // Robolectric gives each test a new application, so a changed context marks the start of a
        // new test.
        if (lastApp != app()) {
            // the app's Volley queue is static and outlives a test, but each test gets a new main
            // looper: answers still on their way to an earlier test would never be delivered and would
            // hold back identical requests, so every test starts with a new queue
            lastApp = app();
            java.lang.reflect.Field f = com.payu.upisdk.util.a.class.getDeclaredField("queue");
            f.setAccessible(true);
            // cancelAll with an always-true filter drops every pending request; then the queue is
            // stopped and the field cleared.
            if (f.get(null) != null) {
                ((com.android.volley.RequestQueue) f.get(null)).cancelAll(r -> true);
                ((com.android.volley.RequestQueue) f.get(null)).stop();
                f.set(null, null);
            }
        }
        return server;
    }

    /**
     * The application backend() last saw; it starts null, so the first call always resets the
     * queue.
     */
    private static Context lastApp;

    public static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Stores a logged-in user as the app's login screens do. */
    public static void storeUser(String userId, String name) {
        app().getSharedPreferences("login_portal", 0).edit().putString("user_id", userId).putString("fname", name).apply();
    }

    /**
     * Ids count up from 7000 for the whole run, so no two tests share a user id.
     */
    private static int users = 7000;

    /** A fresh user in the backend's state (the given wallet balance), stored as the logged-in one; its id. */
    public static synchronized String newUser(String wallet) throws Exception {
        String id = String.valueOf(users++);
        // Copies the first user of the state as a template, keeping its other fields; the first
        // call gives id "7000" and mobile "900007000".
        com.google.gson.JsonObject u = backend().state().getAsJsonArray("users").get(0).getAsJsonObject().deepCopy();
        u.addProperty("id", id);
        u.addProperty("mobile", "90000" + id);
        u.addProperty("wallet", wallet);
        // The server object is the lock that find and addRow also take.
        synchronized (server) {
            server.state().getAsJsonArray("users").add(u);
        }
        storeUser(id, "Asha");
        return id;
    }

    /** The backend's record of the user with this id (its live state), or null. */
    public static com.google.gson.JsonObject user(String id) throws Exception {
        return find("users", "id", id);
    }

    /** The first row of an array of the backend's state whose key holds the value (its live state), or null. */
    public static com.google.gson.JsonObject find(String array, String key, String value) throws Exception {
        synchronized (backend()) {
            for (com.google.gson.JsonElement e : server.state().getAsJsonArray(array)) {
                com.google.gson.JsonElement v = e.getAsJsonObject().get(key);
                // Values are compared as strings, so a stored number 7 matches "7".
                if (v != null && v.getAsString().equals(value)) return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Adds a row, its keys and values in turn, to an array of the backend's state; the row. */
    public static com.google.gson.JsonObject addRow(String array, String... keysAndValues) throws Exception {
        com.google.gson.JsonObject row = new com.google.gson.JsonObject();
        // Values are stored as strings; an odd number of arguments throws
        // ArrayIndexOutOfBoundsException on the last key.
        for (int i = 0; i < keysAndValues.length; i += 2) row.addProperty(keysAndValues[i], keysAndValues[i + 1]);
        synchronized (backend()) {
            server.state().getAsJsonArray(array).add(row);
        }
        // The row returned is the live one, so callers may still add properties, as ReportsTest
        // does with user_id.
        return row;
    }

    /** Row `position` of a list, scrolled into view once the list holds it. */
    public static View row(androidx.recyclerview.widget.RecyclerView list, int position) throws Exception {
        // Scrolling is done only once the adapter holds the position.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Runs the main looper (and its delayed posts) until the condition holds; Volley answers arrive on it. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Ten seconds of wall-clock time; on timeout the error lists the last four logged
        // requests, so with 10 logged it shows entries 6 to 9.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                java.util.List<String> l = server == null ? java.util.List.of() : server.log;
                throw new AssertionError("timed out; last requests: " + l.subList(Math.max(0, l.size() - 4), l.size()));
            }
            // idle runs only what is due now; the 20 ms sleep lets Volley's network threads post
            // their answers before the next check.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** Waits until every request of the app's Volley queue has been answered and delivered. */
    public static void quiet() throws Exception {
        // mCurrentRequests is Volley's set of unfinished requests; it is read by reflection and
        // checked under the set's own lock while requests finish.
        java.lang.reflect.Field f = com.android.volley.RequestQueue.class.getDeclaredField("mCurrentRequests");
        f.setAccessible(true);
        java.util.Set<?> current = (java.util.Set<?>) f.get(com.payu.upisdk.util.a.w(app()));
        waitFor(() -> {
            synchronized (current) {
                return current.isEmpty();
            }
        });
    }

    /** Keeps the main looper running for a while, so that network answers arrive and are shown. */
    public static void settle(long millis) throws InterruptedException {
        // Unlike waitFor it has no condition and runs for the whole time given, in 20 ms steps.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** Lets time pass on the main looper (delayed navigations, splash timers). */
    public static void pass(Duration d) {
        // idleFor advances the looper's clock, so posts delayed by up to d run without waiting in
        // real time.
        shadowOf(Looper.getMainLooper()).idleFor(d);
    }

    /** Starts the activity named by the intent, as the system would. */
    @SuppressWarnings("unchecked")
    public static Activity open(Intent intent) throws ClassNotFoundException {
        // The class is loaded from the intent's component name; an intent without a component
        // throws NullPointerException.
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The next activity the given one started, opened; null when it started none. */
    public static Activity next(Activity from) throws ClassNotFoundException {
        Intent i = shadowOf(from).getNextStartedActivity();
        return i == null ? null : open(i);
    }

    /** Visible text of a screen, one entry per TextView. */
    public static String text(View v) {
        StringBuilder sb = new StringBuilder();
        collect(v, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        // Views that are not visible are skipped together with all their children.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            CharSequence h = ((TextView) v).getHint();
            // An empty TextView gives its hint in brackets, so an empty field with hint "Amount"
            // reads as "[Amount]".
            if (t.length() > 0) {
                sb.append(t).append('\n');
            } else if (h != null && h.length() > 0) {
                sb.append('[').append(h).append("]\n");
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), sb);
            }
        }
    }
}

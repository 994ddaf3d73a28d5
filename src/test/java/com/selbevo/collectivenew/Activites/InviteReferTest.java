/*
 * Robolectric tests for the invite, proof-upload and refer screens against the stub backend.
 * Helpers fake the gallery answer with an in-memory PNG, count the server's recorded uploads for
 * this test's course, read the text from the share chooser, and confirm the uploaded dialog. Each
 * test opens its screen for a course id unique to that run, so uploads recorded by other tests
 * never change the counts.
 */
package com.selbevo.collectivenew.Activites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.selbevo.collectivenew.AppTestSupport;
import com.selbevo.collectivenew.R;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.BackendServer;

/** Invite friends (language, share, proof upload), upload proofs, refer and earn. */
@RunWith(RobolectricTestRunner.class)
public class InviteReferTest {
    private BackendServer server;
    private String courseId;

    @Before
    public void user() throws Exception {
        server = AppTestSupport.backend();
        AppTestSupport.storeUser("1", "Asha");
        // nanoTime makes the course id unique, so uploads() counts only this test's rows in the
        // shared server state.
        courseId = "c" + System.nanoTime();
    }

    private Intent withCourse(Class<?> screen) {
        return new Intent(AppTestSupport.app(), screen).putExtra("course_id", courseId).putExtra("course_name", "Saving Basics");
    }

    /** The gallery answers the pending pick with a small picture. */
    private static void pick(Activity a) {
        // The screen must first have started a pick for result, or the next started-for-result
        // entry is missing and this line throws.
        Intent picker = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, picker.getAction());
        Uri uri = Uri.parse("content://media/external/images/media/" + System.nanoTime());
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // Registering the stream lets the screen's content resolver open the fake URI and read the
        // 40x30 PNG.
        shadowOf(a.getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(png.toByteArray()));
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(uri));
    }

    private int uploads() {
        // Locking on the server matches its own synchronisation, so the uploads array is not read
        // while a request is changing it.
        synchronized (server) {
            int n = 0;
            for (JsonElement e : server.state().getAsJsonArray("uploads")) {
                // Only rows for this course add their image counts. For example, a row with images
                // 1 for courseId makes the sum 1.
                n += e.getAsJsonObject().get("course_id").getAsString().equals(courseId) ? e.getAsJsonObject().get("images").getAsInt() : 0;
            }
            return n;
        }
    }

    private static String sharedText(Activity a) {
        Intent chooser = shadowOf(a).getNextStartedActivity();
        // The share is wrapped in a chooser, so the real ACTION_SEND intent sits in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    /** The uploaded dialog is shown; its OK closes the screen. */
    private static void uploadedDialogCloses(Activity a) throws Exception {
        // The dialog with btn_1 appears only after the upload response arrives, hence the wait.
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_1) != null);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) d.findViewById(R.id.tv_msg)).getText().toString().startsWith("Image Uploaded"));
        d.findViewById(R.id.btn_1).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void inviteFriendsKeepsLanguageSharesAndUploadsTheScreenshot() throws Exception {
        Invite_Friends_Activity a = Robolectric.buildActivity(Invite_Friends_Activity.class, withCourse(Invite_Friends_Activity.class)).setup().get();
        AppTestSupport.waitFor(() -> a.hindiLayout.hasOnClickListeners());
        a.hindiLayout.performClick();
        // Choosing Hindi stores the language code "hi" in the screen's preferences.
        assertEquals("hi", a.preferenceHelper.e.getString("Language", null));
        Invite_Friends_Activity again = Robolectric.buildActivity(Invite_Friends_Activity.class, withCourse(Invite_Friends_Activity.class)).setup().get();
        // A second instance reads the saved language back, which shows as languageType 0 with the
        // Hindi label in white.
        assertEquals(0, again.languageType);
        assertEquals(again.getResources().getColor(R.color.white), again.hindiLangText.getCurrentTextColor());

        a.whatsappIcon.performClick();
        // The shared text carries the app's store-page link.
        assertTrue(sharedText(a).contains("details?id=com.selbevo.collectivenew"));

        a.step2Layout.performClick();
        pick(a);
        AppTestSupport.waitFor(() -> uploads() == 1);
        uploadedDialogCloses(a);
    }

    @Test
    public void uploadProofsNeedsAnImageThenSendsIt() throws Exception {
        Invite_Upload_Activity a = (Invite_Upload_Activity) AppTestSupport.open(withCourse(Invite_Upload_Activity.class));
        int sent = server.log.size();
        a.uploadButton.performClick();
        // Without a picked image, the screen shows only a toast.
        assertEquals("Upload All Images", ShadowToast.getTextOfLatestToast());
        synchronized (server) {
            // An unchanged log size proves that no request reached the server.
            assertEquals(sent, server.log.size());
        }

        a.slotImage1.performClick();
        pick(a);
        // The upload is tapped only after the picked image has been processed into pendingText.
        AppTestSupport.waitFor(() -> !a.pendingText.isEmpty());
        a.uploadButton.performClick();
        AppTestSupport.waitFor(() -> uploads() == 1);
        uploadedDialogCloses(a);
    }

    @Test
    public void referAndEarnSharesTheStoredCode() throws Exception {
        // The referral code is read from the login_portal preferences under the key "refferal".
        AppTestSupport.app().getSharedPreferences("login_portal", 0).edit().putString("refferal", "ASHA01").apply();
        Activity a = Robolectric.buildActivity(Refer_and_Earn_A.class).setup().get();
        assertTrue(AppTestSupport.text(a.getWindow().getDecorView()).contains("ASHA01"));
        a.findViewById(R.id.txtbtnreffer).performClick();
        assertTrue(sharedText(a).contains("with ASHA01 Refferal code"));
        // Sharing leaves the screen open.
        assertFalse(a.isFinishing());
    }
}

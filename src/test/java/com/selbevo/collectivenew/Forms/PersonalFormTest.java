/*
 * Robolectric tests of Personal_Form reached through Login. open() signs in with a fresh Google
 * e-mail through LoginTest.googleAccount and checks that the next screen is Personal_Form before
 * opening it. It then takes the backend's JSON record for the form's userId and waits until the
 * form has its education options. fill() sets every field through the view binding, taking the
 * date from the picker dialog and the district from the first pincode suggestion. The tests submit
 * and then read the saved values from that record and from the "login_portal" preferences.
 */
package com.selbevo.collectivenew.Forms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.widget.RadioButton;

import com.google.gson.JsonObject;
import com.selbevo.collectivenew.Activites.New_Root.RootHomeActivity;
import com.selbevo.collectivenew.Activites.New_Root.SubscriptionActivity;
import com.selbevo.collectivenew.AppTestSupport;
import com.selbevo.collectivenew.databinding.FormBinding;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.BackendServer;

/**
 * The registration form, reached by a Google account new to the backend: its masters, pincode
 * to district, photo, submit and required fields.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalFormTest {
    private BackendServer server;
    /**
     * Fetched once in open(); the tests read the saved fields from it after submitting, without
     * fetching it again.
     */
    private JsonObject user;
    private String email;
    private Personal_Form form;
    private FormBinding b;

    @Before
    public void open() throws Exception {
        server = AppTestSupport.backend();
        // nanoTime keeps the address new to the backend on every run, which is what sends the
        // sign-in to the form instead of home.
        email = "new" + System.nanoTime() + "@mail.example";
        form = (Personal_Form) signInWithGoogle(email, Personal_Form.class);
        assertEquals(email, form.userEmail);
        user = AppTestSupport.user(form.userId);
        b = form.binding;
        // fill() picks education item 1, which exists only once the options have loaded.
        AppTestSupport.waitFor(() -> !form.educationOptions.isEmpty());
    }

    /** From the login screen, the Google account with this e-mail; the screen it leads to, opened. */
    private static Activity signInWithGoogle(String email, Class<? extends Activity> expected) throws Exception {
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        LoginTest.googleAccount(login, email);
        AppTestSupport.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        // The next screen is only peeked, not taken, before AppTestSupport.next is asked for it.
        assertEquals(expected.getName(), shadowOf(login).peekNextStartedActivity().getComponent().getClassName());
        return AppTestSupport.next(login);
    }

    /** Every field the masters permit, filled as a user would. */
    private void fill() {
        b.firstNameInput.setText("Lata");
        b.lastNameInput.setText("Shah");
        b.emailInput.setText(email);
        b.labelView.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month 3 is April, and the record later holds
        // 1995-04-02.
        picker.updateDate(1995, 3, 2);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.pass(Duration.ZERO);
        ((RadioButton) b.genderGroup.getChildAt(1)).performClick();
        ((RadioButton) b.maritalStatusGroup.getChildAt(1)).performClick();
        // Education item 1 is saved as education_id 2, just as language item 1 below becomes
        // local_language_id 2.
        b.educationSpinner.selectItemByIndex(1);
        b.occupationInput.setText("Teacher");
        b.industrySpinner.selectItemByIndex(0);
        b.incomeSpinner.selectItemByIndex(1);
        b.familyMembersInput.setText("4");
        ((RadioButton) b.residentialGroup.getChildAt(0)).performClick();
        b.pincodeInput.setText("560001");
        // The suggestion listener is called directly for position 0, with no parent or view, as a
        // tap on the first suggestion would; for pincode 560001 the district field then reads
        // Bangalore.
        b.pincodeInput.getOnItemClickListener().onItemClick(null, null, 0, 0);
        b.languageSpinner.selectItemByIndex(1);
        ((RadioButton) b.shoppingGroup.getChildAt(0)).performClick();
        b.hobbiesInput.setText("Reading");
        b.facebookCheck.setChecked(true);
    }

    /** A new account: the form saved, on to the subscription offer; the same account next time goes home. */
    @Test
    public void newGoogleAccountFillsTheFormThenGoesHome() throws Exception {
        // The new account's flag is 0 before any form is saved, and the refused submits in the
        // next test leave it at 0.
        assertEquals("0", user.get("flag").getAsString());
        // The masters decide which optional sections open: marital status is shown and brands is
        // not.
        assertTrue(b.maritalStatusLayout.isExpanded());
        assertFalse("brands is not permitted by the masters", b.brandsLayout.isExpanded());
        fill();
        assertEquals("Bangalore", b.districtInput.getText().toString());
        b.saveButton.performClick();
        AppTestSupport.waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);
        assertEquals(SubscriptionActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Bangalore", user.get("district").getAsString());
        assertEquals("2", user.get("education_id").getAsString());
        assertEquals("2", user.get("local_language_id").getAsString());
        // Gender radio child 1 is saved as Female, and residential child 0 as self.
        assertEquals("Female", user.get("gender").getAsString());
        assertEquals("self", user.get("res_status").getAsString());
        assertEquals("1995-04-02", user.get("date_of_birth").getAsString());
        assertEquals("Lata", form.getSharedPreferences("login_portal", 0).getString("fname", ""));
        // Signing in again with the same e-mail now leads to the root home instead of the form.
        signInWithGoogle(email, RootHomeActivity.class);
    }

    @Test
    public void emptyRequiredFieldStopsTheSubmit() throws Exception {
        fill();
        // Required fields are cleared one at a time to show that each is checked: last name first,
        // then hobbies once the last name is back.
        b.lastNameInput.setText("");
        b.saveButton.performClick();
        assertEquals("Please Enter Last Name", ShadowToast.getTextOfLatestToast());
        b.lastNameInput.setText("Shah");
        b.hobbiesInput.setText("");
        b.saveButton.performClick();
        assertEquals("Please Enter Your Hobbies", ShadowToast.getTextOfLatestToast());
        // Even after waiting, a refused submit opens nothing and leaves the flag at 0.
        AppTestSupport.settle(300);
        assertEquals(null, shadowOf(form).getNextStartedActivity());
        assertEquals("0", user.get("flag").getAsString());
    }

    /** Take Photo: the capture goes to the file the form made; its result is read back from that path. */
    @Test
    public void photoTakenIsReadFromItsPath() throws Exception {
        // The permissions are granted and a camera activity is registered so that the capture
        // intent resolves.
        shadowOf(form.getApplication()).grantPermissions("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE");
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new android.content.pm.ActivityInfo();
        camera.activityInfo.packageName = "camera.app";
        camera.activityInfo.name = "Capture";
        shadowOf(form.getPackageManager()).addResolveInfoForIntent(new Intent("android.media.action.IMAGE_CAPTURE"), camera);
        b.avatarView.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Item 0 of the chooser dialog is Take Photo.
        shadowOf(dialog).clickOnItem(0);
        Intent capture = shadowOf(form).getNextStartedActivityForResult().intent;
        // The capture intent must carry MediaStore's output extra, which is where the camera is to
        // write.
        assertNotNull(capture.getParcelableExtra("output"));
        // A 40×30 JPEG is written to form.imagePath as a camera would write it, and the result
        // then arrives with no data, so the form can find the photo only through that path.
        try (FileOutputStream out = new FileOutputStream(form.imagePath)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(form).receiveResult(capture, Activity.RESULT_OK, null);
        // A Base64 image means the file at that path was read back.
        assertNotNull(form.imageBase64);
    }
}

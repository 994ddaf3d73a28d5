/*
 * Robolectric tests of the Login activity's two sign-in paths, each driven as a user would: text
 * is put in the fields and buttons are clicked. The outcome is then read from Robolectric's
 * shadows (the next started activity, the latest toast or dialog) and from the "login_portal"
 * shared preferences that hold the session. open() prepares the backend through AppTestSupport and
 * builds a resumed Login before every test. The tests that point backend.url at a dead port put
 * the old value back in finally, because the property is process-wide.
 */
package com.selbevo.collectivenew.Forms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.EditText;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.auth.PhoneAuthProvider;
import com.selbevo.collectivenew.Activites.New_Root.RootHomeActivity;
import com.selbevo.collectivenew.AppTestSupport;
import com.selbevo.collectivenew.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowActivity;

/** The login screen, by mobile number (on to the OTP screen) and by Google account. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private Login login;

    @Before
    public void open() throws Exception {
        AppTestSupport.backend();
        login = Robolectric.buildActivity(Login.class).setup().get();
    }

    /**
     * Every mobile attempt goes through here, and the one-second pass before returning gives the
     * click's work time to run before callers read toasts or the next activity.
     */
    private void submitMobile(String number) {
        ((EditText) login.findViewById(R.id.et_phone_no)).setText(number);
        login.findViewById(R.id.btn_submit_mobile).performClick();
        AppTestSupport.pass(Duration.ofSeconds(1));
    }

    /** A number, the code sent to it, and the server's otp_login lead to the root home. */
    @Test
    public void mobileNumberAndSentCodeSignInToRootHome() throws Exception {
        // The number is typed without a country code, but its sent code is looked up below under
        // +91 plus these ten digits.
        submitMobile("9876543210");
        Activity otp = AppTestSupport.next(login);
        assertEquals(OTP_Verification.class, otp.getClass());
        AppTestSupport.settle(100);
        ((EditText) otp.findViewById(R.id.et_code)).setText(PhoneAuthProvider.getSentCode("+919876543210"));
        otp.findViewById(R.id.btn_submit_mobile).performClick();
        // The wait only peeks, which leaves the intent queued for the assertion on the next line
        // that takes it.
        AppTestSupport.waitFor(() -> shadowOf(otp).peekNextStartedActivity() != null);
        assertEquals(RootHomeActivity.class.getName(), shadowOf(otp).getNextStartedActivity().getComponent().getClassName());
        // The backend is expected to answer this number with user id "1", and that id must end up
        // in the app's login_portal preferences.
        assertEquals("1", login.getSharedPreferences("login_portal", 0).getString("user_id", ""));
    }

    @Test
    public void shortNumberOrNoNetworkStaysWithItsToast() {
        // Five digits are refused while the network is still up, so this toast comes from the
        // length check alone.
        submitMobile("98765");
        assertEquals("Please Enter the valid Phone Number", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());

        // With no active network reported, a valid ten-digit number can now fail only on the
        // connectivity check.
        shadowOf((ConnectivityManager) login.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        submitMobile("9876543210");
        assertEquals("Please check your internet connection", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    /**
     * Instance form for this class; the static overload takes the Login explicitly so other test
     * classes can drive their own screen.
     */
    private void googleAccount(String email) {
        googleAccount(login, email);
    }

    /** Taps the Google button and hands back an account with this e-mail, as the sign-in screen would. */
    static void googleAccount(Login login, String email) {
        login.findViewById(R.id.btn_submit_google).performClick();
        // The sign-in screen is started for a result with request code 123, and its intent is kept
        // so the result can be delivered against it.
        ShadowActivity.IntentForResult signIn = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(123, signIn.requestCode);
        // The sign-in intent is also recorded in the plain started-activity queue, and taking it
        // here keeps the callers' later peekNextStartedActivity waits from seeing it instead of
        // the screen the result opens.
        shadowOf(login).getNextStartedActivity();
        // Only the e-mail changes between callers, and in these tests it decides the backend's
        // answer: a registered, a blocked or a new account.
        Intent data = new Intent().putExtra("googleSignInAccount", new GoogleSignInAccount("g1", email, "Meena", null, null, "tok"));
        // Delivering the result against the intent that was started is how Robolectric matches it
        // to request code 123 before Login's onActivityResult runs.
        shadowOf(login).receiveResult(signIn.intent, Activity.RESULT_OK, data);
    }

    /**
     * A registered account handed back is logged in on the server, its session saved, the root
     * home opened (a new account goes to the registration form: PersonalFormTest).
     */
    @Test
    public void registeredGoogleAccountSignsInToRootHome() throws Exception {
        googleAccount("asha@mail.example");
        AppTestSupport.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(RootHomeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals("asha@mail.example", login.getSharedPreferences("login_portal", 0).getString("email", ""));
        assertEquals("1", login.getSharedPreferences("login_portal", 0).getString("user_id", ""));
    }

    @Test
    public void blockedGoogleAccountGetsTheBlockDialog() throws Exception {
        googleAccount("ravi@mail.example");
        // The block dialog is recognised by its btn_exit view, and no screen may open after it.
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btn_exit) != null);
        assertNotNull(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void googleLoginWithServerOutOfReachShowsItsToast() throws Exception {
        String backend = System.getProperty("backend.url");
        // Nothing is expected to listen on port 1 of the loopback address, so the login request
        // fails to connect.
        System.setProperty("backend.url", "http://127.0.0.1:1");
        try {
            googleAccount("meena@mail.example");
            // String.valueOf turns a missing toast into the text "null", so the check keeps
            // failing until the error toast appears instead of throwing.
            AppTestSupport.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Something went wrong"));
        } finally {
            System.setProperty("backend.url", backend);
        }
        // After the failure the loading dialog has been dismissed and no screen was opened.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}

/*
 * Robolectric tests of OTP_Verification opened with the extras Login passes, each against a fresh
 * phone number the backend does not know. PhoneAuthProvider.getSentCode reads the code sent to a
 * number, so a test can type the right code, a wrong one, or one sent again after resend. The
 * tests check toasts, the stored login preferences and which activity, if any, the screen starts
 * next.
 */
package com.selbevo.collectivenew.Forms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.google.firebase.auth.PhoneAuthProvider;
import com.selbevo.collectivenew.Activites.New_Root.SubscriptionActivity;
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

/** The OTP screen, opened as Login opens it: wrong code, a new user, resend. */
@RunWith(RobolectricTestRunner.class)
public class OtpVerificationTest {
    private String number;
    private OTP_Verification otp;

    @Before
    public void open() throws Exception {
        AppTestSupport.backend();
        // A ten-digit number from 7000000000 to 7999999999: nanoTime 123456789012 gives 456789012
        // as remainder, hence 7456789012.
        number = String.valueOf(7_000_000_000L + System.nanoTime() % 1_000_000_000L);
        Intent intent = new Intent(AppTestSupport.app(), OTP_Verification.class)
                .putExtra("user_phone", number).putExtra("user_id", number).putExtra("live", "1");
        otp = Robolectric.buildActivity(OTP_Verification.class, intent).setup().get();
        // Gives the screen time to send its first code before a test reads it.
        AppTestSupport.settle(100);
    }

    private void submit(String code) {
        ((EditText) otp.findViewById(R.id.et_code)).setText(code);
        otp.findViewById(R.id.btn_submit_mobile).performClick();
    }

    @Test
    public void wrongCodeDoesNotSignIn() throws Exception {
        // Sent codes are looked up under the number with +91 prepended.
        String sent = PhoneAuthProvider.getSentCode("+91" + number);
        // Picks a code sure to differ from the one sent: 111111 when the sent code is 000000, else
        // 000000.
        submit(sent.equals("000000") ? "111111" : "000000");
        AppTestSupport.settle(300);
        assertEquals("Invalid OTP", ShadowToast.getTextOfLatestToast());
        assertEquals("", ((EditText) otp.findViewById(R.id.et_code)).getText().toString());
        assertNull(shadowOf(otp).getNextStartedActivity());
        // No user id is saved after a rejected code.
        assertEquals("", otp.getSharedPreferences("login_portal", 0).getString("user_id", ""));
    }

    /** A number the server does not know becomes a user without a subscription: on to the subscription offer. */
    @Test
    public void newNumberGoesToSubscription() throws Exception {
        submit(PhoneAuthProvider.getSentCode("+91" + number));
        AppTestSupport.waitFor(() -> shadowOf(otp).peekNextStartedActivity() != null);
        assertEquals(SubscriptionActivity.class.getName(), shadowOf(otp).getNextStartedActivity().getComponent().getClassName());
        assertEquals(number, otp.getSharedPreferences("login_portal", 0).getString("phoneno", ""));
    }

    /** A code the handset verifies itself (no typing) signs in as a typed one does. */
    @Test
    public void autoVerifiedCodeSignsIn() throws Exception {
        // Calls the verification callback directly with a credential built from the pending
        // verification and the sent code, as when the handset reads the code itself.
        otp.verificationCallbacks.onVerificationCompleted(PhoneAuthProvider.getCredential(otp.pendingCredential, PhoneAuthProvider.getSentCode("+91" + number)));
        AppTestSupport.waitFor(() -> shadowOf(otp).peekNextStartedActivity() != null);
        assertEquals(number, otp.getSharedPreferences("login_portal", 0).getString("phoneno", ""));
    }

    /** Resend sends a fresh code; only that one signs in. */
    @Test
    public void resendReplacesTheCode() throws Exception {
        String first = PhoneAuthProvider.getSentCode("+91" + number);
        otp.findViewById(R.id.resend_code).performClick();
        // The clock is moved on two seconds so the resend can complete before the new code is
        // read.
        AppTestSupport.pass(Duration.ofSeconds(2));
        AppTestSupport.settle(100);
        String second = PhoneAuthProvider.getSentCode("+91" + number);
        assertNotEquals(first, second);
        submit(second);
        AppTestSupport.waitFor(() -> shadowOf(otp).peekNextStartedActivity() != null);
    }

    /** With the server out of reach the loader goes away and the user stays on the screen with a toast. */
    @Test
    public void unreachableServerShowsItsToast() throws Exception {
        String backend = System.getProperty("backend.url");
        // Port 1 on the loopback address refuses the connection; the finally block restores the
        // backend for later tests.
        System.setProperty("backend.url", "http://127.0.0.1:1");
        try {
            submit(PhoneAuthProvider.getSentCode("+91" + number));
            AppTestSupport.waitFor(() -> "Something went wrong".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            System.setProperty("backend.url", backend);
        }
        // The progress dialog must be gone once the failure toast shows.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(otp).getNextStartedActivity());
    }
}

/*
 * Opens the profile screen for a new user and checks the fields loaded from the server, including
 * values picked from its lists, then edits and saves. A pin lookup fills in the district. Opening
 * the screen again shows that the saved values and the untouched ones are read back. An unknown
 * pin is cleared with a toast, and an invalid email is refused without any update request being
 * sent.
 */
package com.selbevo.collectivenew.Activites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.selbevo.collectivenew.AppTestSupport;
import com.selbevo.collectivenew.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The profile shows the server's fields and masters, looks up the district, saves an update. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * Returns only once the first name field has text, meaning the server's profile has been
     * applied to the screen.
     */
    private static Profile open() throws Exception {
        Profile p = Robolectric.buildActivity(Profile.class).setup().get();
        AppTestSupport.waitFor(() -> p.firstNameEdit.getText().length() > 0);
        AppTestSupport.quiet();
        return p;
    }

    @Test
    public void profileShowsTheUserAndAnUpdateIsReadBack() throws Exception {
        AppTestSupport.newUser("0");
        Profile p = open();
        assertEquals("Rao", p.lastNameEdit.getText().toString());
        assertEquals("12-04-1995", p.dobText.getText().toString());
        assertEquals("Graduate", p.educationSpinner.getText().toString());
        assertEquals("Education", p.industrySpinner.getText().toString());
        assertEquals("10000 - 30000", p.incomeBracketSpinner.getText().toString());
        assertEquals("Hindi", p.languageSpinner.getText().toString());

        // img_add is pressed once before the edits and again after them; the second press is the
        // one followed by the saved toast.
        p.findViewById(R.id.img_add).performClick();
        p.pinAutoComplete.setText("110001");
        // Entering a known pin leads to a lookup that fills the district, so the test waits for
        // the district text.
        AppTestSupport.waitFor(() -> p.districtAutoComplete.getText().toString().equals("New Delhi"));
        p.occupationEdit.setText("Farmer");
        p.familyMembersEdit.setText("4");
        p.hobbiesEdit.setText("Chess");
        p.favBrandsEdit.setText("Tata");
        p.singleRadio.setChecked(true);
        p.ownHouseRadio.setChecked(true);
        p.onlineRadio.setChecked(true);
        p.youtubeCheck.setChecked(true);
        // Index 1 of each list turns out to be "Post graduate" and "Kannada", which the fresh
        // screen must show after saving.
        p.educationSpinner.selectItemByIndex(1);
        p.languageSpinner.selectItemByIndex(1);
        p.findViewById(R.id.img_add).performClick();
        AppTestSupport.waitFor(() -> "Data saved successfully.".equals(ShadowToast.getTextOfLatestToast()));

        // A new screen loads from the server, so these values prove the save reached the backend;
        // date of birth and income, which were not touched, must stay as they were.
        Profile again = open();
        assertEquals("Farmer", again.occupationEdit.getText().toString());
        assertEquals("110001", again.pinAutoComplete.getText().toString());
        assertEquals("New Delhi", again.districtAutoComplete.getText().toString());
        assertEquals("12-04-1995", again.dobText.getText().toString());
        assertEquals("Post graduate", again.educationSpinner.getText().toString());
        assertEquals("Kannada", again.languageSpinner.getText().toString());
        assertEquals("10000 - 30000", again.incomeBracketSpinner.getText().toString());
        assertTrue(again.singleRadio.isChecked() && again.ownHouseRadio.isChecked() && again.onlineRadio.isChecked());
        // Facebook left unchecked shows that only the box that was ticked was saved as set.
        assertTrue(again.youtubeCheck.isChecked() && !again.facebookCheck.isChecked());
    }

    @Test
    public void unknownPinIsClearedAndBadEmailIsNotSent() throws Exception {
        AppTestSupport.newUser("0");
        Profile p = open();
        AppTestSupport.settle(300);
        p.findViewById(R.id.img_add).performClick();
        p.pinAutoComplete.setText("999999");
        // An unknown pin empties the field and explains why with a toast.
        AppTestSupport.waitFor(() -> p.pinAutoComplete.getText().length() == 0);
        assertEquals("Please enter correct pin code", ShadowToast.getTextOfLatestToast());

        // Records the log's length first, so the check below looks only at requests made after the
        // invalid email was entered.
        int sent = AppTestSupport.backend().log.size();
        p.emailEdit.setText("not-an-email");
        p.findViewById(R.id.img_add).performClick();
        AppTestSupport.settle(300);
        assertEquals("Please Enter a valid email address", ShadowToast.getTextOfLatestToast());
        // No update_profile request may follow, because the invalid email is caught on the screen
        // before anything is sent.
        assertFalse(AppTestSupport.backend().log.subList(sent, AppTestSupport.backend().log.size()).stream()
                .anyMatch(l -> l.startsWith("api/user/update_profile")));
    }
}

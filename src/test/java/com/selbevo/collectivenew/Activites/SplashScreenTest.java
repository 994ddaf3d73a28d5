/*
 * Launches the splash activity with a plain or deep-link intent, advances the main looper for its
 * timer, and reads which activities it started. The backend is started before each test so the
 * screens it routes to can load their data. A user stored by AppTestSupport.storeUser in the
 * login_portal preferences decides between Login and the root home, for plain launches and links
 * alike.
 */
package com.selbevo.collectivenew.Activites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.selbevo.collectivenew.Activites.New_Root.RootHomeActivity;
import com.selbevo.collectivenew.Activites.New_Root.savings.ViewSavingProduct;
import com.selbevo.collectivenew.AppTestSupport;
import com.selbevo.collectivenew.Forms.Login;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The launcher screen routes a new user to Login, a stored one to the root home, and deep links. */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    @Before
    public void backend() throws Exception {
        // Starts the shared backend once per run and resets the request queue field when this
        // test's application is new.
        AppTestSupport.backend();
    }

    private Activity launch(Intent intent) throws Exception {
        Activity splash = Robolectric.buildActivity(SplashScreen.class, intent).setup().get();
        // Three seconds of main-looper time let the splash's delayed navigation run before the
        // started intents are read.
        AppTestSupport.pass(Duration.ofSeconds(3));
        return splash;
    }

    @Test
    public void newUserLandsOnLoginAndStoredUserOnRootHome() throws Exception {
        Activity splash = launch(new Intent(AppTestSupport.app(), SplashScreen.class));
        // With no stored user id the launcher goes to Login.
        assertEquals(Login.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        AppTestSupport.storeUser("1", "Asha");
        splash = launch(new Intent(AppTestSupport.app(), SplashScreen.class));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(RootHomeActivity.class.getName(), next.getComponent().getClassName());
        // The started intent is opened as the system would, and its home screen shows "150" once
        // its data has arrived.
        Activity home = AppTestSupport.open(next);
        AppTestSupport.waitFor(() -> AppTestSupport.text(home.getWindow().getDecorView()).contains("150"));
    }

    /**
     * Drains every intent the splash started, in order, as short class names each followed by a
     * space; each getNextStartedActivity call removes one intent, so the loop ends on null.
     */
    private static String started(Activity splash) {
        StringBuilder names = new StringBuilder();
        for (Intent i = shadowOf(splash).getNextStartedActivity(); i != null; i = shadowOf(splash).getNextStartedActivity()) {
            names.append(i.getComponent().getShortClassName()).append(' ');
        }
        return names.toString();
    }

    @Test
    public void deepLinksOpenCoursesAndTheSavingsProduct() throws Exception {
        Intent courses = new Intent(Intent.ACTION_VIEW, Uri.parse("https://academy.example/courses"));
        // Without a stored user even a courses link ends at Login alone.
        assertEquals(".Forms.Login ", started(launch(courses)));
        // A link with no path takes the default route.
        assertEquals(".Forms.Login ", started(launch(new Intent(Intent.ACTION_VIEW, Uri.parse("https://academy.example")))));

        AppTestSupport.storeUser("1", "Asha");
        String opened = started(launch(courses));
        // With a stored user a courses link starts both the root home and HomeActivity.
        assertTrue(opened, opened.contains(".Activites.New_Root.RootHomeActivity") && opened.contains(".Activites.HomeActivity"));
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://academy.example/savings?item=2"));
        // Only checks that the product screen is among those started for a savings link with an
        // item query.
        assertTrue("the savings link opens the product screen", started(launch(link)).contains(ViewSavingProduct.class.getSimpleName()));
    }
}

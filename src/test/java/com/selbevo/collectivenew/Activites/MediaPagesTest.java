/*
 * Robolectric tests for the video and web screens. They cover ChapterList opening YouTubeActivity
 * in landscape with the course video embedded, UserCourseList opening VideoDetails and its player,
 * and WebViewActivity choosing title and address from a flag. They also cover Login's privacy and
 * terms links opening About_Us. Each test reads launched intents from the shadow activity and
 * builds the next screen itself.
 */
package com.selbevo.collectivenew.Activites;

import static com.selbevo.collectivenew.AppTestSupport.text;
import static com.selbevo.collectivenew.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.selbevo.collectivenew.Activites.MyCourse.ChapterList;
import com.selbevo.collectivenew.AppTestSupport;
import com.selbevo.collectivenew.Forms.Login;
import com.selbevo.collectivenew.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The course's YouTube video, the course video list and player screen, the web pages. */
@RunWith(RobolectricTestRunner.class)
public class MediaPagesTest {

    @Before
    public void backend() throws Exception {
        AppTestSupport.backend();
        AppTestSupport.storeUser("1", "Asha");
    }

    @Test
    public void chapterListPlaysTheCourseVideoOnYouTube() throws Exception {
        Intent i = new Intent(AppTestSupport.app(), ChapterList.class).putExtra("id", "2").putExtra("name", "Healthy Living")
                .putExtra("course_videos", "https://www.youtube.com/embed/9bZkp7q19f0");
        Activity chapters = Robolectric.buildActivity(ChapterList.class, i).setup().get();
        chapters.findViewById(R.id.icon_playbtn).performClick();
        Activity yt = AppTestSupport.next(chapters);
        assertEquals(YouTubeActivity.class, yt.getClass());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, yt.getRequestedOrientation());
        // YouTubeActivity loads HTML data, not a URL, so the assertion checks the embed address
        // inside the frame markup.
        String frame = shadowOf((WebView) yt.findViewById(R.id.webView)).getLastLoadData().data;
        assertTrue(frame, frame.contains("src=\"https://www.youtube.com/embed/9bZkp7q19f0\""));
    }

    @Test
    public void courseVideoListOpensThePlayerScreen() throws Exception {
        UserCourseList list = Robolectric.buildActivity(UserCourseList.class, new Intent().putExtra("id", "1")).setup().get();
        // The list fills asynchronously from the server, so the test waits for all 3 items and
        // then for the first row to be bound.
        waitFor(() -> list.items.size() == 3);
        RecyclerView rv = list.recyclerView;
        waitFor(() -> rv.findViewHolderForAdapterPosition(0) != null);
        assertTrue(text(rv).contains("Saving habit"));
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent play = shadowOf(list).getNextStartedActivity();
        // The intent the list started is used to build VideoDetails, so the extras it carries
        // decide the video address.
        ActivityController<VideoDetails> c = Robolectric.buildActivity(VideoDetails.class, play).setup();
        VideoDetails video = c.get();
        assertEquals("https://admin.courses.example/uploads/data/coursevideo/dQw4w9WgXcQ", video.videoUri.toString());
        // The player's media item must use the same URI the screen built.
        assertEquals(video.videoUri, ((com.google.android.exoplayer2.ExoPlayer) video.playerView.getPlayer()).mediaItem.uri);
        video.fullscreenButton.performClick();
        int turned = video.getRequestedOrientation();
        video.fullscreenButton.performClick();
        // Two fullscreen taps must land on different orientations, which shows the button toggles.
        assertTrue(turned != video.getRequestedOrientation());
        // Running the screen through pause, stop, restart and resume checks that the player
        // survives a lifecycle round trip.
        c.pause().stop().restart().resume();
    }

    @Test
    public void webPagesLoadTheirAddresses() throws Exception {
        // Each row gives the flag extra, the expected header, and the page name that must end the
        // loaded URL under /terms/.
        String[][] pages = {{"10", "Terms and Condition", "termsandconditions.html"}, {"20", "Privacy Policy", "privacy_policy%202.php"},
                {"30", "About Us", "aboutus.html"}};
        for (String[] p : pages) {
            WebViewActivity a = Robolectric.buildActivity(WebViewActivity.class, new Intent().putExtra("flag", p[0])).setup().get();
            assertEquals(p[1], a.headerText.getText().toString());
            assertTrue(shadowOf(a.webView).getLastLoadedUrl().endsWith("/terms/" + p[2]));
            a.backLayout.performClick();
            assertTrue(a.isFinishing());
        }

        // Clearing the saved session lets Login stay open instead of moving on for a logged-in
        // user.
        AppTestSupport.app().getSharedPreferences("login_portal", 0).edit().clear().apply();
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        login.findViewById(R.id.txt_privacy).performClick();
        About_Us privacy = (About_Us) AppTestSupport.next(login);
        assertEquals("https://appadmin.learning.example/privacy-policy", shadowOf(privacy.webView).getLastLoadedUrl());
        login.findViewById(R.id.txt_term).performClick();
        About_Us terms = (About_Us) AppTestSupport.next(login);
        assertEquals("https://appadmin.learning.example/terms-and-conditions", shadowOf(terms.webView).getLastLoadedUrl());
    }
}

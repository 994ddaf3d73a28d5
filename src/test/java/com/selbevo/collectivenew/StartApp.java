/*
 * A manual walkthrough run as two Robolectric tests. run() prepares the backend and opens the
 * launch intent that the package manager gives for the app's own package. It then follows up to
 * four screens; each gets three seconds and a settle before its text is printed and its decor view
 * is drawn to a PNG under target/screenshots. Native graphics mode makes that drawing produce real
 * pixels, and the qualifiers fix a 360×640 dp screen. main runs the class through JUnitCore.
 */
package com.selbevo.collectivenew;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The program's start: the backend stand-in, then SplashScreen from the launcher intent, following
 * each screen the app opens; prints each screen's visible text and writes a PNG of it to
 * target/screenshots. First as a new user (Splash, then Login), then with a stored user (Splash,
 * then the root home).
 * Run: mvn -q test -Dtest=StartApp   (left out of the normal test run)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void newUser() throws Exception {
        run("new-user");
    }

    @Test
    public void storedUser() throws Exception {
        AppTestSupport.storeUser("1", "Asha");
        run("stored-user");
    }

    private void run(String name) throws Exception {
        AppTestSupport.backend();
        Intent launch = AppTestSupport.app().getPackageManager().getLaunchIntentForPackage(AppTestSupport.app().getPackageName());
        Activity screen = AppTestSupport.open(launch);
        // The walk stops at the fourth screen or as soon as AppTestSupport.next returns null, so
        // the files run from name-1 to at most name-4.
        for (int step = 1; screen != null && step <= 4; step++) {
            AppTestSupport.pass(Duration.ofSeconds(3));
            AppTestSupport.settle(2000);
            show(screen, name + "-" + step);
            screen = AppTestSupport.next(screen);
        }
    }

    private static void show(Activity a, String file) throws Exception {
        View root = a.getWindow().getDecorView();
        System.out.println("=== " + a.getClass().getSimpleName() + " ===");
        System.out.print(AppTestSupport.text(root));
        // A decor view that has not been laid out reports a size of 0, and createBitmap refuses a
        // zero width or height, so each side is at least 1.
        Bitmap bmp = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        File out = new File("target/screenshots/" + file + ".png");
        // The folder is created relative to the working directory before the file is opened.
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("screenshot: " + out.getAbsolutePath());
    }

    public static void main(String[] args) {
        Result r = JUnitCore.runClasses(StartApp.class);
        r.getFailures().forEach(f -> System.out.println(f.getTrace()));
        // The exit status is 0 only when every test passed, so a calling script can tell the
        // outcome.
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}

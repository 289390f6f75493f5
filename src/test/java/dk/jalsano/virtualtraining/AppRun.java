/*
 * Drives the app as a chain of screens under Robolectric. Each launched activity is built and set
 * up, then the main looper is advanced in steps until the app starts another activity. That
 * started intent becomes the next screen. The server's address reaches the app through a system
 * property set before the first activity is built. The run ends after ten screens, or when a
 * screen starts nothing within ten seconds of simulated time.
 */
package dk.jalsano.virtualtraining;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import dk.jalsano.virtualtraining.view.activities.SplashActivity;
import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README), not a test: the host's part of a run. It starts the server stand-in,
 * points the app at it, launches SplashActivity as the launcher does and follows each screen the app
 * opens, printing its name and visible text and saving a screenshot to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRun {

    @Test
    public void run() throws Exception {
        StubServer server = StubServer.start(0);
        System.setProperty("virtualtraining.server", server.url());
        File dir = new File("target/screens");
        dir.mkdirs();
        // The explicit component is needed because each pass turns getComponent().getClassName()
        // into a class; an intent with no component would throw there.
        Intent next = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("dk.jalsano.virtualtraining", SplashActivity.class.getName());
        // The cap of ten ends the run even if the app keeps opening activities.
        for (int screen = 1; next != null && screen <= 10; screen++) {
            Activity activity = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            // Cleared so that the wait below only picks up an intent started by this screen.
            next = null;
            // Each pass advances the looper 100 ms of simulated time and sleeps 20 ms of real time
            // so background requests can answer. At most 100 passes give 10 s simulated time and
            // about 2 s of sleep.
            for (int i = 0; i < 100 && next == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
                Thread.sleep(20);
                // getNextStartedActivity removes the intent from the queue, and the loop stops at
                // the first one, so only one started activity per screen is followed.
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            String name = activity.getClass().getSimpleName();
            StringBuilder text = new StringBuilder();
            collectText(activity.getWindow().getDecorView(), text);
            System.out.println("SCREEN " + screen + ": " + name + "\n  text: " + text.toString().trim());
            View root = activity.getWindow().getDecorView();
            // Math.max keeps both sizes at least 1, since createBitmap rejects a zero width or
            // height.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The screen number leads the name, as in "3-DashboardActivity.png", so the files sort
            // in visiting order.
            File png = new File(dir, screen + "-" + name + ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("  screenshot: " + png.getAbsolutePath());
        }
        server.stop();
    }

    private static void collectText(View view, StringBuilder text) {
        // A hidden view skips its whole subtree. Children are visited depth-first in order, and
        // every TextView subclass with text adds " | text".
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append(" | ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectText(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}

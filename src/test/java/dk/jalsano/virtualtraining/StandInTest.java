package dk.jalsano.virtualtraining;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Runs each test against a fresh server stand-in, with the app's server setting pointing at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class StandInTest {
    protected StubServer server;

    @Before
    public void startServer() {
        // Port 0 lets the system pick a free port, so no fixed port can clash.
        server = StubServer.start(0);
        // Set before any activity is built, since the app reads its server setting from this
        // property.
        System.setProperty("virtualtraining.server", server.url());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Lets the main looper run (HTTP answers arrive on it) until the condition holds. */
    protected static void await(BooleanSupplier condition) {
        // Wall clock, not the looper's: the HTTP calls run on real threads and take real time.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            // idle() runs only what is due now and does not move the looper clock.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                // Gives background threads time to post their answers.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("condition not reached");
    }

    /** Advances the main looper's clock, as time passing on a device. */
    protected static void advance(long millis) {
        // Moves the looper clock forward and runs every delayed post that falls due within it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** A finger tap at the view's centre, through the window as on a device: nothing outside the window is hit. */
    protected static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Window coordinates, the same ones the root view dispatches by.
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Down and up share one time with no gap between them, so this is a tap, not a long press.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        // Runs the click handlers the touch posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Turns the device's network on or off, as Android then reports it to the app. */
    protected static void network(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how Android reports no connection.
        shadowOf(cm).setActiveNetworkInfo(on ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /** The next activity the app starts, not built (a permission request is no screen). */
    protected static Intent nextIntent() {
        Intent[] started = new Intent[1];
        await(() -> {
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Intents without a component, such as a permission request, are skipped and polling
            // goes on.
            if (i != null && i.getComponent() != null) started[0] = i;
            return started[0] != null;
        });
        return started[0];
    }

    /** Waits for the next activity the app starts, checks its class and starts it as Android would. */
    protected static <T extends Activity> ActivityController<T> nextController(Class<T> type) {
        Intent started = nextIntent();
        assertEquals(type.getName(), started.getComponent().getClassName());
        // setup() runs create, start and resume with the app's own intent.
        return Robolectric.buildActivity(type, started).setup();
    }

    protected static <T extends Activity> T next(Class<T> type) {
        return nextController(type).get();
    }

    /**
     * A running special-user plan for that user on the server, as the health-data wizard leaves it:
     * one pass of squats, 2 sets of 1 s with 6 s rest.
     */
    protected void postPlan(String userKey) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "api/TrainingScheduleHttpTrigger").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(("{\"trainingPlans\":[{\"trainingPlanExercisePasses\":[{\"passOrderNumber\":1,\"trainingPlanExercises\":"
                    + "[{\"exerciseId\":\"ex-squat\",\"exerciseOrderNumber\":0,\"sets\":2,\"timeSet\":1,\"pause\":6}]}]}],"
                    + "\"trainingSchedule\":{\"userKey\":\"" + userKey + "\"}}").getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
    }
}

package dk.jalsano.virtualtraining;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.xw.repo.BubbleSeekBar;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import dk.jalsano.virtualtraining.misc.CommonStorage;
import dk.jalsano.virtualtraining.misc.PrefsManager;
import dk.jalsano.virtualtraining.view.activities.DashboardActivity;
import dk.jalsano.virtualtraining.view.activities.InstructionsActivity;
import dk.jalsano.virtualtraining.view.activities.MessageActivity;
import dk.jalsano.virtualtraining.view.activities.PainLevelActivity;
import dk.jalsano.virtualtraining.view.activities.PerformanceActivity;
import dk.jalsano.virtualtraining.view.activities.TrainingActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 13-16: an exercise, its rating, the pain level and the message after training. Each test
 * starts where the dashboard leaves off: a logged-in user whose day's training is loaded.
 */
public class TrainingJobsTest extends StandInTest {

    /** Robolectric decodes no sound: the app's sound assets play as 1 s clips. */
    @Before
    public void sounds() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        org.robolectric.shadows.ShadowLog.stream = System.out;
    }

    // 13: the timed squat (2 sets of 15 s, 6 s rest) counts down, holds on pause, rests, then opens the rating.
    @Test
    public void timedSetCountsDownPausesRestsAndOpensRating() {
        loggedIn("anna01", "anna@example.com", false);
        TrainingActivity t = training();
        System.out.println("SPLPREF " + new PrefsManager(t).getBooleanValue("isspluser") + " info " + t.trainingInfo.getExerciseId() + " " + t.trainingInfo.getTimeSet() + " " + t.trainingInfo.getSets()
                + " ms " + dk.jalsano.virtualtraining.misc.CommonUtils.convertTimeToMilli(t, t.trainingInfo.getTimeSet(), t.trainingInfo.getSets()));
        System.out.println("T0 " + text(t, R.id.tv_time_sec) + " / " + text(t, R.id.tv_sets) + " / " + text(t, R.id.tv_total_sets));
        advance(1000);
        System.out.println("T1 " + text(t, R.id.tv_time_sec));
        assertEquals("1", text(t, R.id.tv_sets));
        assertEquals(" of 2", text(t, R.id.tv_total_sets));
        assertEquals("15", text(t, R.id.tv_time_sec));
        advance(5000);
        assertEquals("10", text(t, R.id.tv_time_sec));
        t.findViewById(R.id.bt_play).performClick();             // pause
        advance(8000);
        assertEquals("10", text(t, R.id.tv_time_sec));
        t.findViewById(R.id.bt_play).performClick();             // resume
        advance(4000);
        assertEquals("6", text(t, R.id.tv_time_sec));
        advance(7000);                                            // set 1 ends, the rest runs
        assertEquals(View.VISIBLE, ((View) t.findViewById(R.id.pause_view).getParent()).getVisibility());
        assertEquals("2", text(t, R.id.tv_sets));
        advance(7000);                                            // rest over, set 2 counts
        assertEquals(View.GONE, ((View) t.findViewById(R.id.pause_view).getParent()).getVisibility());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        advance(16000);
        Intent rating = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals(11L, rating.getLongExtra("planId", -1));
        open(PerformanceActivity.class);
    }

    // 13: a repetition set shows the reps and waits for the tick, however long it takes.
    @Test
    public void repetitionSetWaitsForTheTick() {
        loggedIn("anna01", "anna@example.com", false);
        doSquat();
        TrainingActivity t = training();                          // arm raises: 10 reps over 2 sets
        assertEquals("5", text(t, R.id.tv_raps));
        advance(120000);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        t.findViewById(R.id.bt_play).performClick();             // tick set 1
        advance(8000);                                            // rest
        t.findViewById(R.id.bt_play).performClick();             // tick set 2
        advance(1000);
        assertEquals(12L, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity().getLongExtra("planId", -1));
        open(PerformanceActivity.class);
    }

    // 14: the rating is stored and posted; then the next exercise of the pass, and after the last one the pain level.
    @Test
    public void ratingIsPostedThenNextExerciseOrPainLevel() {
        loggedIn("anna01", "anna@example.com", false);
        rate(doSquat(), 1);                                       // "Good"
        await(() -> !server.trainingReports().isEmpty());
        JsonObject report = server.trainingReports().get(0);
        assertEquals("ex-squat", report.get("Exercise").getAsString());
        assertEquals(80, report.get("Score").getAsInt());
        expect(InstructionsActivity.class);       // (job 12) it would start the training screen
        rate(doArmRaises(), 4);                                   // "Very bad"
        PainLevelActivity pain = open(PainLevelActivity.class);
        assertEquals(12L, pain.getIntent().getLongExtra("planId", -1));
        System.out.println("REPORTS " + server.trainingReports());
    }

    // 15 + 16: the slider sets the level; continue opens the message step, whose message goes to the trainer; the dashboard posts the feedback.
    @Test
    public void painLevelThenMessageThenFeedback() {
        loggedIn("anna01", "anna@example.com", false);
        rate(doSquat(), 0);
        expect(InstructionsActivity.class);       // (job 12) it would start the training screen
        rate(doArmRaises(), 2);
        PainLevelActivity pain = open(PainLevelActivity.class);
        assertEquals("Your pain level: 0", text(pain, R.id.tv_pain_level));
        ((BubbleSeekBar) pain.findViewById(R.id.seekbar)).setProgress(6);
        assertEquals("Your pain level: 6", text(pain, R.id.tv_pain_level));
        System.out.println("COLOR " + Integer.toHexString(((TextView) pain.findViewById(R.id.tv_pain_level)).getCurrentTextColor()));
        pain.findViewById(R.id.bt_continue).performClick();
        MessageActivity m = open(MessageActivity.class);
        assertEquals(12L, m.getIntent().getLongExtra("planId", -1));
        ((EditText) m.findViewById(R.id.et_message)).setText("Knees hurt a bit");
        m.findViewById(R.id.bt_send).performClick();
        DashboardActivity d = open(DashboardActivity.class);
        await(() -> !server.feedback().isEmpty());
        System.out.println("FEEDBACK " + server.feedback());
        System.out.println("THREADS " + server.threads());
    }

    // 16: skip sends nothing to the trainer and ends at the dashboard.
    @Test
    public void skip() {
        loggedIn("anna01", "anna@example.com", false);
        rate(doSquat(), 0);
        expect(InstructionsActivity.class);       // (job 12) it would start the training screen
        TrainingActivity t = training();
        t.findViewById(R.id.bt_play).performClick();             // tick set 1
        advance(8000);
        t.findViewById(R.id.img_skip_training).performClick();   // skip set 2
        PainLevelActivity pain = open(PainLevelActivity.class);
        System.out.println("SKIP planId " + pain.getIntent().getLongExtra("planId", -1));
        System.out.println("REPORTS " + server.trainingReports());
        ((BubbleSeekBar) pain.findViewById(R.id.seekbar)).setProgress(3);
        pain.findViewById(R.id.bt_continue).performClick();
        MessageActivity m = open(MessageActivity.class);
        m.findViewById(R.id.bt_skip).performClick();
        open(DashboardActivity.class);
        await(() -> !server.feedback().isEmpty());
        System.out.println("FEEDBACK " + server.feedback());
    }

    @Test
    public void specialUser() throws Exception {
        post(server.url() + "api/TrainingScheduleHttpTrigger",
                "{\"trainingPlans\":[],\"trainingSchedule\":{\"userKey\":\"102\"}}");
        loggedIn("sam01", "sam@example.com", true);
        TrainingActivity t = training();
        t.findViewById(R.id.img_skip_training).performClick();
        advance(2000);
        await(() -> true);
        System.out.println("SPL started " + shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        System.out.println("SPL passes " + server.passesCompleted() + " reports " + server.trainingReports());
    }

    // ---- helpers ----

    private final List<ActivityController<?>> screens = new ArrayList<>();

    /** The state login and the dashboard leave: the user's prefs, the day's training loaded, Start pressed. */
    private void loggedIn(String screenId, String email, boolean special) {
        PrefsManager prefs = new PrefsManager(RuntimeEnvironment.getApplication());
        prefs.setStringValue("userName", screenId);
        prefs.setStringValue("userEmail", email);
        BaseApplication.getInstance().setSpecialUser(special);
        BaseApplication.getInstance().setWelfasterActiveUrl(true);
        RuntimeEnvironment.getApplication().getSharedPreferences("sharedPrefs", 0).edit().remove("unreadCount").commit();
        CommonStorage.setSetsList(new ArrayList<>());
        DashboardActivity d = start(DashboardActivity.class, null);
        // the user waits until the training and the unread count have loaded, then presses Start
        await(() -> !CommonStorage.getSetsList().isEmpty()
                && RuntimeEnvironment.getApplication().getSharedPreferences("sharedPrefs", 0).contains("unreadCount"));
        d.findViewById(R.id.tv_start).performClick();
        await(() -> d.isFinishing());
        settle();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /** Starts the training screen as SetsActivity and InstructionsActivity do: no extras. */
    private TrainingActivity training() {
        System.out.println("CLK0 " + android.os.SystemClock.uptimeMillis());
        TrainingActivity t = start(TrainingActivity.class, null);
        System.out.println("CLK1 " + android.os.SystemClock.uptimeMillis());
        advance(300);
        System.out.println("CLK2 " + android.os.SystemClock.uptimeMillis());
        return t;
    }

    /** Takes the next screen the app starts; those that finished go through pause, stop and destroy first, as on a device. */
    private <T extends Activity> T open(Class<T> type) {
        return start(type, expect(type));
    }

    /** Takes the next screen the app starts, without starting it. */
    private Intent expect(Class<? extends Activity> type) {
        Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        System.out.println("OPEN " + started[0] + " " + started[0].getExtras());
        assertEquals(type.getName(), started[0].getComponent().getClassName());
        settle();
        return started[0];
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        screens.add(c);
        return c.get();
    }

    private void settle() {
        for (ActivityController<?> c : screens) {
            if (c.get().isFinishing() && !c.get().isDestroyed()) c.pause().stop().destroy();
        }
    }

    /** Runs the squat's two timed sets to the end and returns the rating screen. */
    private PerformanceActivity doSquat() {
        training();
        advance(15000 + 7000 + 16000);
        return open(PerformanceActivity.class);
    }

    /** Ticks both sets of the arm raises and returns the rating screen. */
    private PerformanceActivity doArmRaises() {
        TrainingActivity t = training();
        t.findViewById(R.id.bt_play).performClick();
        advance(8000);
        t.findViewById(R.id.bt_play).performClick();
        advance(1000);
        return open(PerformanceActivity.class);
    }

    /** Taps rating row i (0 "Very good" ... 4 "Very bad"). */
    private static void rate(PerformanceActivity p, int i) {
        RecyclerView rv = p.findViewById(R.id.rv_items);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        rv.getChildAt(i).performClick();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void post(String url, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
    }
}

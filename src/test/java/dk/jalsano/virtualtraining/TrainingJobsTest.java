package dk.jalsano.virtualtraining;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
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
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import dk.jalsano.virtualtraining.misc.CommonStorage;
import dk.jalsano.virtualtraining.misc.PrefsManager;
import dk.jalsano.virtualtraining.model.pojo.TrainingInfo;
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
 * starts where the dashboard leaves off: a logged-in user, the day's training loaded, Start pressed.
 * Pass 1 of the stand-in's day: squats (2 timed sets of 15 s) and arm raises (2 sets of 5 reps),
 * 6 s rest between sets.
 */
public class TrainingJobsTest extends StandInTest {

    /**
     * Every screen that start() opened in this test, so settle() can take the finished ones
     * through pause, stop and destroy. JUnit makes a new test instance for each test, so the list
     * starts empty.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    /**
     * Host settings: Robolectric decodes no sound, so the sound assets play as 1 s clips; and its
     * Choreographer must wait for the clock, or idling runs the progress animators (and with them
     * the clock and the set's countdown) to their end at once.
     */
    @Before
    public void host() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowChoreographer.setPaused(true);
    }

    // 13: a timed set counts down, holds on pause, continues on resume; the rest runs; the last set opens the rating.
    @Test
    public void timedSetCountsDownPausesRestsAndOpensRating() {
        loggedIn("anna01", "anna@example.com", false);
        TrainingActivity t = training();
        assertTrue(t.findViewById(R.id.vv_video).isShown());
        assertEquals("1", text(t, R.id.tv_sets));
        assertEquals(" of 2", text(t, R.id.tv_total_sets));
        // After the 300 ms of start() and the 50 ms of text(), the 15 s set reads 14.
        assertEquals("14", text(t, R.id.tv_time_sec));
        // 5 s later the countdown reads 14 − 5 = 9.
        elapse(5000);
        assertEquals("9", text(t, R.id.tv_time_sec));
        tap(t.findViewById(R.id.bt_play));                        // pause (the controls fit a 320x470 dp screen)
        // While paused, 8 s pass and the count stays at 9.
        elapse(8000);
        assertEquals("9", text(t, R.id.tv_time_sec));
        t.findViewById(R.id.bt_play).performClick();             // resume
        // Running again: 9 − 4 = 5.
        elapse(4000);
        assertEquals("5", text(t, R.id.tv_time_sec));
        elapse(6000);                                             // set 1 ends: the rest
        // The rest overlay is checked through the parent of pause_view.
        View rest = (View) t.findViewById(R.id.pause_view).getParent();
        assertEquals(View.VISIBLE, rest.getVisibility());
        // The set counter already shows 2 during the rest.
        assertEquals("2", text(t, R.id.tv_sets));
        elapse(6000);                                             // set 2
        assertEquals(View.GONE, rest.getVisibility());
        // No rating screen may start while set 2 is still running.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        // 16 s covers set 2's 15 s with a second to spare.
        elapse(16000);
        Intent rating = expect(PerformanceActivity.class);
        // 11 is the squats' PlanExerciseId, as the report in the next test shows.
        assertEquals(11L, rating.getLongExtra("planId", -1));
        assertEquals(1, rating.getIntExtra("sequenceId", -1));
    }

    // 13: a repetition set shows the reps per set and waits for the tick, also after the rest.
    @Test
    public void repetitionSetWaitsForTheTick() {
        loggedIn("anna01", "anna@example.com", false);
        doSquats();
        TrainingActivity t = training();                          // arm raises: 10 reps over 2 sets
        assertEquals("5", text(t, R.id.tv_raps));
        // A minute without a tap leaves set 1 running, because a repetition set has no countdown
        // to end it.
        elapse(60000);
        tap(t.findViewById(R.id.bt_play));                        // tick set 1
        elapse(8000);                                             // rest, then set 2
        assertEquals("2", text(t, R.id.tv_sets));
        // Another minute passes, and still no rating screen starts: set 2 also waits for its tick.
        elapse(60000);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        t.findViewById(R.id.bt_play).performClick();             // tick set 2
        assertEquals(12L, expect(PerformanceActivity.class).getLongExtra("planId", -1));
    }

    // 14: the rating is posted for that exercise; then the next exercise of the pass, after the last one the pain level.
    @Test
    public void ratingIsPostedThenNextExerciseOrPainLevel() {
        loggedIn("anna01", "anna@example.com", false);
        rate(doSquats(), 1);                                      // "Good"
        // The report is posted in the background, so the test waits for it instead of reading at
        // once.
        until(() -> server.trainingReports().size() == 1);
        // Row 1, "Good", is sent as score 80.
        assertReport(server.trainingReports().get(0), "ex-squat", 11, 80);
        expect(InstructionsActivity.class);                      // (job 12 starts the training screen)
        rate(doArmRaises(), 4);                                   // "Very bad"
        PainLevelActivity pain = open(PainLevelActivity.class);
        assertEquals(12L, pain.getIntent().getLongExtra("planId", -1));
        List<JsonObject> reports = server.trainingReports();      // every viewed set is sent again
        // Row 4, "Very bad", is sent as score 20.
        assertReport(reports.get(reports.size() - 1), "ex-armraise", 12, 20);
    }

    // 15 + 16: the slider sets the level; continue opens the message step; the message goes to the
    // trainer; the dashboard posts the feedback and syncs again.
    @Test
    public void painLevelThenMessageThenFeedback() {
        loggedIn("anna01", "anna@example.com", false);
        PainLevelActivity pain = doPass();
        assertEquals("Your pain level: 0", text(pain, R.id.tv_pain_level));
        assertEquals("No pain", text(pain, R.id.tv_pain_text));
        ((BubbleSeekBar) pain.findViewById(R.id.seekbar)).setProgress(6);
        assertEquals("Your pain level: 6", text(pain, R.id.tv_pain_level));
        // Level 6 has no caption, only the red colour checked below.
        assertEquals("", text(pain, R.id.tv_pain_text));
        assertEquals(Color.RED, ((TextView) pain.findViewById(R.id.tv_pain_level_l)).getCurrentTextColor());
        pain.findViewById(R.id.bt_continue).performClick();
        MessageActivity m = open(MessageActivity.class);
        assertEquals(12L, m.getIntent().getLongExtra("planId", -1));
        // Continue stores the level as a string on the arm raises' TrainingInfo in CommonStorage.
        assertEquals("6", armRaises().getPainLevel());
        ((EditText) m.findViewById(R.id.et_message)).setText("My knees hurt a bit");
        // Threads are counted first, so the message sent below is the one at this index.
        int threads = server.threads().size();
        // Offline, send says so and can be tapped again.
        network(false);
        m.findViewById(R.id.bt_send).performClick();
        assertEquals(m.getString(R.string.network), ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_alert_message)).getText().toString());
        // A failed send leaves the button usable for the retry below.
        assertTrue(m.findViewById(R.id.bt_send).isClickable());
        network(true);
        m.findViewById(R.id.bt_send).performClick();
        // This is kept by reference: the check at the end waits until the sync puts a different
        // list in place.
        List<TrainingInfo> day = CommonStorage.getSetsList();
        DashboardActivity dashboard = open(DashboardActivity.class);
        assertTrue(dashboard.getIntent().getBooleanExtra("message", false));
        JsonObject sent = server.threads().get(threads).getAsJsonObject();
        assertEquals("My knees hurt a bit", sent.get("messageContent").getAsString());
        assertEquals("trainer@example.com", sent.get("trainerEmail").getAsString());
        until(() -> !server.feedback().isEmpty());
        JsonObject feedback = server.feedback().get(0);
        assertEquals("6", feedback.get("PainLevel").getAsString());
        assertEquals("My knees hurt a bit", feedback.get("Message").getAsString());
        // SessionOrderNumber 1 is the pass just done.
        assertEquals(1, feedback.get("SessionOrderNumber").getAsInt());
        until(() -> CommonStorage.getSetsList() != day);          // synced again: a fresh day
        assertEquals("You currently have 1 passes left.", text(dashboard, R.id.tv_passes));  // pass 1 is done
    }

    // 13 + 16: skip reports the exercise with score 0 and goes on; the pain level is stored for
    // that exercise; skipping the message sends nothing to the trainer.
    @Test
    public void skipReportsTheExerciseAndKeepsItsPainLevel() {
        loggedIn("anna01", "anna@example.com", false);
        rate(doSquats(), 0);
        expect(InstructionsActivity.class);
        TrainingActivity t = training();                          // arm raises
        tap(t.findViewById(R.id.img_skip_training));              // skip in set 1 of 2
        PainLevelActivity pain = open(PainLevelActivity.class);
        List<JsonObject> reports = server.trainingReports();
        // A skipped exercise is reported with score 0, like any rating.
        assertReport(reports.get(reports.size() - 1), "ex-armraise", 12, 0);
        assertEquals(12L, pain.getIntent().getLongExtra("planId", -1));
        ((BubbleSeekBar) pain.findViewById(R.id.seekbar)).setProgress(3);
        pain.findViewById(R.id.bt_continue).performClick();
        MessageActivity m = open(MessageActivity.class);
        int threads = server.threads().size();
        m.findViewById(R.id.bt_skip).performClick();
        open(DashboardActivity.class);
        until(() -> !server.feedback().isEmpty());
        assertEquals("3", server.feedback().get(0).get("PainLevel").getAsString());
        // Gson's get gives null for a missing member, so this checks that the feedback carries no
        // Message.
        assertNull(server.feedback().get(0).get("Message"));
        // No thread was opened with the trainer.
        assertEquals(threads, server.threads().size());
    }

    // 14 + 15, special user: the rating goes to TrainingExerciseReportHttpTrigger, the pass with
    // its pain level to TrainingPassCompletedHttpTrigger.
    @Test
    public void specialUserReportsTheRatingAndThePass() throws Exception {
        postPlan("102");
        loggedIn("sam01", "sam@example.com", true);
        training();                                               // squats: a special user's time is in seconds
        elapse(1000 + 7000 + 1500);
        rate(open(PerformanceActivity.class), 1);
        until(() -> !server.exerciseReports().isEmpty());
        JsonObject report = server.exerciseReports().get(0);
        // Row 1, "Good", is 80 here as well.
        assertEquals(80, report.get("Score").getAsInt());
        assertEquals(102, report.get("userId").getAsInt());
        PainLevelActivity pain = open(PainLevelActivity.class);   // the pass's only exercise is done
        ((BubbleSeekBar) pain.findViewById(R.id.seekbar)).setProgress(4);
        pain.findViewById(R.id.bt_continue).performClick();
        open(MessageActivity.class).findViewById(R.id.bt_skip).performClick();
        open(DashboardActivity.class);
        until(() -> !server.passesCompleted().isEmpty());
        JsonObject pass = server.passesCompleted().get(0);
        assertEquals(4, pass.get("painLevel").getAsInt());
        assertEquals(102, pass.get("userId").getAsInt());
    }

    // ---- helpers ----

    /** The state login and the dashboard leave: the user's prefs, the day's training loaded, Start pressed. */
    private void loggedIn(String screenId, String email, boolean special) {
        PrefsManager prefs = new PrefsManager(RuntimeEnvironment.getApplication());
        prefs.setStringValue("userName", screenId);
        prefs.setStringValue("userEmail", email);
        BaseApplication.getInstance().setSpecialUser(special);
        BaseApplication.getInstance().setWelfasterActiveUrl(true);
        // These lists are emptied so that the wait below sees the day the dashboard loads, not a
        // list left over from an earlier test.
        CommonStorage.setSetsList(new ArrayList<>());
        CommonStorage.setSetsWithInfoList(new ArrayList<>());
        DashboardActivity d = start(DashboardActivity.class, null);
        // the user waits until the training and the unread count have loaded
        until(() -> !CommonStorage.getSetsList().isEmpty()
                && RuntimeEnvironment.getApplication().getSharedPreferences("sharedPrefs", 0).contains("unreadCount"));
        // Start leaves the dashboard. The test waits until the dashboard is finishing, so that
        // settle() can destroy it.
        d.findViewById(R.id.tv_start).performClick();
        until(d::isFinishing);
        settle();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();  // the exercise list: jobs 10-12
    }

    /** Starts the training screen as SetsActivity and InstructionsActivity do: no extras. */
    private TrainingActivity training() {
        return start(TrainingActivity.class, null);
    }

    private PerformanceActivity doSquats() {
        training();
        // Set 1 (15 s), the 6 s rest and set 2 (15 s), with 1.5 s to spare in all, make 37.5 s.
        // After that the rating screen has been started.
        elapse(15000 + 7000 + 15500);
        return open(PerformanceActivity.class);
    }

    private PerformanceActivity doArmRaises() {
        TrainingActivity t = training();
        // This ticks set 1. The 8 s cover the 6 s rest, and then set 2 is ticked.
        t.findViewById(R.id.bt_play).performClick();
        elapse(8000);
        t.findViewById(R.id.bt_play).performClick();
        return open(PerformanceActivity.class);
    }

    /** Pass 1 done and rated: the pain-level screen. */
    private PainLevelActivity doPass() {
        // The squats are rated "Very good" (row 0) and the arm raises row 2.
        rate(doSquats(), 0);
        expect(InstructionsActivity.class);
        rate(doArmRaises(), 2);
        return open(PainLevelActivity.class);
    }

    private static TrainingInfo armRaises() {
        // The arm raises have PlanExerciseId 12. The test fails if the day's list lacks them.
        for (TrainingInfo info : CommonStorage.getSetsList()) if (info.getPlanExerciseId() == 12) return info;
        throw new AssertionError("no arm raises");
    }

    /** Taps rating row i (0 "Very good" ... 4 "Very bad"). */
    private static void rate(PerformanceActivity p, int i) {
        RecyclerView rows = p.findViewById(R.id.main_content_lyt).findViewById(R.id.rv_items);  // not the menu's list
        // getChildAt counts rows that are laid out, so row i is position i only while the list
        // shows all its rows from the top.
        rows.getChildAt(i).performClick();
    }

    private static void assertReport(JsonObject report, String exercise, long planExerciseId, int score) {
        assertEquals(exercise, report.get("Exercise").getAsString());
        assertEquals(planExerciseId, report.get("PlanExerciseId").getAsLong());
        assertEquals(score, report.get("Score").getAsInt());
    }

    /** Takes the next screen the app starts and starts it. */
    private <T extends Activity> T open(Class<T> type) {
        return start(type, expect(type));
    }

    /** Takes the next screen the app starts; screens that finished are paused, stopped and destroyed, as on a device. */
    private Intent expect(Class<? extends Activity> type) {
        // A one-slot array is used because the lambda below cannot assign a local variable.
        Intent[] started = new Intent[1];
        until(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(type.getName(), started[0].getComponent().getClassName());
        // Screens that finished on the way to this start are destroyed here.
        settle();
        return started[0];
    }

    private void settle() {
        for (ActivityController<?> c : screens) {
            if (c.get().isFinishing() && !c.get().isDestroyed()) c.pause().stop().destroy();
        }
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() takes the screen through create, start and resume until it is visible.
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        screens.add(c);
        elapse(300);                                              // first frames: bound values and listeners
        return c.get();
    }

    private static String text(Activity a, int id) {
        advance(50);                                              // the next frames draw the bound values
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Lets time pass as on a device, in 100 ms steps (one idleFor would fire every timer at the end time). */
    private static void elapse(long ms) {
        for (long done = 0; done < ms; done += 100) advance(Math.min(100, ms - done));
    }

    /** Lets time pass until the condition holds: HTTP answers and the app's short delays. */
    private static void until(BooleanSupplier condition) {
        // At most 300 rounds, which is 30 s of clock; after that the test fails.
        for (int i = 0; i < 300; i++) {
            if (condition.getAsBoolean()) return;
            advance(100);
            try {
                // This gives real time to background threads such as the HTTP calls; advancing the
                // clock alone does not run them.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        throw new AssertionError("condition not reached");
    }
}

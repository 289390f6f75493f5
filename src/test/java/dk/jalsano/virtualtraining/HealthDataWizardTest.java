package dk.jalsano.virtualtraining;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bigkoo.pickerview.lib.WheelView;
import com.google.gson.JsonObject;

import dk.jalsano.virtualtraining.interfaces.WellfasterMedia_MessageInterface;
import dk.jalsano.virtualtraining.misc.PrefsManager;
import dk.jalsano.virtualtraining.view.activities.DashboardActivity;
import dk.jalsano.virtualtraining.view.activities.StartActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Job 8: the special user's health-data wizard, from StartActivity to the dashboard. */
public class HealthDataWizardTest extends StandInTest {
    private PrefsManager prefs;
    private StartActivity start;

    /** The state LoginActivity leaves for sam (special user 102) before StartActivity: prefs and discovery. */
    @Before
    public void loggedInSpecialUser() {
        BaseApplication app = BaseApplication.getInstance();
        prefs = new PrefsManager(app);
        app.setWelfasterActiveUrl(true);
        app.setSpecialUser(true);
        app.setWelfasterUserId("102");
        app.setServerUserId("102");
        prefs.setStringValue("userEmail", "sam@example.com");
        prefs.setStringValue("userName", "sam01");
        // A lambda cannot assign a local, so the result goes into a one-element array; it turns
        // true only when the fetch reports the server as not down.
        boolean[] found = new boolean[1];
        BaseApplication.getInstance(new WellfasterMedia_MessageInterface() {
            @Override public void onDataFetchSuccess(boolean down) { found[0] = !down; }
            @Override public boolean onApiStart() { return true; }
            @Override public void onApiFailure(String msg) { }
        }).onLoginwebcallGetWellfasterMediaMessageUrl();
        // Every test starts only after discovery has reported the server up.
        await(() -> found[0]);
    }

    @Test
    public void wizardPostsHealthDataAndStoresPlan() {
        openFirstStep();
        // Gender: female; back twice returns to the gender step, then to the start screen, each
        // with its buttons enabled again; then continue and "other" instead.
        click(step("getgenderdata"), R.id.tv_female);
        step("getgoaldata");
        // Going back must remove the goal step and make the gender buttons clickable again.
        // click() asserts clickability, so a button left disabled fails the later tap.
        start.onBackPressed();
        assertNull(start.getSupportFragmentManager().findFragmentByTag("getgoaldata"));
        View gender = step("getgenderdata");
        // This polls instead of asserting at once, because the buttons need not be clickable right
        // after the back press.
        await(() -> gender.findViewById(R.id.tv_female).isClickable());
        start.onBackPressed();
        assertNull(start.getSupportFragmentManager().findFragmentByTag("getgenderdata"));
        click(start.findViewById(android.R.id.content), R.id.tv_continue);
        click(step("getgenderdata"), R.id.tv_other);
        // Goal: the second row (weight loss).
        ListView goals = step("getgoaldata").findViewById(R.id.listview);
        assertEquals(start.getString(R.string.goal_weight), text(goals.getAdapter().getView(1, null, goals)));
        // Position and id 1 select the second row, which was checked above to be the weight-loss
        // label.
        goals.performItemClick(null, 1, 1);
        // Birthday 15 Jun 1985 (wheels: year from 1950, month 0-based, day 0-based).
        View birthday = step("getbirthdaydata");
        // 1950 + 35 = 1985, month index 5 is June, and day index 14 is the 15th.
        wheel(birthday, R.id.year, 35);
        wheel(birthday, R.id.month, 5);
        wheel(birthday, R.id.day, 14);
        click(birthday, R.id.tv_cardio);
        // Height 180 cm (wheel from 120), weight 75 kg (wheel from 20).
        View height = step("getheightdata");
        // 120 + 60 = 180 cm.
        wheel(height, R.id.year, 60);
        click(height, R.id.tv_cardio);
        View weight = step("getweightdata");
        // 20 + 55 = 75 kg.
        wheel(weight, R.id.year, 55);
        click(weight, R.id.tv_cardio);
        // Challenge "Knee pain", experience "Experienced", 3 days a week.
        View challenge = step("getchallengedata");
        // Index 2 is the third entry on each of these wheels: "Knee pain", "Experienced" and 3
        // days.
        wheel(challenge, R.id.year, 2);
        click(challenge, R.id.tv_cardio);
        View experience = step("getexperiencedata");
        wheel(experience, R.id.year, 2);
        click(experience, R.id.tv_cardio);
        View days = step("getdaysperweekdata");
        wheel(days, R.id.year, 2);
        click(days, R.id.tv_cardio);
        click(step("getthankudata"), R.id.tv_cardio);

        next(DashboardActivity.class);
        assertTrue(prefs.getBooleanValue("ifhealthdatafilled"));
        // There is exactly one submission, although the wizard was entered twice.
        assertEquals(1, server.healthData().size());
        JsonObject posted = server.healthData().get(0);
        // Ids from the configuration lists: other = 3, weight loss = 2, knee pain = 3, experienced = 3.
        assertEquals(3, posted.get("genderId").getAsInt());
        assertEquals(2, posted.get("goalId").getAsInt());
        assertEquals(3, posted.get("healthChallengeId").getAsInt());
        assertEquals(3, posted.get("experienceId").getAsInt());
        assertEquals("15 Jun 1985", posted.get("dateOfBirth").getAsString());
        assertEquals("180", posted.get("height").getAsString());
        assertEquals("75", posted.get("weight").getAsString());
        assertEquals("3", posted.get("daysPerWeek").getAsString());
        assertEquals("102", posted.get("userId").getAsString());
        // The plan: a week from today for user 102, with the package's passes.
        JsonObject plan = server.plan(102);
        assertNotNull(plan);
        assertEquals(102, plan.get("userKey").getAsInt());
        // Only the first pass of the first training plan is checked for an exercise list.
        assertTrue(plan.getAsJsonObject("schedule").getAsJsonArray("trainingPlans").get(0).getAsJsonObject()
                .getAsJsonArray("trainingPlanExercisePasses").get(0).getAsJsonObject().has("trainingPlanExercises"));
    }

    @Test
    public void underEighteenIsRefused() {
        openFirstStep();
        click(step("getgenderdata"), R.id.tv_male);
        ((ListView) step("getgoaldata").findViewById(R.id.listview)).performItemClick(null, 0, 0);
        View birthday = step("getbirthdaydata");
        // Eighteen tomorrow: refused, the wizard stays on the birthday step.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.YEAR, -18);
        c.add(Calendar.DAY_OF_MONTH, 1);
        setBirthday(birthday, c);
        click(birthday, R.id.tv_cardio);
        // Runs the pending main-thread work so the toast exists before it is read.
        advance(0);
        assertEquals(start.getString(R.string.age_limit_warning), ShadowToast.getTextOfLatestToast());
        assertNull(start.getSupportFragmentManager().findFragmentByTag("getheightdata"));
        // Eighteen today: accepted, the height step opens.
        c.add(Calendar.DAY_OF_MONTH, -1);
        setBirthday(birthday, c);
        click(birthday, R.id.tv_cardio);
        step("getheightdata");
    }

    /** Starts StartActivity, waits for the user's name and the configuration lists, taps continue. */
    private void openFirstStep() {
        start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // A non-null genders list marks that the configuration lists have arrived.
        await(() -> start.genders != null);
        // The display name is checked only after the wait, since it is stored during start-up.
        assertEquals("Sam Special", prefs.getStringValue("actualUserName"));
        click(start.findViewById(android.R.id.content), R.id.tv_continue);
    }

    /** Waits for the step fragment with this tag and returns its view. */
    private View step(String tag) {
        Fragment[] f = new Fragment[1];
        // The assignment inside the condition keeps the last lookup for the return. Requiring
        // isResumed means the step is fully shown, not just added, when it is tapped.
        await(() -> (f[0] = start.getSupportFragmentManager().findFragmentByTag(tag)) != null && f[0].isResumed());
        return f[0].getView();
    }

    /** Taps a view as a user can: only when it is clickable. */
    private static void click(View root, int id) {
        View v = root.findViewById(id);
        // performClick would still run a listener on a non-clickable view, so this check keeps the
        // test to taps a user could make.
        assertTrue(v.isClickable());
        assertTrue(v.performClick());
    }

    private static void wheel(View root, int id, int index) {
        ((WheelView) root.findViewById(id)).setCurrentItem(index);
    }

    private static void setBirthday(View root, Calendar c) {
        // Converts a date to wheel indexes: years counted from 1950, Calendar's month already
        // 0-based, day minus one.
        wheel(root, R.id.year, c.get(Calendar.YEAR) - 1950);
        wheel(root, R.id.month, c.get(Calendar.MONTH));
        wheel(root, R.id.day, c.get(Calendar.DAY_OF_MONTH) - 1);
    }

    private static String text(View row) {
        // Goal rows show their label in tv_cardio, the same id the steps use for their continue
        // button.
        return ((TextView) row.findViewById(R.id.tv_cardio)).getText().toString();
    }
}

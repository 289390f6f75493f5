/*
 * Drives the dashboard, training and login screens under Robolectric to check the left sliding
 * menu and the push popup with its badge. loggedIn stores a normal user's login and a fixed device
 * id before each test, and dashboardScreen waits until the dashboard's sync has filled the sets
 * list and stored an unread count. Menu checks follow a fixed order: openMenu clicks the toolbar
 * icon and runs frames until the pane has slid, rows lays the list out so its rows exist, and tap
 * calls rows before it searches by label. push sends the app's notification broadcast and steps
 * the main looper only until a new dialog shows.
 */
package dk.jalsano.virtualtraining;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;

import dk.jalsano.virtualtraining.misc.CommonStorage;
import dk.jalsano.virtualtraining.misc.PrefsManager;
import dk.jalsano.virtualtraining.view.activities.ChatActivity;
import dk.jalsano.virtualtraining.view.activities.ConversationActivity;
import dk.jalsano.virtualtraining.view.activities.DashboardActivity;
import dk.jalsano.virtualtraining.view.activities.LoginActivity;
import dk.jalsano.virtualtraining.view.activities.InfoActivity;
import dk.jalsano.virtualtraining.view.activities.InstructionsActivity;
import dk.jalsano.virtualtraining.view.activities.SetsActivity;
import dk.jalsano.virtualtraining.view.activities.TrainingActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 20 (left menu) and 21 (push popup and badges), driven from the screens. */
public class MenuAndPushTest extends StandInTest {
    /**
     * The application context, set again before each test and shared by the helpers that send
     * broadcasts and read preferences.
     */
    private Context app;
    /**
     * Wraps the same application's preferences, so the tests can read back what the screens store
     * (language, toggles, user fields) and can seed a login.
     */
    private PrefsManager prefs;

    @Before
    public void loggedIn() {
        app = RuntimeEnvironment.getApplication();
        prefs = new PrefsManager(app);
        // The device id is fixed because the server's language and active-status maps are read
        // back under "dev-1" in the tests.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "dev-1");
        // An empty list lets dashboardScreen's wait tell when the sync has filled it; a list left
        // over from an earlier test would make that wait pass at once.
        CommonStorage.setSetsList(new ArrayList<>());
        // The device's sound files (start/stop signals) play for half a second.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        // What a normal user's login leaves behind.
        prefs.setStringValue("userName", "anna01");
        prefs.setStringValue("userEmail", "anna@example.com");
        prefs.setStringValue("userIdWellfaster", "101");
        prefs.setBooleanValue("is_welfaster_active", true);
        // With this flag false the menu has no "End my trainingplan" row;
        // specialUserEndsThePlanAndIsLoggedOut sets it true, and the row then sits just before Log
        // out.
        prefs.setBooleanValue("isspluser", false);
    }

    private ActivityController<DashboardActivity> dashboardScreen() {
        // setup() takes the activity through create, start and resume, so its views and sync start
        // before the wait below.
        ActivityController<DashboardActivity> c = Robolectric.buildActivity(DashboardActivity.class).setup();
        // The sync is done when the day's training and the chat's unread count are in.
        await(() -> !CommonStorage.getSetsList().isEmpty()
                && app.getSharedPreferences("sharedPrefs", 0).contains("unreadCount"));
        // The controller is returned rather than the activity so a test can later pause, stop and
        // destroy the screen, as the push test does before it moves to the login screen.
        return c;
    }

    private DashboardActivity dashboard() {
        // Each call builds a new dashboard; the language test relies on this to check that a fresh
        // start keeps the chosen language.
        return dashboardScreen().get();
    }

    /** Presses a button of the latest dialog (the menu's confirm box or the push popup). */
    private static void press(int button) {
        Dialog d = ShadowDialog.getLatestDialog();
        // Checking that the dialog is showing makes a press on an already closed dialog fail
        // rather than click a stale view.
        assertTrue(d.isShowing());
        d.findViewById(button).performClick();
        // Lets 10 ms pass so the work that the click starts (closing the dialog, starting the next
        // screen) can run before the test checks for it.
        advance(10);
    }

    private void push(String badge) {
        // setPackage limits the broadcast to this app's receivers; the reply id 301 is the value
        // the test later finds on the chat and thread intents.
        Intent i = new Intent("dk.jalsano.virtualtraining.view.activities.BaseActivity.NotificationReciever")
                .setPackage(app.getPackageName())
                .putExtra("Subject", "Your knee").putExtra("body", "How does it feel today?").putExtra("Firstreplyid", 301);
        // Without a badge extra the popup still shows; the login-screen case sends null this way.
        if (badge != null) i.putExtra("badge", badge);
        // The dialog that is latest now is kept so the loop below can spot a new one by identity.
        Dialog before = ShadowDialog.getLatestDialog();
        app.sendBroadcast(i);
        // Runs the main thread's tasks one by one only until the popup is up (no later answers).
        for (int k = 0; k < 50 && ShadowDialog.getLatestDialog() == before; k++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
    }

    /** Lets the panes slide as the screen's frames would (the slide moves on each drawn frame). */
    private static void frames(Activity a) {
        SlidingPaneLayout pane = a.findViewById(R.id.sp_main);
        // 40 steps of 16 ms give 640 ms of frames at about 60 per second, with computeScroll
        // called after each step so the pane moves as it would on a drawn frame.
        for (int i = 0; i < 40; i++) {
            advance(16);
            pane.computeScroll();
        }
    }

    /** Opens the left menu with the toolbar's menu icon. */
    private static SlidingPaneLayout openMenu(Activity a) {
        // The same icon opens and closes the menu; while the menu is open its tag is "tagCross",
        // as the first test checks.
        a.findViewById(R.id.iv_menu).performClick();
        frames(a);
        SlidingPaneLayout pane = a.findViewById(R.id.sp_main);
        // The assert makes each test that opens the menu fail here if the slide has not ended
        // after the 640 ms of frames.
        assertTrue(pane.isOpen());
        return pane;
    }

    /** The labels the menu shows, in order. */
    private static String rows(Activity a) {
        RecyclerView rv = a.findViewById(R.id.rv_items);
        // RecyclerView creates its row views only in layout, so the list is measured and laid out
        // at a fixed 600 by 3000 px, tall enough for every row to be attached and counted by
        // getChildCount.
        rv.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 600, 3000);
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < rv.getChildCount(); i++) {
            // Labels are joined by "|" with none before the first, giving for example
            // "Messages|Mail|...|Log out".
            s.append(i == 0 ? "" : "|").append(((TextView) rv.getChildAt(i).findViewById(R.id.tv_item)).getText());
        }
        return s.toString();
    }

    /** Taps the menu row with this label. */
    private static void tap(Activity a, String label) {
        // The call to rows lays the list out first, so its rows exist before the search.
        rows(a);
        RecyclerView rv = a.findViewById(R.id.rv_items);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            // contentEquals compares with the shown CharSequence, which need not be a String.
            if (label.contentEquals(((TextView) row.findViewById(R.id.tv_item)).getText())) {
                row.performClick();
                advance(10);
                return;
            }
        }
        // The failure message lists the rows that are shown, to see which label was missing.
        fail(label + " not in menu " + rows(a));
    }

    /** Skip on the info video, once it is enabled (after a second). */
    private static void skip(Activity info) {
        // 1100 ms is just past the second after which the skip button is enabled; the 20 ms after
        // the click let the next screen start.
        advance(1100);
        info.findViewById(R.id.bt_skip).performClick();
        advance(20);
    }

    @Test
    public void menuOpensClosesAndSynchronizeReloadsTheDay() {
        DashboardActivity a = dashboard();
        SlidingPaneLayout pane = openMenu(a);
        assertEquals("Messages|Mail|Take a walk|Synchronize|Autostart exercises|Instructions off|Language|Log out", rows(a));
        // The tag shows the icon has turned into a close cross while the menu is open.
        assertEquals("tagCross", a.findViewById(R.id.iv_menu).getTag());
        a.findViewById(R.id.iv_menu).performClick();
        frames(a);
        assertFalse(pane.isOpen());

        openMenu(a);
        // The list is emptied again so the final wait can pass only when Synchronize's reload has
        // filled it.
        CommonStorage.setSetsList(new ArrayList<>());
        tap(a, "Synchronize");
        frames(a);
        assertFalse(pane.isOpen());
        await(() -> !CommonStorage.getSetsList().isEmpty());
    }

    @Test
    public void togglesPersistAndTrainingScreensFollowThem() {
        DashboardActivity a = dashboard();
        openMenu(a);
        // Each tap flips one stored toggle; the asserts below check the values after one tap each.
        tap(a, "Instructions off");
        tap(a, "Autostart exercises");
        assertTrue(prefs.getBooleanValue("Instructions off"));
        assertFalse(prefs.getBooleanValue("Autostart exercises"));

        // Instructions off: after the info video the training follows directly.
        a.findViewById(R.id.tv_start).performClick();
        SetsActivity sets = next(SetsActivity.class);
        sets.findViewById(R.id.bt_start).performClick();
        skip(next(InfoActivity.class));
        TrainingActivity training = next(TrainingActivity.class);

        // The training screen's menu shows the stored states; instructions back on from there.
        openMenu(training);
        // The training screen's menu is shorter, with Dashboard first and no message, sync or
        // log-out rows.
        assertEquals("Dashboard|Autostart exercises|Instructions off|Language", rows(training));
        tap(training, "Instructions off");
        assertFalse(prefs.getBooleanValue("Instructions off"));

        // Instructions on, autostart off: the instructions play to their end and stay.
        Robolectric.buildActivity(SetsActivity.class).setup().get().findViewById(R.id.bt_start).performClick();
        skip(next(InfoActivity.class));
        next(InstructionsActivity.class);
        // 10 s is enough time for the instructions to play to their end, after which, with
        // autostart off, no next screen may start.
        advance(10000);
        // The loop empties the queue of started activities, so any screen switch left in it would
        // fail the assert.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            assertNull(i.getComponent());   // only the dashboard's permission request
        }
    }

    @Test
    public void languageSwitchesTheAppTellsTheServerAndOutlivesLogOut() {
        ActivityController<DashboardActivity> c = dashboardScreen();
        openMenu(c.get());
        tap(c.get(), "Language");
        // The Language row turns the menu into a language list and sets its title to "Language".
        assertEquals("Language", ((TextView) c.get().findViewById(R.id.tv_menu)).getText().toString());
        assertEquals("Dansk|English|Norsk|Deutsch|Nederlands", rows(c.get()));
        tap(c.get(), "Dansk");
        // 600 ms gives the screen time to be recreated in the new language.
        advance(600);
        assertEquals("da", prefs.getStringValue("language_key"));
        // The server stores "DK" for the device while the preferences hold "da".
        await(() -> "DK".equals(server.languages().get("dev-1")));

        // The screen is recreated in Danish, and a new start keeps it.
        openMenu(c.get());
        assertEquals("Beskeder|Post|Gå en tur|Synkroniser|Autostart øvelser|Instruktioner fra|Sprog|Log ud", rows(c.get()));
        DashboardActivity again = dashboard();
        openMenu(again);
        assertTrue(rows(again).startsWith("Beskeder|"));

        // Log out keeps it: the login screen's menu is the language list, in Danish.
        tap(again, "Log ud");
        press(R.id.bt_yes);
        ActivityController<LoginActivity> login = nextController(LoginActivity.class);
        // The login screen is built with the stored language in its configuration.
        assertEquals("da", login.get().getResources().getConfiguration().getLocales().get(0).getLanguage());
        openMenu(login.get());
        // On the login screen the menu holds only the language list.
        assertEquals("Dansk|English|Norsk|Deutsch|Nederlands", rows(login.get()));

        // From the login screen, back to English.
        tap(login.get(), "English");
        advance(600);
        assertEquals("en", prefs.getStringValue("language_key"));
        await(() -> "EN".equals(server.languages().get("dev-1")));
        assertEquals("en", login.get().getResources().getConfiguration().getLocales().get(0).getLanguage());
        // Each later switch takes too: German, then English again.
        tap(login.get(), "Deutsch");
        advance(600);
        tap(login.get(), "English");
        advance(600);
        assertEquals("en", login.get().getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void logOutTellsTheServerClearsTheUserAndOpensLogin() {
        DashboardActivity a = dashboard();
        openMenu(a);
        // A toggle is set before log-out so the final assert can show that toggles survive it.
        tap(a, "Instructions off");
        // "No" keeps the user.
        tap(a, "Log out");
        assertEquals("Are you sure you want to log out?", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_alert_message)).getText().toString());
        press(R.id.bt_no);
        assertEquals("anna01", prefs.getStringValue("userName"));
        assertEquals("true", server.activeStatus().get("dev-1"));   // marked active by the dashboard

        tap(a, "Log out");
        press(R.id.bt_yes);
        next(LoginActivity.class);
        assertEquals("false", server.activeStatus().get("dev-1"));
        // Log-out also finishes the dashboard, so it cannot be returned to.
        assertTrue(a.isFinishing());
        assertNull(prefs.getStringValue("userName"));
        assertNull(prefs.getStringValue("userEmail"));
        assertNull(prefs.getStringValue("userIdWellfaster"));
        assertTrue(prefs.getBooleanValue("Instructions off"));   // the toggles stay
    }

    @Test
    public void specialUserEndsThePlanAndIsLoggedOut() throws Exception {
        // Sam's running plan on the server, as the health-data wizard leaves it.
        postPlan("102");
        int planId = server.plan(102).get("id").getAsInt();
        prefs.setStringValue("userName", "sam01");
        prefs.setStringValue("userEmail", "sam@example.com");
        prefs.setStringValue("userIdWellfaster", "102");
        prefs.setBooleanValue("isspluser", true);
        prefs.setIntegerValue("plankeyid", planId);

        DashboardActivity a = dashboard();
        openMenu(a);
        // With the special-user flag the menu has a ninth row, "End my trainingplan", just before
        // Log out.
        assertEquals("Messages|Mail|Take a walk|Synchronize|Autostart exercises|Instructions off|Language|End my trainingplan|Log out", rows(a));
        tap(a, "End my trainingplan");
        assertEquals("Do you want to end your training plan?", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_alert_message)).getText().toString());
        press(R.id.bt_no);
        // "No" leaves the plan on the server.
        assertNotNull(server.plan(102));

        tap(a, "End my trainingplan");
        press(R.id.bt_yes);
        next(LoginActivity.class);
        // "Yes" deletes the plan, marks the device inactive and clears the user, as a log-out
        // does.
        assertNull(server.plan(102));
        assertEquals("false", server.activeStatus().get("dev-1"));
        assertNull(prefs.getStringValue("userName"));
    }

    @Test
    public void pushShowsThePopupViewOpensTheChatAndTheBadgeCounts() {
        ActivityController<DashboardActivity> c = dashboardScreen();
        DashboardActivity a = c.get();
        push("3");
        Dialog popup = ShadowDialog.getLatestDialog();
        assertEquals("Your knee", ((TextView) popup.findViewById(R.id.tv_header)).getText().toString());
        assertEquals("How does it feel today?", ((TextView) popup.findViewById(R.id.tv_alert_message)).getText().toString());
        assertEquals("Close", ((TextView) popup.findViewById(R.id.bt_no)).getText().toString());
        // A badge of nine or less is shown as it is; "12" below becomes "9+".
        assertEquals("3", ((TextView) a.findViewById(R.id.tv_count)).getText().toString());
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_message_indicator).getVisibility());
        // The badge also re-syncs the dashboard, which then shows its unread notes again (1).
        await(() -> "1".contentEquals(((TextView) a.findViewById(R.id.tv_count)).getText()));
        press(R.id.bt_yes);
        Intent chat = nextIntent();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat is started with the pushed reply id and "notify" as its "from" extra.
        assertEquals(301, chat.getIntExtra("Firstreplyid", 0));
        assertEquals("notify", chat.getStringExtra("from"));

        // Above nine the toolbar shows 9+; Close only closes.
        push("12");
        assertEquals("9+", ((TextView) a.findViewById(R.id.tv_count)).getText().toString());
        press(R.id.bt_no);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // On the login screen "View" opens the thread.
        c.pause().stop().destroy();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        push(null);
        press(R.id.bt_yes);
        Intent thread = nextIntent();
        // On the login screen "View" opens ConversationActivity with the subject, not
        // ChatActivity.
        assertEquals(ConversationActivity.class.getName(), thread.getComponent().getClassName());
        assertEquals(301, thread.getIntExtra("Firstreplyid", 0));
        assertEquals("Your knee", thread.getStringExtra("Subject"));
    }
}

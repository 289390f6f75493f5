/*
 * Drives the dashboard, exercise list, info video and instruction screens under Robolectric while
 * an HTTP server answers the app's requests. Before each test, a normal user's login is written to
 * the shared preferences, the media base URLs and both static set lists are cleared, and the
 * shadow media player is given a 500 ms length for every source. dashboard() opens the dashboard
 * and waits for the training answer, and setsList() builds on it to reach the exercise list, which
 * the info and instruction tests start from. Time moves only when the tests advance the clock, and
 * each screen change is checked with next().
 */
package dk.jalsano.virtualtraining;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.gson.JsonObject;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import dk.jalsano.virtualtraining.misc.AppConstants.NetworkConstants;
import dk.jalsano.virtualtraining.misc.CommonStorage;
import dk.jalsano.virtualtraining.model.pojo.TrainingInfo;
import dk.jalsano.virtualtraining.view.activities.DashboardActivity;
import dk.jalsano.virtualtraining.view.activities.InfoActivity;
import dk.jalsano.virtualtraining.view.activities.InstructionsActivity;
import dk.jalsano.virtualtraining.view.activities.SetsActivity;
import dk.jalsano.virtualtraining.view.activities.TrainingActivity;
import dk.jalsano.virtualtraining.view.adapter.SetsItemAdapter;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 9 to 12: dashboard, exercise list, info video and instructions, against the server stand-in. */
public class DashboardJobsTest extends StandInTest {

    /**
     * The application context whose content resolver and "sharedPrefs" file the setup and the
     * tests read and write.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Runs before every test, so each test starts as this normal user; noTrainingTodaySaysSo
     * overwrites the login with the special user before opening anything.
     */
    @Before
    public void loggedIn() {
        // What a normal user's login leaves behind; media URLs and the day's sets are filled again by the dashboard.
        login("anna01", "anna@example.com", "101", false);
        // Fixes the device's Android ID, which the registration test later expects back as
        // "deviceId".
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-anna");
        // The chained assignment gives all three base URLs one value, and dashboard() waits until
        // MEDIA_BASE_URL is non-empty again, so a URL left in the static field by an earlier test
        // cannot end that wait before this test's answer arrives.
        NetworkConstants.MEDIA_BASE_URL = NetworkConstants.MEDIA_BASE_URL_WELL = NetworkConstants.MEDIA_BASE_URL_WELFASTER = "";
        // Emptied so that the exercise list and the instructions only see sets loaded during this
        // test.
        CommonStorage.setSetsList(new ArrayList<>());
        CommonStorage.setSetsWithInfoList(new ArrayList<>());
        // The app's sounds come from its assets; Robolectric's player needs to be told their length.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
    }

    /**
     * Writes the keys the app reads for a logged-in user. Mode 0 is Context.MODE_PRIVATE, and
     * commit() writes synchronously, so an activity built right after sees the values; special
     * fills "isspluser".
     */
    private void login(String screenId, String email, String id, boolean special) {
        app.getSharedPreferences("sharedPrefs", 0).edit()
                .putString("userName", screenId).putString("userEmail", email)
                .putString("userIdWellfaster", id).putBoolean("isspluser", special)
                .putBoolean("is_welfaster_active", true).commit();
    }

    /** Opens the dashboard and waits until the day's training has come in. */
    private DashboardActivity dashboard(String passesText) {
        // setup() takes the activity through create, start, resume and first layout before
        // returning it.
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // The dashboard asks for the activity-recognition permission first.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(dashboard).getNextStartedActivity().getAction());
        TextView passes = dashboard.findViewById(R.id.tv_passes);
        // The loader shown for GetUser is hidden when the training's answer sets the pass count.
        await(() -> dashboard.dashboardVM.progress.get() == View.GONE && !NetworkConstants.MEDIA_BASE_URL.isEmpty());
        // The count tells which training answer arrived: 2 passes for the normal user, 0 for the
        // special user without a plan.
        assertEquals(passesText, passes.getText().toString());
        return dashboard;
    }

    private SetsActivity setsList() {
        dashboard("You currently have 2 passes left.").findViewById(R.id.tv_start).performClick();
        return next(SetsActivity.class);
    }

    /**
     * Returns the URI given to the ExoPlayer view. A LoopingMediaSource is unwrapped once, so
     * looping and one-shot videos are checked alike; any other inner type fails the cast with
     * ClassCastException.
     */
    private static Uri source(View playerView) {
        MediaSource source = ((SimpleExoPlayerView) playerView).getPlayer().getMediaSource();
        if (source instanceof LoopingMediaSource) source = ((LoopingMediaSource) source).getChildSource();
        return ((ExtractorMediaSource) source).getUri();
    }

    @Test
    public void dashboardLoadsUserAndTrainingAndRegistersDevice() {
        DashboardActivity dashboard = dashboard("You currently have 2 passes left.");
        // GetUser stored the user, and the device was registered and marked active.
        assertEquals("Anna Andersen", dashboard.dashboardVM.userName.get());
        // The active status can arrive later than the training, so the test waits for it before
        // reading the first token.
        await(() -> !server.activeStatus().isEmpty());
        JsonObject token = server.deviceTokens().get(0);
        assertEquals("anna@example.com", token.get("Email").getAsString());
        assertEquals("anna01", token.get("screenId").getAsString());
        assertEquals("device-anna", token.get("deviceId").getAsString());
        assertEquals("true", server.activeStatus().get("device-anna"));
        // The base is the server's "media/" path, which the info and instruction video URIs later
        // start with.
        assertEquals(server.url() + "media/", NetworkConstants.MEDIA_BASE_URL);

        dashboard.findViewById(R.id.tv_start).performClick();
        next(SetsActivity.class);
        // Start both opens the list and finishes the dashboard, so Back from the list does not
        // return to it.
        assertTrue(dashboard.isFinishing());
    }

    @Test
    public void noTrainingTodaySaysSo() {
        // A special user without a plan gets no training from the stand-in.
        login("sam01", "sam@example.com", "102", true);
        DashboardActivity dashboard = dashboard("You currently have 0 passes left.");
        // login() wrote only "userIdWellfaster", so "userId" holding "102" shows the dashboard
        // stored the special user's id.
        assertEquals("102", app.getSharedPreferences("sharedPrefs", 0).getString("userId", null));
        dashboard.findViewById(R.id.tv_start).performClick();
        // With no training, Start shows an alert instead of opening a screen, and the dashboard
        // stays open.
        Dialog box = ShadowDialog.getLatestDialog();
        assertEquals("You have completed today's training.", ((TextView) box.findViewById(R.id.tv_alert_message)).getText().toString());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(dashboard.isFinishing());
    }

    // The dashboard is left before the chat's unread count is in: the count finds it gone.
    @Test
    public void leftBeforeTheUnreadCountArrives() throws InterruptedException {
        // The whole lifecycle runs at once, so any answer arrives after destroy.
        Robolectric.buildActivity(DashboardActivity.class).setup().pause().stop().destroy();
        // Real time passes in 20 ms sleeps while the test clock moves by the same step, for about
        // 2 s in all, so background requests can finish and their callbacks can run.
        for (long end = System.currentTimeMillis() + 2000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            advance(20);
        }
        // The unread count is never stored once the dashboard is gone.
        assertFalse(app.getSharedPreferences("sharedPrefs", 0).contains("unreadCount"));
    }

    @Test
    public void exerciseListShowsGroupsAndPicturesThenStartsInfoVideo() {
        SetsActivity sets = setsList();
        RecyclerView list = sets.findViewById(R.id.rv_sets);
        // The info video, squats and arm raises form training 1, the walk training 2.
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("Getting started", row(list, 0, R.id.tv_set_name));
        assertEquals("How today's training works.", row(list, 0, R.id.tv_info_description));
        assertEquals("Squats", row(list, 1, R.id.tv_set_name));
        assertEquals("Arm raises", row(list, 2, R.id.tv_set_name));
        assertEquals("Take a walk", row(list, 3, R.id.tv_set_name));
        // Distances are shown with one decimal and a " Km." suffix.
        assertEquals("1.0 Km.", row(list, 3, R.id.tv_set_distance));
        // Positions 2 and 3 sit on either side of the training boundary, so their two header texts
        // show the grouping.
        assertEquals("Training 1", header(list, 2));
        assertEquals("Training 2", header(list, 3));
        // The walk's row, reused for the info video, shows no distance.
        RecyclerView.ViewHolder reused = list.findViewHolderForAdapterPosition(3);
        ((SetsItemAdapter) list.getAdapter()).onBindViewHolder(reused, 0);
        // Binding position 0 into a recycled holder that showed the walk checks that the adapter
        // actively hides the time and distance layout for the info row, rather than leaving it as
        // the walk set it.
        assertEquals(View.GONE, reused.itemView.findViewById(R.id.lyt_time_distance).getVisibility());

        // Picasso loads the squat picture from the stand-in into the row; its dispatcher batches on the clock.
        View squat = list.findViewHolderForAdapterPosition(1).itemView;
        // The row's progress view turns GONE once loading ends; each poll moves the clock 100 ms
        // so batched results are delivered.
        ImageView picture = squat.findViewById(R.id.iv_image);
        await(() -> {
            advance(100);
            return squat.findViewById(R.id.progress).getVisibility() == View.GONE;
        });
        // A BitmapDrawable shows that a decoded bitmap reached the row.
        assertTrue(picture.getDrawable() instanceof BitmapDrawable);

        sets.findViewById(R.id.bt_start).performClick();
        // Start on the list opens the info video first.
        next(InfoActivity.class);
    }

    /** A text of the row at the position, scrolled into view as a user would. */
    private static String row(RecyclerView list, int position, int id) {
        // Measuring and laying out at a fixed 480x800 px binds the rows now in view, so
        // findViewHolderForAdapterPosition returns a holder instead of null.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /** The sticky header drawn above the row at the position. */
    @SuppressWarnings("unchecked")
    private static String header(RecyclerView list, int position) {
        // Creates a fresh header holder and binds it for the position, as the sticky-header
        // decoration does, so the text is read without drawing.
        StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> adapter = (StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.onCreateHeaderViewHolder(list);
        adapter.onBindHeaderViewHolder(holder, position);
        return ((TextView) holder.itemView.findViewById(R.id.list_item_section_text)).getText().toString();
    }

    @Test
    public void infoVideoPlaysAndSkipGoesToInstructions() {
        setsList().findViewById(R.id.bt_start).performClick();
        InfoActivity info = next(InfoActivity.class);
        // The video URI is the media base followed by "info/intro.mp4".
        assertEquals(server.url() + "media/info/intro.mp4", source(info.findViewById(R.id.vv_video)).toString());
        assertEquals("How today's training works.", ((TextView) info.findViewById(R.id.tv_audio_text)).getText().toString());
        // One second lets the player view and the text appear before their visibility is checked.
        advance(1000);
        assertTrue(info.findViewById(R.id.vv_video).isShown());
        assertTrue(info.findViewById(R.id.tv_audio_text).getGlobalVisibleRect(new Rect()));  // on a 320x470 dp screen
        tap(info.findViewById(R.id.bt_skip));
        // The next screen opens only after a short delay.
        advance(10);
        next(InstructionsActivity.class);
    }

    @Test
    public void instructionsPlayAndAutostartOrSkipOpenTraining() {
        setsList();
        // Built straight after the list loaded, so the first unviewed set, the squats, is the one
        // instructed.
        InstructionsActivity instructions = Robolectric.buildActivity(InstructionsActivity.class).setup().get();
        advance(1000);
        String media = server.url() + "media/";
        // The path is the media base, the set's folder, then "/video/speak.mp4".
        assertEquals(media + "ex-squat/video/speak.mp4", source(instructions.findViewById(R.id.vv_video)).toString());
        assertEquals("Bend your knees slowly and stand up again.", ((TextView) instructions.findViewById(R.id.tv_audio_text)).getText().toString());
        assertTrue(instructions.findViewById(R.id.vv_video).isShown());
        // The spoken instruction ends after 3 s of playing; then autostart opens the training.
        advance(2900);
        // At 3900 ms after setup nothing has started, and by 4100 ms the training has, so the
        // autostart fires between those two points.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        advance(200);
        next(TrainingActivity.class);

        instructions = Robolectric.buildActivity(InstructionsActivity.class).setup().get();
        advance(1000);
        tap(instructions.findViewById(R.id.bt_skip));
        advance(100);
        // Skipping after 1 s opens the training at once.
        next(TrainingActivity.class);
        advance(3000);
        // Three more seconds bring no second start, so skipping cancels the pending autostart.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    // The screen is left while the instruction speaks: it keeps still until the screen is back.
    @Test
    public void instructionsLeftWhileSpeakingGoOnWhenBack() {
        setsList();
        ActivityController<InstructionsActivity> screen = Robolectric.buildActivity(InstructionsActivity.class).setup();
        // Paused 2 s into the instruction.
        advance(2000);
        screen.pause().stop();
        advance(3000);
        // Three seconds in the background start nothing, although the uninterrupted run had
        // started by 4100 ms.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        screen.restart().resume();
        // 2000 + 2100 = 4100 ms in the foreground, the same time the uninterrupted run needed.
        advance(2100);
        next(TrainingActivity.class);
    }

    @Test
    public void instructionsWithEverySetViewedOpenTheFirst() {
        setsList();
        // Marks every loaded set as viewed, leaving no unviewed set to choose.
        for (TrainingInfo set : CommonStorage.getSetsList()) set.setViewed(true);
        Robolectric.buildActivity(InstructionsActivity.class).setup();
        // The training still opens after the same 4100 ms as an instruction with unviewed sets.
        advance(4100);
        next(TrainingActivity.class);
    }
}

/*
 * Robolectric tests that drive the walk-tracking screen with simulated GPS fixes and step-detector
 * events and check what it shows, draws and uploads. The setup before each test logs in a normal
 * user, grants the location and activity-recognition permissions and enables GPS, and each test
 * then calls serviceReady before building any screen, so the tracking service is already bound.
 * Every fix advances the main looper's clock by one second, so elapsed walk time can be counted
 * from the fixes and explicit advances. Uploads are checked in the walks the stub server has
 * recorded.
 */
package dk.jalsano.virtualtraining;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.lib.WheelView;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polyline;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;

import java.util.ArrayList;
import java.util.List;

import dk.jalsano.virtualtraining.misc.AppConstants;
import dk.jalsano.virtualtraining.misc.CommonStorage;
import dk.jalsano.virtualtraining.misc.PrefsManager;
import dk.jalsano.virtualtraining.model.pojo.TrainingInfo;
import dk.jalsano.virtualtraining.service.BackgroundService;
import dk.jalsano.virtualtraining.view.activities.DashboardActivity;
import dk.jalsano.virtualtraining.view.activities.MainActivity;
import dk.jalsano.virtualtraining.view.activities.PerformanceActivity;
import dk.jalsano.virtualtraining.view.activities.SelectWalkType;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 22: a tracked walk, on fixes from the LocationManager and steps from the step detector. */
public class WalkJobTest extends StandInTest {
    /**
     * Set in the method before each test and shared by the helpers; nothing else assigns them.
     */
    private Application app;
    private LocationManager locations;
    private SensorManager sensors;

    @Before
    public void loggedInWithGps() {
        app = RuntimeEnvironment.getApplication();
        PrefsManager prefs = new PrefsManager(app);
        prefs.setStringValue("userName", "anna01");
        prefs.setStringValue("userEmail", "anna@example.com");
        prefs.setBooleanValue("isspluser", false); // a normal user, as the login stores it
        // The location-refused test later denies fine location alone, so coarse location and
        // activity recognition stay granted there.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACTIVITY_RECOGNITION);
        locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // GPS starts enabled; the GPS-off test switches it off before building the screen.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
    }

    /** Creates the tracking service as Android would on bindService and hands it to the binding. */
    private void serviceReady() {
        // Built and created here and registered before the screen is built, so a bindService for
        // this component receives this service's binder.
        BackgroundService service = Robolectric.buildService(BackgroundService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, BackgroundService.class), service.onBind(null));
    }

    /**
     * Each fix carries 5 m accuracy and the current wall-clock and elapsed-realtime stamps, and is
     * followed by one second of looper time in which it is delivered.
     */
    private void fix(double lat, double lng) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setAccuracy(5);
        l.setTime(System.currentTimeMillis());
        l.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
        shadowOf(locations).simulateLocation(l);
        advance(1000);
    }

    /** A tracked fix is snapped on the stand-in; its answer draws the route again. */
    private void fixAndAwaitSnap(GoogleMap map, double lat, double lng) {
        // Counts the polylines first; await then idles the looper in real time, for up to 15 s,
        // until the stub server's snap answer has drawn at least one more.
        int drawn = map.getPolylines().size();
        fix(lat, lng);
        await(() -> map.getPolylines().size() > drawn);
    }

    private static String text(MainActivity walk, int id) {
        return ((TextView) walk.findViewById(id)).getText().toString();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static GoogleMap map(MainActivity walk) {
        return ((SupportMapFragment) walk.getSupportFragmentManager().findFragmentById(R.id.map)).getMap();
    }

    // Location refused: the map is never set up, and Back still leaves the walk screen.
    @Test
    public void locationRefusedThenBackLeaves() {
        // Only fine location is denied here, after the setup granted it.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        serviceReady();
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        // Back is called directly; isFinishing is the proof that the screen left.
        c.get().onBackPressed();
        assertTrue(c.get().isFinishing());
        c.pause().stop().destroy();
    }

    // GPS off: the walk screen asks to turn it on; once it is on, the first fix moves the camera.
    @Test
    public void gpsOffAsksForItThenTheFirstFixShows() {
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        serviceReady();
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        // Lets posted work run, so the request to open the location settings has been started by
        // the time the intents are read.
        advance(100);
        Intent settings = null;
        // Drains every started intent and keeps the last one with the location-settings action;
        // any other intents are skipped.
        for (Intent i; (i = shadowOf(c.get()).getNextStartedActivity()) != null; )
            if (Settings.ACTION_LOCATION_SOURCE_SETTINGS.equals(i.getAction())) settings = i;
        assertNotNull(settings);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // GPS is switched on before the result arrives, so the screen finds it enabled when it
        // returns from settings.
        shadowOf(c.get()).receiveResult(settings, Activity.RESULT_OK, null);
        fix(55.6761, 12.5683);
        assertEquals(new LatLng(55.6761, 12.5683), map(c.get()).getCameraTarget());
        c.pause().stop().destroy();
    }

    @Test
    public void freeWalkIsTrackedSummedUpAndUploaded() {
        // A step detector is registered for this test only; the plan-walk test registers none and
        // so sees "not available".
        Sensor stepDetector = ShadowSensor.newInstance(Sensor.TYPE_STEP_DETECTOR);
        shadowOf(sensors).addSensor(stepDetector);
        serviceReady();

        // The wheel offers the three types; the user turns it to "Running" and continues.
        SelectWalkType select = Robolectric.buildActivity(SelectWalkType.class).setup().get();
        WheelView wheel = select.findViewById(R.id.year);
        // Index 1 is the one the intent below carries as "Running".
        wheel.setCurrentItem(1);
        select.findViewById(R.id.tv_cardio).performClick();
        // next waits for the started intent, checks that it is MainActivity and builds that screen
        // with it.
        MainActivity walk = next(MainActivity.class);
        assertEquals("Running", walk.getIntent().getStringExtra("walktype"));
        advance(100);

        // First fix: the map's camera goes there.
        fix(55.6761, 12.5683);
        GoogleMap map = map(walk);
        assertEquals(new LatLng(55.6761, 12.5683), map.getCameraTarget());

        walk.findViewById(R.id.btnStart).performClick();
        assertEquals(View.VISIBLE, walk.findViewById(R.id.btnStop).getVisibility());

        // Three fixes along a street, about 22 m apart; each one after the first is snapped and drawn.
        fix(55.6763, 12.5683);
        // This fix, the first after Start, is not awaited; the latest polyline checked below holds
        // only the two snapped points that follow it, 55.6765 and 55.6767.
        List<Polyline> lines = map.getPolylines();
        fixAndAwaitSnap(map, 55.6765, 12.5683);
        fixAndAwaitSnap(map, 55.6767, 12.5683);
        assertEquals(2, lines.get(lines.size() - 1).getPoints().size());
        List<LatLng> route = lines.get(lines.size() - 1).getPoints();
        assertEquals(new LatLng(55.6765, 12.5683), route.get(0));
        assertEquals(new LatLng(55.6767, 12.5683), route.get(1));

        // 20 steps of 78 cm each.
        for (int i = 0; i < 20; i++) {
            // Each event has value 1 and its own timestamp i, so 20 events are 20 steps.
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(stepDetector).setValues(new float[]{1}).setTimestamp(i).build());
        }
        // From Start the clock has run 3 fixes of 1 s plus these 60 s, which is the 00:01:03 the
        // summary shows.
        advance(60000);
        assertTrue(text(walk, R.id.map_tracker_steps).endsWith(" 20"));
        // 20 steps of 78 cm make 15.6 m, shown as 0.02 km.
        assertTrue(text(walk, R.id.map_tracker_distance).endsWith(" 0.02 KM"));

        // Stop: the summary, with the end marker at the last point of the route.
        walk.findViewById(R.id.btnStop).performClick();
        Dialog summary = ShadowDialog.getLatestDialog();
        assertEquals("20", text(summary, R.id.tvStepsDetail));
        assertEquals(" 0.02 KM", text(summary, R.id.tvDistanceDetail));
        assertEquals(" 00:01:03", text(summary, R.id.tvtimedetail));
        assertEquals(new LatLng(55.6767, 12.5683), map.getCameraTarget());

        // Share uploads the walk and goes back to the dashboard.
        summary.findViewById(R.id.btn_dialog_share).performClick();
        await(() -> server.walks().size() == 1);
        JsonObject up = server.walks().get(0);
        assertEquals("Running", up.get("walktype").getAsString());
        assertEquals("anna01", up.get("Screen").getAsString());
        assertEquals("20", up.get("Steps").getAsString());
        // The same 15.6 m is uploaded as whole metres, 16.
        assertEquals("16", up.get("Distance").getAsString());
        // Start is UTC in a fixed format down to seconds, so comparing the strings compares the
        // times.
        assertTrue(up.get("Start").getAsString().matches("\\d{4}-\\d\\d-\\d\\dT\\d\\d:\\d\\d:\\d\\dZ"));
        assertTrue(up.get("End").getAsString().compareTo(up.get("Start").getAsString()) >= 0);
        // Share then starts the dashboard as the next activity.
        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), home.getComponent().getClassName());
    }

    @Test
    public void planWalkWithoutStepSensorSaysNotAvailableAndGoesOnToRating() {
        serviceReady();
        // A plan's walk exercise, opened as SetsActivity does.
        TrainingInfo exercise = new TrainingInfo();
        exercise.setPlanExerciseId(4711);
        ArrayList<TrainingInfo> sets = new ArrayList<>();
        sets.add(exercise);
        CommonStorage.setSetsList(sets);
        // These statics mark the walk as a plan exercise and carry its id and sequence, as
        // SetsActivity sets them before opening the screen.
        AppConstants.TAKE_A_WALK_CHECK = true;
        AppConstants.PlanExerciseId = 4711;
        AppConstants.SetSequenceId = 2;
        MainActivity walk = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("walktype", "Walking")).setup().get();
        advance(100);
        // No step sensor was registered, so both counters show the not-available text.
        assertTrue(text(walk, R.id.map_tracker_steps).endsWith(" " + walk.getString(R.string.not_available)));
        assertTrue(text(walk, R.id.map_tracker_distance).endsWith(" " + walk.getString(R.string.not_available)));

        fix(55.6761, 12.5683);
        walk.findViewById(R.id.btnStart).performClick();
        fix(55.6763, 12.5683);
        fixAndAwaitSnap(map(walk), 55.6765, 12.5683);
        // Five seconds more of walk time before Stop.
        advance(5000);
        walk.findViewById(R.id.btnStop).performClick();
        Dialog summary = ShadowDialog.getLatestDialog();
        assertNotNull(summary);

        // Share: the walk is stored, the exercise is marked done and its rating opens.
        summary.findViewById(R.id.btn_dialog_share).performClick();
        await(() -> server.walks().size() == 1);
        assertEquals("Walking", server.walks().get(0).get("walktype").getAsString());
        // The same TrainingInfo object was put in CommonStorage's list, so the share step marks it
        // there.
        assertTrue(exercise.isViewed());
        Intent rating = shadowOf(app).getNextStartedActivity();
        assertEquals(PerformanceActivity.class.getName(), rating.getComponent().getClassName());
        // The plan exercise id 4711 and sequence 2 set above are passed on to the rating screen.
        assertEquals(4711, rating.getLongExtra("planId", -1));
        assertEquals(2, rating.getIntExtra("sequenceId", -1));
    }
}

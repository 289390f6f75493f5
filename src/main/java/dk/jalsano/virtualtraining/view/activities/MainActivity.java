/*
 * Runs a walk-tracking screen. It first gets a single GPS fix to centre a Google map. When Start
 * is pressed, it hands location and step callbacks to a bound BackgroundService. Each location
 * that moved more than a metre is sent to the Google Roads snap-to-road service, and the snapped
 * points are drawn as a growing polyline, while step counts drive the step and distance labels.
 * Stop records UTC start and stop times, freezes the timer and shows a dialog whose two outcomes
 * either discard the session or post it as JSON and leave the screen. Start depends on shared
 * fields filled elsewhere: a first fix in mCurrentLocation, isConnected from GoogleApiClient,
 * gpsService from the service binding and the static startLocation flag.
 */
package dk.jalsano.virtualtraining.view.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.gson.JsonObject;

import dk.jalsano.virtualtraining.BaseApplication;
import dk.jalsano.virtualtraining.R;
import dk.jalsano.virtualtraining.interfaces.OnSingleButtonClickListener;
import dk.jalsano.virtualtraining.misc.AppConstants;
import dk.jalsano.virtualtraining.misc.CommonStorage;
import dk.jalsano.virtualtraining.misc.CommonUtils;
import dk.jalsano.virtualtraining.misc.CustomDialogs;
import dk.jalsano.virtualtraining.misc.PrefsManager;
import dk.jalsano.virtualtraining.model.MyPojo;
import dk.jalsano.virtualtraining.model.SnappedPoints;
import dk.jalsano.virtualtraining.model.pojo.TrainingInfo;
import dk.jalsano.virtualtraining.service.BackgroundLocationCallback;
import dk.jalsano.virtualtraining.service.BackgroundService;
import dk.jalsano.virtualtraining.service.BackgroundStepDetectorCallback;
import dk.jalsano.virtualtraining.view.PermissionUtils;
import dk.jalsano.virtualtraining.webRequests.RetrofitGet;
import dk.jalsano.virtualtraining.webRequests.RetrofitPost;
import dk.jalsano.virtualtraining.webRequests.apiManager.ApiManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Listens for GoogleApiClient connection events; the location and step callbacks reach it as
 * method references passed to gpsService.startTracking.
 */
public class MainActivity extends BaseActivity implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, View.OnClickListener, BackgroundLocationCallback,
        BackgroundStepDetectorCallback {

    /**
     * Null until the map fragment reports ready; the one-shot fix callback checks for that before
     * placing a marker.
     */
    private GoogleMap mMap;
    /**
     * Request code shared by the location-settings resolution dialog and the runtime permission
     * request in onClickStart; onActivityResult reacts to it only for the settings resolution.
     */
    private static final int LOCATION_REQUEST_CODE = 101;

    private GoogleApiClient googleApiClient;
    public static final String DATE_FORMAT_1 = "yyyy-MM-dd'T'HH:mm:ss'Z'";
    /**
     * Static, so its value is shared by every instance of this activity; Start acts only while it
     * is true, it turns false once tracking begins and is set back to true on stop, destroy and
     * back.
     */
    private static boolean startLocation = true;
    /**
     * Latest step count reported by the service, shown in the labels and converted to distance.
     */
    private long totalCalculatedSteps = 0;
    private LocationRequest mLocationRequest;
    private FusedLocationProviderClient mFusedLocationClient;
    private LocationCallback mLocationCallback;
    /**
     * Filled first by the one-shot fix, then updated in place by locationHasChanged and by stop,
     * which moves it to the last tracked point; Start requires it to be non-null.
     */
    private Location mCurrentLocation;
    /**
     * Most recently added polyline of snapped points; stop reads its last point to place the end
     * marker.
     */
    private Polyline gpsTrack;
    /**
     * Separate from mLocationRequest; it is built in initMapProperties, which must run before
     * initGoogleMapLocation touches it.
     */
    private LocationRequest locationRequest;
    RelativeLayout mapTrackerDisplay;
    Button btnStart, btnStop;
    RelativeLayout gotoback;
    TextView txtSteps, txtDistance;
    String walktype;
    /**
     * STEPS and DISTANCE are the strings sent in the posted JSON; DISTANCE holds whole metres.
     */
    String STEPS;
    String DISTANCE;
    public BackgroundService gpsService;
    private Chronometer timer;
    /**
     * Set by onConnected and cleared by onConnectionSuspended; while false, Start shows a
     * connection toast instead of tracking.
     */
    private boolean isConnected;
    boolean polyLine = true;
    private LatLng lastKnownLatLng;
    private LatLng previousLatLng;

    /**
     * In metres; a new fix must lie farther than this from the previous one before it is sent for
     * snapping.
     */
    private final float MINIMUM_DISTANCE = 1;
    public boolean mTracking = false;
    public CustomDialogs customDialogs;
    /**
     * Zoom level applied every time addMarker moves the camera.
     */
    int cameraZoom = 18;
    static int status = 0;
    /**
     * True means the next location from the service places the visible start marker; set back to
     * true on stop.
     */
    private boolean isFirstTime = true;
    double inmeter = 0.0;
    int roundedvalue = 0;
    ImageView progress_img;
    /**
     * Snapped points for the current session, appended by every snap response and cleared on Start
     * and when the stop dialog discards.
     */
    List<LatLng> latlongal = new ArrayList<LatLng>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (getIntent() != null) {
            // walktype is later passed to postmapData; when the extra is missing it stays null and
            // the posting branch of the stop dialog shows a toast instead.
            walktype = getIntent().getStringExtra("walktype");

        }

        PrefsManager prefsManager = new PrefsManager(MainActivity.this);
        String user_name = prefsManager.getStringValue("userName");
        Log.d("ScreenID==>>", user_name);

        // Views must be looked up before ifstopClick and the permission or setup path run, since
        // both touch them.
        mapTrackerDisplay = (RelativeLayout) findViewById(R.id.map_tracker_display);
        txtDistance = (TextView) findViewById(R.id.map_tracker_distance);
        timer = (Chronometer) findViewById(R.id.chronometer2);
        txtSteps = (TextView) findViewById(R.id.map_tracker_steps);
        btnStart = (Button) findViewById(R.id.btnStart);
        btnStop = (Button) findViewById(R.id.btnStop);
        gotoback = (RelativeLayout) findViewById(R.id.gotoback);
        progress_img = (ImageView) findViewById(R.id.progress_img);
        // Both buttons start enabled.
        ifstopClick(false);
        customDialogs = new CustomDialogs();
        if (googleApiClient == null) {
            googleApiClient = new GoogleApiClient.Builder(MainActivity.this)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API).build();
        }

        // On API 21 and up the fine-location permission is checked and requested first; below
        // that, setup runs without a check.
        if (Build.VERSION.SDK_INT >= 21) {
            checkMyPermissionLocation();
        } else
            initGoogleMapLocation();


        btnStart.setOnClickListener(v -> onClickStart());
        btnStop.setOnClickListener(v -> onClickStop());
        gotoback.setOnClickListener(v -> onBackPressed());

        // The service is started as well as bound, so it is not tied only to this binding; both
        // calls go through the application context, which is also what onDestroy unbinds from.
        Intent intent = new Intent(getApplication(), BackgroundService.class);
        getApplication().startService(intent);
        getApplication().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        // Asks for ACTIVITY_RECOGNITION on every creation; Android 10 and later require it for
        // step sensor data.
        managePermissionFlow();

    }

    /**
     * When fine location is missing, the request goes through PermissionUtils and setup waits for
     * onRequestPermissionsResult; otherwise setup runs at once.
     */
    private void checkMyPermissionLocation() {

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            PermissionUtils.requestPermission(this);
        } else {
            initGoogleMapLocation();

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Only request code 400 is handled; a fine-location grant there runs the map and location
        // setup.
        switch (requestCode) {
            case 400:
                try {
                    if
                    (PermissionUtils.isPermissionGranted(new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                            grantResults)) {
                        initGoogleMapLocation();

                    }
                    if (grantResults != null) {
                        if (requestCode == 1004) {
                            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                                Log.e("Permission Granted", "Success");
                            } else {
                                Log.e("Permission Granted", "not grand");
                            }
                            return;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

        }

    }

    /**
     * The map arrives through a callback; the my-location layer is turned on only when fine or
     * coarse location is granted, since setMyLocationEnabled requires one of them.
     */
    private void googleMapInitialize() {
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(googleMap -> {
            mMap = googleMap;
            mMap.getUiSettings().setZoomControlsEnabled(true);

            if (ActivityCompat.checkSelfPermission(MainActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(MainActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            mMap.setMyLocationEnabled(true);
        });
    }

    /**
     * Steps run in a fixed order. initMapProperties creates locationRequest, starts the map load
     * and resets the panel. A one-shot fix callback is then built. Finally the settings check
     * starts updates if it succeeds.
     */
    private void initGoogleMapLocation() {
        initMapProperties();
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        SettingsClient mSettingsClient = LocationServices.getSettingsClient(this);
        // Stores the first non-null fix, places a hidden marker there to centre the camera, then
        // unregisters itself, so later positions come only from the service.
        mLocationCallback = new LocationCallback() {
            @SuppressLint("RestrictedApi")
            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);
                mCurrentLocation = locationResult.getLastLocation();
                if (mCurrentLocation != null) {
                    Log.e("Location(Lat)==", "" + mCurrentLocation.getLatitude());
                    Log.e("Location(Long)==", "" + mCurrentLocation.getLongitude());
                }

                if (mCurrentLocation != null && mMap != null) {
                    addMarker(R.drawable.ic_blue, false, mCurrentLocation.getLatitude(), mCurrentLocation.getLongitude());
                }

                if (mCurrentLocation != null) {
                    mFusedLocationClient.removeLocationUpdates(mLocationCallback);
                }
            }

            @Override
            public void onLocationAvailability(LocationAvailability locationAvailability) {

            }
        };
        // Asks for updates about every second, no faster than every half second, at high accuracy;
        // the same request feeds the settings check, so the device is asked to meet these needs.
        mLocationRequest = new LocationRequest();
        locationRequest.setSmallestDisplacement(0);
        mLocationRequest.setInterval(1000);
        mLocationRequest.setFastestInterval(500);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(mLocationRequest);
        LocationSettingsRequest mLocationSettingsRequest = builder.build();
        // When the settings already satisfy the request, updates start on the calling looper.
        Task<LocationSettingsResponse> task = mSettingsClient.checkLocationSettings(mLocationSettingsRequest);
        task.addOnSuccessListener(MainActivity.this, new OnSuccessListener<LocationSettingsResponse>() {
            @Override
            public void onSuccess(LocationSettingsResponse task) {
                if (ActivityCompat.checkSelfPermission(MainActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback, Looper.myLooper());
            }
        });
        // When the user can fix the settings, the system resolution dialog opens and its outcome
        // returns to onActivityResult with LOCATION_REQUEST_CODE; other failures are ignored.
        task.addOnFailureListener(this, new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                if (e instanceof ResolvableApiException) {
                    try {
                        ((ResolvableApiException) e).startResolutionForResult(MainActivity.this, LOCATION_REQUEST_CODE);
                    } catch (IntentSender.SendIntentException ex) {
                        ex.printStackTrace();
                    }
                }
            }
        });
    }


    /**
     * Prepares the tracking request, then loads the map and resets the tracker panel.
     */
    private void initMapProperties() {
        locationRequest = new LocationRequest();
        locationRequest.setSmallestDisplacement(0);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(1000);
        locationRequest.setFastestInterval(500);
        googleMapInitialize();
        initTrackerDisplay();
    }

    /*
     * init map display tracker
     */
    private void initTrackerDisplay() {
        // Called on setup, on Start and on stop; shows the panel and zeroes every label. A
        // chronometer format with no %s shows fixed text, so the timer reads 00:00:00 whatever its
        // base.
        mapTrackerDisplay.setVisibility(View.VISIBLE);
        txtSteps.setText(getString(R.string.total_steps) + " 0");
        txtDistance.setText(getString(R.string.total_distance) + " 0KM");
        timer.setText("00:00:00");
        timer.setFormat("00:00:00");

        // Without a step detector sensor, or on a tablet, steps and distance read not available
        // instead of zero.
        if (BackgroundService.mStepDetectorSensor == null) {
            txtSteps.setText(getString(R.string.total_steps) + " " + getString(R.string.not_available));
            txtDistance.setText(getString(R.string.total_distance) + " " + getString(R.string.not_available));
        } else if (CommonUtils.checkIsTablet(this)) {
            txtSteps.setText(getString(R.string.total_steps) + " " + getString(R.string.not_available));
            txtDistance.setText(getString(R.string.total_distance) + " " + getString(R.string.not_available));
        }

    }

    /**
     * Acts only when a first fix exists, no session is running and GoogleApiClient is connected;
     * without a fix, or while a session runs, nothing happens.
     */
    public void onClickStart() {


        if (mCurrentLocation != null && startLocation) {
            if (isConnected) {
                // Clears all session state so a new walk starts from zero.
                latlongal.clear();
                status = 0;

                // Captures START_TIME in UTC before the timer starts.
                getUTCStartTimeStamp();
                try {

                    totalCalculatedSteps = 0;
                    STEPS = "0";
                    DISTANCE = "0";
                    inmeter = 0.0;
                    roundedvalue = 0;
                    txtSteps.setText(getString(R.string.total_steps) + " 0");
                    txtDistance.setText(getString(R.string.total_distance) + " 0KM");
                    timer.setText("00:00:00");
                    timer.setFormat("00:00:00");
                    // The base is set to now, so elapsed time counts from this press. Chronometer
                    // renders MM:SS below an hour and H:MM:SS from an hour on, and the format puts
                    // "00:" before the short form, so 05:30 shows as 00:05:30.
                    timer.setBase(SystemClock.elapsedRealtime());
                    timer.setFormat("00:%s");

                    // After 3,600,000 ms (one hour) the prefix changes to "0", so 1:05:30 shows as
                    // 01:05:30, keeping two-digit hours below ten hours.
                    timer.setOnChronometerTickListener(chronometer -> {
                        if (SystemClock.elapsedRealtime() - chronometer.getBase() > 3600000L) {
                            chronometer.setFormat("0%s");

                        } else {
                            chronometer.setFormat("00:%s");

                        }
                    });

                    timer.start();
                    totalCalculatedSteps = 0;
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, LOCATION_REQUEST_CODE);
                        return;
                    }
                    // From here the service delivers positions to locationHasChanged and counts to
                    // stepCountHasChanged; gpsService is set only once the binding connects.
                    gpsService.startTracking(this::locationHasChanged, this::stepCountHasChanged);
                    mTracking = true;
                    showStop();

                    startLocation = false;
                    showVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(this, "Please check internet connection!", Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Any exception from the stop sequence is logged and otherwise swallowed.
     */
    public void onClickStop() {
        try {
            getUTCStopTimeStamp();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Label updates are posted to the UI thread, so this can be called from any thread.
     */
    private void updateMapTrackerDisplay() {
        runOnUiThread(() -> {
            // On tablets the labels show not available and STEPS and DISTANCE keep their last
            // values.
            if (CommonUtils.checkIsTablet(this)) {
                txtSteps.setText(getString(R.string.total_steps) + " " + getString(R.string.not_available));
                txtDistance.setText(getString(R.string.total_distance) + " " + getString(R.string.not_available));
            } else {
                try {
                    txtSteps.setText(getString(R.string.total_steps) + " " + totalCalculatedSteps);
                    // The km distance from customDialogs.getDistance is shown to two decimals in
                    // US locale, so the separator is a dot, and is multiplied by 1000 for
                    // DISTANCE. For example, 1.2346 km shows as 1.23 KM and stores 1235 after
                    // Math.round of 1234.6.
                    txtDistance.setText(getString(R.string.total_distance) + " " + String.format(Locale.US, "%.2f", customDialogs.getDistance(totalCalculatedSteps)) + " KM");
                    STEPS = totalCalculatedSteps + "";
                    inmeter = customDialogs.getDistance(totalCalculatedSteps) * 1000;
                    roundedvalue = (int) Math.round(inmeter);
                    DISTANCE = roundedvalue + "";
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


    }


    /**
     * Places the visible start marker at the current position and zooms to it; runs on the first
     * service location after a Start or stop.
     */
    private void callFirstTime() {
        if (mCurrentLocation != null) {
            addMarker(R.drawable.ic_blue, true, mCurrentLocation.getLatitude(), mCurrentLocation.getLongitude());
        }
    }

    /**
     * Each call builds a new ApiManager and passes contentValues and url on to it.
     */
    @NonNull
    protected RetrofitGet httpGetInstance(ContentValues contentValues, String url) {
        return new ApiManager().retrofitGet(contentValues, url);
    }

    @NonNull
    protected RetrofitPost httpPostInstance(ContentValues contentValues, String url) {
        return new ApiManager().retrofitPost(contentValues, url);
    }

    /**
     * Showing progress disables both buttons until a response or failure hides it again.
     */
    public void postmapData(String walktype) {

        setProgressVisibility(View.VISIBLE);
        // Nothing is sent when the base URL is null or empty, or when isAlerisActiveUrl is true;
        // progress is hidden at once in those cases.
        if ((BaseApplication.getInstance().getBASE_URL() != null) && (!TextUtils.isEmpty(BaseApplication.getInstance().getBASE_URL()))) {

            ContentValues setPlanDataValues = new ContentValues();
            setPlanDataValues.put("Content-Type", "application/json");
            String mapUrl = BaseApplication.getInstance().geBaseUrlMap();
            if (BaseApplication.getInstance().isAlerisActiveUrl()) {
                setProgressVisibility(View.GONE);

            } else {
                RetrofitPost retrofitPost = httpPostInstance(setPlanDataValues, mapUrl);
                Call<ResponseBody> responseBodyCall = retrofitPost.postMapData(createDataJson(), walktype);
                // Both outcomes clear the map. The network toast appears only when the device
                // reports no connection, so a server error on a working network ends without a
                // message.
                responseBodyCall.enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        refrshMap();
                        if (response.isSuccessful()) {
                            setProgressVisibility(View.GONE);

                        } else {
                            setProgressVisibility(View.GONE);

                            if (!CommonUtils.isNetworkAvailable(MainActivity.this)) {
                                Toast.makeText(MainActivity.this, getString(R.string.network), Toast.LENGTH_LONG).show();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, @NonNull Throwable t) {
                        refrshMap();
                        setProgressVisibility(View.GONE);
                        if (!CommonUtils.isNetworkAvailable(MainActivity.this)) {
                            Toast.makeText(MainActivity.this, getString(R.string.network), Toast.LENGTH_LONG).show();
                        }

                    }
                });

            }

        } else {
            setProgressVisibility(View.GONE);

        }


    }

    /**
     * Builds the posted body: Start and End as UTC timestamps, Distance as whole metres and Steps
     * as text, and Screen as the userName stored in preferences.
     */
    public JsonObject createDataJson() {

        PrefsManager prefsManager = new PrefsManager(MainActivity.this);
        String user_name = prefsManager.getStringValue("userName");

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("Start", START_TIME);
        jsonObject.addProperty("End", STOP_TIME);
        jsonObject.addProperty("Distance", DISTANCE);
        jsonObject.addProperty("Steps", STEPS);
        jsonObject.addProperty("Screen", user_name);
        return jsonObject;
    }

    /**
     * Set on Start and by both stop methods, in DATE_FORMAT_1.
     */
    String START_TIME;
    String STOP_TIME;

    /**
     * Order matters here: the elapsed time is read before the chronometer base is reset, or it
     * would come out near zero. Tracking then stops and the result dialog opens.
     */
    public void getUTCStopTimeStamp() {


        STOP_TIME = getCurrentStopTime();
        Log.d(">>date1 stop", " " + STOP_TIME);
        if (STOP_TIME != null && !TextUtils.isEmpty(STOP_TIME)) {
            isFirstTime = true;
            // When a track is drawn, its last point gets the visible end marker and becomes the
            // current location.
            if (gpsTrack != null && gpsTrack.getPoints().size() > 0) {
                addMarker(R.drawable.ic_read_image, true, gpsTrack.getPoints().get(gpsTrack.getPoints().size() - 1).latitude, gpsTrack.getPoints().get(gpsTrack.getPoints().size() - 1).longitude);
                mCurrentLocation.setLatitude(gpsTrack.getPoints().get(gpsTrack.getPoints().size() - 1).latitude);
                mCurrentLocation.setLongitude(gpsTrack.getPoints().get(gpsTrack.getPoints().size() - 1).longitude);
            }

            // The milliseconds since the chronometer base, formatted by CommonUtils for the
            // dialog.
            long time = showElapsedTime();
            String ElapsedTimes = CommonUtils.convertTimeToHoursColons(time);
            timer.setBase(SystemClock.elapsedRealtime());
            timer.stop();
            initTrackerDisplay();
            showStart();
            mTracking = false;
            // Tracking stops before the dialog shows; startLocation going true lets Start act
            // again.
            gpsService.stopTracking();
            startLocation = true;
            boolean iSTABLET = CommonUtils.checkIsTablet(this);
            // The first callback discards the session: it clears the map, points and counters
            // without posting. The second posts the session when walktype and both times exist,
            // then leaves for PerformanceActivity or DashboardActivity in a cleared task.
            customDialogs.showCustomDialog(this, totalCalculatedSteps, ElapsedTimes, iSTABLET, new OnSingleButtonClickListener() {
                @Override
                public void onSuccess() {
                    startLocation = true;
                    refrshMap();
                    latlongal.clear();
                    totalCalculatedSteps = 0;
                    STEPS = "0";
                    DISTANCE = "0";
                    inmeter = 0.0;
                    roundedvalue = 0;
                    txtSteps.setText(getString(R.string.total_steps) + " 0");
                    txtDistance.setText(getString(R.string.total_distance) + " 0KM");
                    timer.setText("00:00:00");
                    timer.setFormat("00:00:00");
                    Log.d("this is my array after stop", "arr: " + Arrays.toString(new List[]{latlongal}));
                    if (options != null) {
                        Polyline line = mMap.addPolyline(options);
                        line.remove();
                    }


                    // Under TAKE_A_WALK_CHECK, discarding resets the flag and returns to the
                    // dashboard in a new task; otherwise the user stays on this screen.
                    if (AppConstants.TAKE_A_WALK_CHECK) {
                        AppConstants.TAKE_A_WALK_CHECK = false;
                        MainActivity.this.startActivity(new Intent(MainActivity.this, DashboardActivity.class)
                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        finish();
                    }
                }

                @Override
                public void onError() {

                    if (walktype != null) {
                        if ((START_TIME != null) && (STOP_TIME != null)) {
                            // The POST runs asynchronously; this callback goes on to start the
                            // next activity and finish without waiting for it.
                            postmapData(walktype);
                        } else {
                            Toast.makeText(MainActivity.this, "No stop time ", Toast.LENGTH_SHORT).show();

                        }
                    } else {
                        Toast.makeText(MainActivity.this, "No walktype", Toast.LENGTH_SHORT).show();
                    }


                    if (AppConstants.TAKE_A_WALK_CHECK) {
                        // Marks the plan exercise as viewed before opening PerformanceActivity
                        // with the plan and sequence ids.
                        CommonStorage.setExerciseViewed(MainActivity.this, AppConstants.PlanExerciseId);
                        MainActivity.this.startActivity(new Intent(MainActivity.this, PerformanceActivity.class)
                                .putExtra("planId", AppConstants.PlanExerciseId).
                                        putExtra("sequenceId", AppConstants.SetSequenceId)
                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));

                        finish();
                    } else {
                        MainActivity.this.startActivity(new Intent(MainActivity.this, DashboardActivity.class)
                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        finish();

                    }
                }


            });
        }
    }

    /**
     * Returns the list held by CommonStorage.
     */
    public ArrayList<TrainingInfo> getSetsWithInfoList(ArrayList<TrainingInfo> trainingInfos) {
        return CommonStorage.getSetsWithInfoList();
    }



    /**
     * Same stop sequence as getUTCStopTimeStamp but with no dialog, no post and no reset of
     * counters; onDestroy and onBackPressed use it.
     */
    public void getUTCStopTimeStampClearData() {


        STOP_TIME = getCurrentStopTime();
        Log.d(">>date1 stop", " " + STOP_TIME);
        if (STOP_TIME != null && !TextUtils.isEmpty(STOP_TIME)) {
            isFirstTime = true;
            if (gpsTrack != null && gpsTrack.getPoints().size() > 0) {
                addMarker(R.drawable.ic_read_image, true, gpsTrack.getPoints().get(gpsTrack.getPoints().size() - 1).latitude, gpsTrack.getPoints().get(gpsTrack.getPoints().size() - 1).longitude);
                mCurrentLocation.setLatitude(gpsTrack.getPoints().get(gpsTrack.getPoints().size() - 1).latitude);
                mCurrentLocation.setLongitude(gpsTrack.getPoints().get(gpsTrack.getPoints().size() - 1).longitude);
            }

            long time = showElapsedTime();
            String ElapsedTimes = CommonUtils.convertTimeToHoursColons(time);
            timer.setBase(SystemClock.elapsedRealtime());
            timer.stop();
            initTrackerDisplay();
            showStart();
            mTracking = false;
            gpsService.stopTracking();
            startLocation = true;
            boolean iSTABLET = CommonUtils.checkIsTablet(this);

        }
    }

    /**
     * Formats the current time with DATE_FORMAT_1 in UTC; the 'Z' in the pattern is a literal,
     * which is correct because the zone is set to UTC. A new formatter is built on each call, so
     * no SimpleDateFormat instance is shared.
     */
    public static String getCurrentStopTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT_1);
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date dt = Calendar.getInstance().getTime();
        String time = dateFormat.format(dt);
        return time;
    }


    public void getUTCStartTimeStamp() {
        START_TIME = getCurrentTime();
        Log.d(">>date1", " " + START_TIME);

    }

    /**
     * Same output as getCurrentStopTime; used for START_TIME.
     */
    public static String getCurrentTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT_1);
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date dt = Calendar.getInstance().getTime();
        String time = dateFormat.format(dt);
        return time;
    }

    /**
     * Last PolylineOptions built from latlongal; the discard path reads it.
     */
    PolylineOptions options;

    /**
     * Builds the Roads snapToRoads path from lat,lng pairs, with interpolate=true so the service
     * may add points along the road. locationHasChanged passes a one-element list, which gives a
     * single pair with no separator.
     */
    public void callSnapToRoadApi(List<LatLng> arrayl) {
        StringBuilder str = new StringBuilder();
        for (LatLng loc : arrayl) {

            if (arrayl.size() == 1 || arrayl.size() == arrayl.size() - 1) {
                str.append(loc.latitude + "," + loc.longitude);
            } else {
                str.append(loc.latitude + "," + loc.longitude + "|");
            }
        }

        String baseSnapUrl = "https://roads.googleapis.com/v1/snapToRoads/?path=" + str.toString() + "&interpolate=true&key=YOUR_GOOGLE_API_KEY";
        RetrofitGet retrofitGet = httpGetInstance(null, baseSnapUrl);
        Call<MyPojo> pojoCall = retrofitGet.CallSnapToRoad(baseSnapUrl);
        // Each response appends its snapped points to latlongal and draws a new polyline over the
        // whole list, so lines stack on the map; gpsTrack points to the newest. Any exception,
        // such as from an empty body, is logged and the fix is dropped.
        pojoCall.enqueue(new Callback<MyPojo>() {
            @Override
            public void onResponse(Call<MyPojo> call, Response<MyPojo> response) {
                try {
                    Log.d("onres", "onres");
                    List<SnappedPoints> snappedPoints = response.body().getSnappedPoints();



                    for (SnappedPoints points : snappedPoints) {
                        dk.jalsano.virtualtraining.model.Location location = points.getLocation();
                        latlongal.add(new LatLng(location.getLatitude(), location.getLongitude()));
                    }


                    Log.d("this is my array", "arr: " + Arrays.toString(new List[]{latlongal}));
                    options = new PolylineOptions().width(10).color(Color.BLUE);
                    options.addAll(latlongal);
                    gpsTrack = mMap.addPolyline(options);
                    // The camera follows the newest raw fix, not the snapped point.
                    mMap.animateCamera(CameraUpdateFactory.newLatLng(lastKnownLatLng));
                    updateMapTrackerDisplay();


                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void onFailure(Call<MyPojo> call, Throwable t) {
                Log.d("onfail", "onfail");
            }
        });
    }


    /**
     * Any value other than View.VISIBLE hides the progress image and re-enables the buttons.
     */
    private void setProgressVisibility(int visible) {
        if (visible == View.VISIBLE) {
            progress_img.setVisibility(View.VISIBLE);
            ifstopClick(true);

        } else {
            progress_img.setVisibility(View.GONE);
            ifstopClick(false);
        }
    }

    /**
     * true disables both buttons and false enables both, setting clickable and enabled together.
     */
    void ifstopClick(boolean flag) {
        if (flag) {
            btnStop.setClickable(false);
            btnStop.setEnabled(false);
            btnStart.setClickable(false);
            btnStart.setEnabled(false);
        } else {
            btnStop.setClickable(true);
            btnStop.setEnabled(true);
            btnStart.setClickable(true);
            btnStart.setEnabled(true);
        }
    }

    /**
     * Start and Stop share one slot, so exactly one of them is visible.
     */
    void showStart() {
        btnStop.setVisibility(View.GONE);
        btnStart.setVisibility(View.VISIBLE);
    }

    void showStop() {
        btnStart.setVisibility(View.GONE);
        btnStop.setVisibility(View.VISIBLE);
    }

    /**
     * Called by the service with each new position while tracking runs.
     */
    @Override
    public void locationHasChanged(Location location) {

        // A fresh list on each call, so each snap request carries only this one point.
        List<LatLng> arrayl = new ArrayList<LatLng>();

        if (location != null) {
            // mCurrentLocation is updated in place rather than replaced.
            if (mCurrentLocation != null) {
                mCurrentLocation.setLatitude(location.getLatitude());
                mCurrentLocation.setLongitude(location.getLongitude());
            }

            if (isFirstTime) {
                isFirstTime = false;
                callFirstTime();
            }

            lastKnownLatLng = new LatLng(location.getLatitude(), location.getLongitude());

            //if we already have a previous location point
            if (previousLatLng != null) {
                // Creating a new Location object from previous LatLng object
                Location previousLocation = new Location(LocationManager.GPS_PROVIDER);
                previousLocation.setLatitude(previousLatLng.latitude);
                previousLocation.setLongitude(previousLatLng.longitude);

                // distanceTo gives metres between the two fixes.
                float distanceToLocation = location.distanceTo(previousLocation);
                Log.d("ADebugTag", "FloatDistanceValue: " + Float.toString(distanceToLocation));
                // For example, a fix 0.8 m from the previous one is not sent, but previousLatLng
                // still moves to it, so the next comparison starts from there.
                if (distanceToLocation > MINIMUM_DISTANCE) {
                    //Calling snapto road api

                    arrayl.add(new LatLng(location.getLatitude(), location.getLongitude()));
                    callSnapToRoadApi(arrayl);

                }
            }
            // previousLatLng is not cleared between sessions, so the first fix of a new walk is
            // compared with the last fix of the one before.
            previousLatLng = lastKnownLatLng;
        }


    }


    /**
     * Spherical law of cosines: the central angle in degrees times 60 gives nautical miles, and
     * times 1.1515 gives statute miles.
     */
    private double distanceinkm(double lat1, double lon1, double lat2, double lon2) {             //generally used geo measurement function
        double theta = lon1 - lon2;
        double dist = Math.sin(deg2rad(lat1)) * Math.sin(deg2rad(lat2)) + Math.cos(deg2rad(lat1)) * Math.cos(deg2rad(lat2)) * Math.cos(deg2rad(theta));
        dist = Math.acos(dist);
        dist = rad2deg(dist);
        dist = dist * 60 * 1.1515;
        return (dist);
    }

    /**
     * Haversine with an Earth radius of 3958.75 miles and 1609 m per mile, truncated to whole
     * metres. For example, points 0.001° of latitude apart give c ≈ 1.745e-5, then 0.0691 miles,
     * then 111.17 m, returned as 111.0.
     */
    double distanceBetweenTwoPoint(double lat1, double lng1, double lat2, double lng2) {
        double earthRadius = 3958.75;// in miles

        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);

        double sindLat = Math.sin(dLat / 2);
        double sindLng = Math.sin(dLng / 2);

        double a = Math.pow(sindLat, 2) + Math.pow(sindLng, 2)
                * Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2));

        double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));

        double dist = earthRadius * c;

        int meterConversion = 1609;

        return (int) (dist * meterConversion);
    }

    private double deg2rad(double deg) {
        return (deg * Math.PI / 180.0);
    }

    private double rad2deg(double rad) {
        return (rad * 180.0 / Math.PI);
    }

    /**
     * Replaces the stored count with the value given, then refreshes the labels.
     */
    @Override
    public void stepCountHasChanged(long stepCount) {
        this.totalCalculatedSteps = stepCount;
        updateMapTrackerDisplay();
    }

    /**
     * isClear sets visibility: true shows the marker, while false keeps it hidden but still moves
     * the camera to it at cameraZoom. Each call adds a new marker, and markers stay until
     * refrshMap clears the map.
     */
    public void addMarker(int markerResId, boolean isClear, Double latitude, Double longitude) {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(new LatLng(latitude, longitude));
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(getBitmapFromVectorDrawable(MainActivity.this, markerResId)));
        Marker marker = mMap.addMarker(markerOptions);
        marker.setVisible(isClear);
        //move map camera
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(), cameraZoom));

    }

    /**
     * Marker icons need a Bitmap, so the drawable is drawn onto an ARGB_8888 bitmap of its
     * intrinsic size; below API 21 it is first wrapped with DrawableCompat and mutated.
     */
    public Bitmap getBitmapFromVectorDrawable(Context context, int drawableId) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        if (Build.VERSION.SDK_INT < 21) {
            drawable = (DrawableCompat.wrap(drawable)).mutate();
        }

        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        return bitmap;
    }

    /**
     * Resets the tracker panel through initTrackerDisplay.
     */
    public void showVisibility(int visibility) {
        initTrackerDisplay();
    }

    private void refrshMap() {
        // Clearing the map removes all markers and polylines and re-enables both buttons. The map
        // is only set up once location permission was granted.
        if (mMap != null) {
            mMap.clear();
        }
        polyLine = true;
        ifstopClick(false);
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d("MapFunc", "onStop");


    }


    /**
     * The binder is cast to BackgroundService.LocationServiceBinder to reach the service instance;
     * binding completes asynchronously after onCreate, so gpsService is null until then.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            if (name.getClassName().endsWith("BackgroundService")) {
                gpsService = ((BackgroundService.LocationServiceBinder) service).getService();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            if (name.getClassName().equals("BackgroundService")) {
                gpsService = null;
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Cleanup runs in order: stop the one-shot updates, disconnect the client, run the silent
        // stop sequence, then unbind from the service.
        super.onDestroy();
        Log.d("MapFunc", "onDestroy");
        startLocation = true;
        refrshMap();
        if (mFusedLocationClient != null) {
            mFusedLocationClient.removeLocationUpdates(mLocationCallback);
        }

        googleApiClient.disconnect();

        //method calling to free timer
        try {
            getUTCStopTimeStampClearData();
        } catch (Exception e) {
            e.printStackTrace();
        }

        getApplication().unbindService(serviceConnection);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reached after the settings resolution dialog; when the user accepted and fine location
        // is granted, updates start on the main looper with the same one-shot callback.
        if (requestCode == LOCATION_REQUEST_CODE && resultCode == RESULT_OK && mFusedLocationClient != null
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback, Looper.getMainLooper());
        }
    }

    @Override
    protected void onStart() {
        // Connecting here leads to onConnected setting isConnected, which Start requires.
        googleApiClient.connect();
        super.onStart();
        Log.d("MapFunc", "onPause");
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d("MapFunc", "onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("MapFunc", "onResume");
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes the activity before the cleanup below runs; onDestroy
        // repeats the same cleanup later.
        super.onBackPressed();
        Log.d("MapFunc", "onBackPressed");
        startLocation = true;
        refrshMap();
        if (mFusedLocationClient != null) {
            mFusedLocationClient.removeLocationUpdates(mLocationCallback);
        }

        googleApiClient.disconnect();

        //method calling to free timer
        try {
            getUTCStopTimeStampClearData();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Under TAKE_A_WALK_CHECK, going back leads to the dashboard in a fresh task.
        if (AppConstants.TAKE_A_WALK_CHECK) {
            AppConstants.TAKE_A_WALK_CHECK = false;
            MainActivity.this.startActivity(new Intent(MainActivity.this, DashboardActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            finish();
        }

    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        isConnected = true;
    }

    @Override
    public void onConnectionSuspended(int i) {
        isConnected = false;

    }

    /**
     * Milliseconds since the chronometer base, so callers must read it before they reset the base.
     */
    private long showElapsedTime() {
        long now = SystemClock.elapsedRealtime();
        long elapsedMillis = now - timer.getBase();
        return elapsedMillis;
    }

    /**
     * Opens this package's app details page in system settings, in a new task.
     */
    private void openSettings() {
        Intent intent = new Intent();
        intent.setAction(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package",
                "dk.jalsano.virtualtraining", null);
        intent.setData(uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    void onNotificationArrive(Intent intent) {

    }


    private void managePermissionFlow() {
        ActivityCompat.requestPermissions(this, new String[]{
                Manifest.permission.ACTIVITY_RECOGNITION
        }, 1004);
    }

}

/*
 * Bound service that tracks a walk by forwarding GPS fixes and counting step-detector events. A
 * client binds, takes the instance through LocationServiceBinder.getService, then calls
 * startTracking with its two callbacks; stopTracking ends both streams. The callbacks and the step
 * total live in this instance and are replaced on each startTracking. Both listener kinds are
 * served by this object itself, which is why stopTracking can remove them with a single reference.
 */
package dk.jalsano.virtualtraining.service;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;

/**
 * Walk tracking for MainActivity: GPS fixes from LocationManager and the steps counted by the
 * step-detector sensor since startTracking.
 */
public class BackgroundService extends Service implements LocationListener, SensorEventListener {
    /**
     * Null when the device has no step detector; MainActivity then shows steps as not available.
     */
    public static Sensor mStepDetectorSensor;

    /**
     * The same binder is returned to every client, and getService hands back this very service, so
     * all clients share one tracking state.
     */
    private final IBinder binder = new LocationServiceBinder();
    private LocationManager locationManager;
    private SensorManager sensorManager;
    private BackgroundLocationCallback locationCallback;
    private BackgroundStepDetectorCallback stepDetectorCallback;
    /**
     * Reset only by startTracking, so after stopTracking it keeps the last total until the next
     * start.
     */
    private long stepCount;

    public class LocationServiceBinder extends Binder {
        public BackgroundService getService() {
            return BackgroundService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        // Set again on every onCreate; the field is static, so other classes read it without
        // binding.
        mStepDetectorSensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * The caller checks the location permission first (MainActivity.onClickStart).
     */
    @SuppressLint("MissingPermission")
    public void startTracking(BackgroundLocationCallback locationCallback, BackgroundStepDetectorCallback stepDetectorCallback) {
        this.locationCallback = locationCallback;
        this.stepDetectorCallback = stepDetectorCallback;
        // Steps are counted from zero for each tracking run.
        stepCount = 0;
        // GPS fixes at most every 1000 ms with no minimum distance (0 m), delivered on the main
        // looper, so onLocationChanged runs on the main thread.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0, this, Looper.getMainLooper());
        if (mStepDetectorSensor != null) {
            // Without a step detector only locations are tracked and no step callback ever fires.
            sensorManager.registerListener(this, mStepDetectorSensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    public void stopTracking() {
        // Both removals use this object, which was registered for locations and for the sensor;
        // unregisterListener(this) drops it from every sensor.
        locationManager.removeUpdates(this);
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onLocationChanged(Location location) {
        // Null until startTracking has given a callback.
        if (locationCallback != null) {
            locationCallback.locationHasChanged(location);
        }
    }

    /**
     * Each step-detector event is one step.
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        // Only step-detector events count; any other sensor event is ignored.
        if (event.sensor.getType() == Sensor.TYPE_STEP_DETECTOR) {
            stepCount++;
            if (stepDetectorCallback != null) {
                stepDetectorCallback.stepCountHasChanged(stepCount);
            }
        }
    }

    /**
     * Accuracy changes play no part in step counting.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }
}

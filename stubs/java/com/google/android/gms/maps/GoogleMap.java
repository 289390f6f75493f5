// Stand-in for Google Maps (Play services): com.google.android.gms.maps.GoogleMap.
// Draws nothing: keeps its markers, polylines and camera, with getters tests can read.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private boolean myLocationEnabled;
    private LatLng cameraTarget;
    private float cameraZoom = 2;

    GoogleMap() {
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options, polylines);
        polylines.add(polyline);
        return polyline;
    }

    public void animateCamera(CameraUpdate update) {
        cameraTarget = update.target;
        if (update.zoom != null) {
            cameraZoom = update.zoom;
        }
    }

    public void clear() {
        markers.clear();
        polylines.clear();
    }

    /** Not in the Maps API: the markers on the map, for tests. */
    public List<Marker> getMarkers() {
        return markers;
    }

    /** Not in the Maps API: the polylines on the map, for tests. */
    public List<Polyline> getPolylines() {
        return polylines;
    }

    /** Not in the Maps API: where the camera points (null until moved), for tests. */
    public LatLng getCameraTarget() {
        return cameraTarget;
    }

    /** Not in the Maps API: the camera zoom, for tests. */
    public float getCameraZoom() {
        return cameraZoom;
    }
}

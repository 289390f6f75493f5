// Stand-in for Google Maps (Play services): com.google.android.gms.maps.model.Marker.
package com.google.android.gms.maps.model;

public final class Marker {
    private final LatLng position;

    /** Made by GoogleMap.addMarker. */
    public Marker(MarkerOptions options) {
        position = options.getPosition();
    }

    public LatLng getPosition() {
        return position;
    }

    /** The map draws nothing, so there is nothing to show or hide. */
    public void setVisible(boolean visible) {
    }
}

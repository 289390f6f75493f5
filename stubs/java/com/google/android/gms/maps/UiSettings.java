// Stand-in for Google Maps (Play services): com.google.android.gms.maps.UiSettings.
package com.google.android.gms.maps;

public class UiSettings {

    /**
     * Ignored here; the Maps API shows or hides the zoom buttons.
     */
    public void setZoomControlsEnabled(boolean enabled) {
    }
}

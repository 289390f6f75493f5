/*
 * Receives each GPS fix that BackgroundService gets while tracking.
 */
package dk.jalsano.virtualtraining.service;

import android.location.Location;

public interface BackgroundLocationCallback {
    void locationHasChanged(Location location);
}

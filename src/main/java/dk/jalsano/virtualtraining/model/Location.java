package dk.jalsano.virtualtraining.model;

/**
 * A point of the roads answer; binds "latitude" and "longitude" by field name.
 */
public class Location {

    /**
     * There are no setters, so a key missing from the answer leaves 0.0.
     */
    private double latitude;
    private double longitude;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}

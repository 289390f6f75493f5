package dk.jalsano.virtualtraining.model;

/**
 * One snapped point of the roads answer; binds "location" by field name.
 */
public class SnappedPoints {

    /**
     * Null when the point has no "location" key.
     */
    private Location location;

    public Location getLocation() {
        return location;
    }
}

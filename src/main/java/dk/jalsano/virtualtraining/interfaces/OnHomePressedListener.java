/*
 * Separate callbacks for a short home press and a long one.
 */
package dk.jalsano.virtualtraining.interfaces;

public interface OnHomePressedListener {

    void onHomePressed();
    void onHomeLongPressed();
}

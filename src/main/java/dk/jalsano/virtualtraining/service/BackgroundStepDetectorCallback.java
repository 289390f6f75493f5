/*
 * Receives the running step total after each detected step.
 */
package dk.jalsano.virtualtraining.service;

public interface BackgroundStepDetectorCallback {
    void stepCountHasChanged(long stepCount);
}

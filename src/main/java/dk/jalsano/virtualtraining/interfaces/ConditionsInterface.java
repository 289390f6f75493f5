/*
 * Callback pair reporting whether conditions were accepted or rejected.
 */
package dk.jalsano.virtualtraining.interfaces;

public interface ConditionsInterface {

    void onConditionAccepted();
    void onConditionRejected();
}

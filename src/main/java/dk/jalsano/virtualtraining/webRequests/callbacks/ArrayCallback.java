/*
 * Wraps an array of SelectTrainingPackageCallback results in one private field.
 */
package dk.jalsano.virtualtraining.webRequests.callbacks;

public class ArrayCallback {

   private SelectTrainingPackageCallback[] mselectTrainingPackageCallback;
}

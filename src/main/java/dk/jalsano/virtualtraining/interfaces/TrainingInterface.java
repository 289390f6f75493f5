/*
 * Adds nothing to BaseInterface, so implementers get only its two hooks.
 */
package dk.jalsano.virtualtraining.interfaces;

public interface TrainingInterface extends BaseInterface{

}

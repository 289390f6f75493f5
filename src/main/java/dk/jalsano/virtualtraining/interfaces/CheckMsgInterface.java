/*
 * Single callback reporting the boolean outcome of a message check.
 */
package dk.jalsano.virtualtraining.interfaces;

public interface CheckMsgInterface {

    void onCheckMsgSuccess(boolean status);
}

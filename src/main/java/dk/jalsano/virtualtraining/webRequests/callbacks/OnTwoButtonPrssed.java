/*
 * Listener for a two-button prompt, with one method per button.
 */
package dk.jalsano.virtualtraining.webRequests.callbacks;

public interface OnTwoButtonPrssed {
    public void okButtonPressed();
    public void cancelButtonPressed();
}

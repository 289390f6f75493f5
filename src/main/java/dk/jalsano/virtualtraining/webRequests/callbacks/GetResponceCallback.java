/*
 * Two-way error listener, separating a server-down message from any other failure.
 */
package dk.jalsano.virtualtraining.webRequests.callbacks;

public interface GetResponceCallback {
    void onServerDown(String error);
    void onOtherError();
}

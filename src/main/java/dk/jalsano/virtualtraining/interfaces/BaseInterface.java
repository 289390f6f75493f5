/*
 * Base API callbacks: a boolean-returning start hook and a failure message.
 */
package dk.jalsano.virtualtraining.interfaces;

public interface BaseInterface {

    void onApiFailure(String msg);

    boolean onApiStart();
}

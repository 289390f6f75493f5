/*
 * Two-outcome callback, onSuccess or onError, with no arguments.
 */
package dk.jalsano.virtualtraining.interfaces;

public interface OnSingleButtonClickListener {

    void onSuccess();
    void onError();
}

/*
 * Single argument-free callback fired when the status dialog is clicked.
 */
package dk.jalsano.virtualtraining.interfaces;

public interface StatusDialogClicked {

    void onStatusDialogClicked();
}

/*
 * Single callback passing whether a fragment is currently visible.
 */
package dk.jalsano.virtualtraining.interfaces;

public interface IsFragmentIsVisible {

    void fragmentVisibility(boolean isVisible);
}

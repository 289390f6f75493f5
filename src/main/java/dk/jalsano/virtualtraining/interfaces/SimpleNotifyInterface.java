/*
 * Argument-free notification callback with the single method donotify.
 */
package dk.jalsano.virtualtraining.interfaces;

public interface SimpleNotifyInterface {

    void donotify();
}

/*
 * Status change callback carrying an error string and a boolean status.
 */
package dk.jalsano.virtualtraining.interfaces;

public interface StatusInterface extends BaseInterface{

    void onStatusChange(String err,boolean status);
}

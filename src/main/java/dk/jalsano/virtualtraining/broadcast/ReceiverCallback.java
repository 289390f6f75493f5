/*
 * Callback through which ReceiverLocal passes each received broadcast Intent on to the screen.
 */
package dk.jalsano.virtualtraining.broadcast;

import android.content.Intent;

public interface ReceiverCallback {
    void onReceiverCallback(Intent intent);
}

package dk.jalsano.virtualtraining.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Local broadcast receiver (action AppConstants.actionLocalReceiver) that hands each broadcast to
 * the listener set by the current screen.
 */
public class ReceiverLocal extends BroadcastReceiver {
    private ReceiverCallback listener;

    public void setListener(ReceiverCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts that arrive before a listener is set, or after it is set to null, are
        // dropped.
        if (listener != null) {
            listener.onReceiverCallback(intent);
        }
    }
}

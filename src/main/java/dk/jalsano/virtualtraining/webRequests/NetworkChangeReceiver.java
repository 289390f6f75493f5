/*
 * Relays connectivity changes: each received broadcast is turned into a connected flag by
 * NetworkUtils and handed to the one listener set at construction. Each of the three constructors
 * takes an activity that must implement OnNetworkChange for the assignment to compile.
 */
package dk.jalsano.virtualtraining.webRequests;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dk.jalsano.virtualtraining.misc.NetworkUtils;
import dk.jalsano.virtualtraining.view.activities.InfoActivity;
import dk.jalsano.virtualtraining.view.activities.InstructionsActivity;
import dk.jalsano.virtualtraining.view.activities.TrainingActivity;

public class NetworkChangeReceiver extends BroadcastReceiver {
    private OnNetworkChange networkChange;

    public NetworkChangeReceiver(InstructionsActivity instructionsActivity) {
        this.networkChange = instructionsActivity;
    }

    public NetworkChangeReceiver(InfoActivity mInfoActivity) {
        this.networkChange = mInfoActivity;
    }

    public NetworkChangeReceiver(TrainingActivity mTrainingActivity) {
        this.networkChange = mTrainingActivity;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        // Connectivity is re-read on every broadcast rather than taken from the intent.
        networkChange.onNetworkChange(NetworkUtils.isConnectedToNetwork(context));
    }

    public interface OnNetworkChange {
        void onNetworkChange(boolean isConnected);
    }
}

/*
 * Delegates the connectivity check to CommonUtils.isNetworkAvailable and returns its answer
 * unchanged.
 */
package dk.jalsano.virtualtraining.misc;

import android.content.Context;

public class NetworkUtils {

    public static boolean isConnectedToNetwork(Context context) {
        return CommonUtils.isNetworkAvailable(context);
    }
}

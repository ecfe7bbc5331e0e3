/*
 * Looks up the system connectivity service once, at construction, and answers each question from
 * whichever network is active at that moment.
 */
package co.dalmeria.trix.api;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network state from Android's connectivity service.
 */
public class ConnectivityManagerImpl implements IConnectivityManager {

    private ConnectivityManager connectivityManager;

    public ConnectivityManagerImpl(Context context) {
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Override
    public boolean isConnectedOrConnecting() {
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // No active network gives null, which counts as offline; a network that is still
        // connecting already counts as online.
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }
}

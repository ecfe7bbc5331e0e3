/*
 * Stand-in for the simple location tracker library fr.quentinklein.slt (not served by any
 * registry): only the members the app calls.
 */
package fr.quentinklein.slt;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Listens to the chosen location providers. startListening first reports the most recent last
 * known location, then every new one; when no location came within the timeout it calls onTimeout
 * and stops listening. Without location permission startListening throws SecurityException.
 */
public abstract class LocationTracker {
    private final LocationManager locationManager;
    private final TrackerSettings settings;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean listening;
    private boolean locationFound;

    private final LocationListener listener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            found(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    private final Runnable timeout = new Runnable() {
        @Override
        public void run() {
            if (listening && !locationFound) {
                stopListening();
                onTimeout();
            }
        }
    };

    public LocationTracker(Context context, TrackerSettings settings) {
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        this.settings = settings;
    }

    public abstract void onLocationFound(Location location);

    public abstract void onTimeout();

    public boolean isListening() {
        return listening;
    }

    public void startListening() {
        if (listening) {
            return;
        }
        List<String> providers = new ArrayList<>();
        if (settings.shouldUseGPS()) {
            providers.add(LocationManager.GPS_PROVIDER);
        }
        if (settings.shouldUseNetwork()) {
            providers.add(LocationManager.NETWORK_PROVIDER);
        }
        if (settings.shouldUsePassive()) {
            providers.add(LocationManager.PASSIVE_PROVIDER);
        }
        Location lastKnown = null;
        for (String provider : providers) {
            if (locationManager.getProvider(provider) == null) {
                continue;
            }
            locationManager.requestLocationUpdates(provider, settings.getTimeBetweenUpdates(),
                    settings.getMetersBetweenUpdates(), listener, Looper.getMainLooper());
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null && (lastKnown == null || location.getTime() > lastKnown.getTime())) {
                lastKnown = location;
            }
        }
        listening = true;
        locationFound = false;
        handler.postDelayed(timeout, settings.getTimeout());
        if (lastKnown != null) {
            found(lastKnown);
        }
    }

    /**
     * Unlike the library, where stopListening is public and callers stop the tracker themselves,
     * this stub keeps it private. Here listening stops only when the timeout runs out without a
     * location; once a location has arrived, updates keep coming.
     */
    private void stopListening() {
        locationManager.removeUpdates(listener);
        handler.removeCallbacks(timeout);
        listening = false;
    }

    private void found(Location location) {
        locationFound = true;
        onLocationFound(location);
    }
}

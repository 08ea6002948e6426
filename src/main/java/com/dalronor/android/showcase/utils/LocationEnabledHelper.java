/*
 * Reports whether GPS or network location is on and pushes changes to registered listeners. The
 * providers-changed receiver is registered with the first listener and unregistered when the last
 * one is removed. While it is registered, each broadcast re-reads the state and notifies only if
 * the state differs from lastEnabled, which is seeded at registration.
 */
package com.dalronor.android.showcase.utils;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells whether location is on, and tells its listeners when it turns on or off.
 */
public class LocationEnabledHelper {

    public interface Listener {
        void onLocationEnabledChanged(boolean isEnabled);
    }

    private final Context context;

    private final List<Listener> listeners = new ArrayList<>();

    /**
     * The state last reported, so that broadcasts bringing no change don't reach the listeners.
     */
    private boolean lastEnabled;

    private final BroadcastReceiver providersChangedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            boolean enabled = isLocationEnabled();
            if (enabled != lastEnabled) {
                lastEnabled = enabled;
                // Iterates over a copy, so a listener may add or remove listeners during its
                // callback without breaking the loop.
                for (Listener listener : new ArrayList<>(listeners)) {
                    listener.onLocationEnabledChanged(enabled);
                }
            }
        }
    };

    public LocationEnabledHelper(Context context) {
        this.context = context;
    }

    public boolean isLocationEnabled() {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * The system's broadcast is heard only while someone listens.
     */
    public void addListener(Listener listener) {
        // Seeding here means the first broadcast notifies only on a real change since
        // registration, not on the state location already had.
        if (listeners.isEmpty()) {
            lastEnabled = isLocationEnabled();
            context.registerReceiver(providersChangedReceiver, new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));
        }
        // Adding a listener twice keeps one entry, so a single removeListener call drops it.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(Listener listener) {
        // Removing a listener that isn't registered returns false and leaves the receiver alone,
        // so the receiver isn't unregistered a second time.
        if (listeners.remove(listener) && listeners.isEmpty()) {
            context.unregisterReceiver(providersChangedReceiver);
        }
    }

    public void openLocationSettings(Activity activity) {
        activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }
}

/*
 * Checks the stored API key against the backend and combines that answer with device state into
 * one readiness value. checkIfApiTokenIsValid writes its result into the shared account object,
 * which SettingsFragment sets back to null when the key changes. totalStatus answers null until a
 * result is stored. The request runs on a new thread, and its result returns through a main-looper
 * handler, so the field is written and the listener is called on the main thread.
 */
package com.dalronor.android.showcase.networking;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.dalronor.android.showcase.utils.LocationEnabledHelper;
import com.dalronor.android.showcase.utils.SharedPreferencesHelper;
import com.dalronor.android.showcase.utils.ShowcasePermissionHelper;
import com.dalronor.sdk.internal.interfaces.BluetoothPlatform;
import com.dalronor.sdk.internal.transport.interfaces.Transport;

import java.io.IOException;

/**
 * Asks the backend about the stored API key and sums up whether the SDK can work.
 */
public class NetworkingManager {

    public interface ApiTokenListener {
        void apiTokenCheckDone(boolean isValid, String errorMessage);
    }

    public static class Account {
        /**
         * Null until a check of the stored API key has answered.
         */
        public Boolean apiTokenCheckedAndVerified;
    }

    /**
     * Public and mutable, so other classes can clear the stored answer.
     */
    public final Account account = new Account();

    private final Transport transport;
    private final BluetoothPlatform bluetoothPlatform;
    private final ConnectivityManager connectivityManager;
    private final SharedPreferencesHelper helper;
    private final LocationEnabledHelper locationEnabledHelper;
    /**
     * Bound to the main looper, so posted runnables run on the UI thread whichever thread posts
     * them.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public NetworkingManager(Transport transport, BluetoothPlatform bluetoothPlatform, ConnectivityManager connectivityManager,
            SharedPreferencesHelper helper, LocationEnabledHelper locationEnabledHelper) {
        this.transport = transport;
        this.bluetoothPlatform = bluetoothPlatform;
        this.connectivityManager = connectivityManager;
        this.helper = helper;
        this.locationEnabledHelper = locationEnabledHelper;
    }

    public boolean isOnline() {
        // getActiveNetworkInfo returns null when no network is active, and that counts as offline.
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Asks the backend off the main thread and answers on it. An answer for a key that has been
     * changed meanwhile is not kept.
     */
    public void checkIfApiTokenIsValid(final ApiTokenListener listener) {
        // Read before the thread starts, so the request and the later comparison both use the key
        // as it was at call time.
        final String apiKey = helper.getApiKey();
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean valid = false;
                String errorMessage = null;
                try {
                    valid = transport.isApiKeyValid(apiKey);
                } catch (IOException e) {
                    errorMessage = e.getMessage();
                }
                final boolean isValid = valid;
                final String error = errorMessage;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Example: a check starts for key A and the user types B before the
                        // answer; the stored key is now B, so nothing is stored, but the listener
                        // still hears the answer.
                        if (apiKey.equals(helper.getApiKey())) {
                            account.apiTokenCheckedAndVerified = isValid;
                        }
                        listener.apiTokenCheckDone(isValid, error);
                    }
                });
            }
        }).start();
    }

    /**
     * Null while the API key is not checked; true when everything the SDK needs is there.
     */
    public Boolean totalStatus(boolean sdkEnabled, Context context) {
        // Tested before unboxing, because unboxing null in the chain below would throw.
        if (account.apiTokenCheckedAndVerified == null) {
            return null;
        }
        // Evaluation stops at the first false, so the Bluetooth, network, permission and location
        // queries are skipped when the SDK is off or the key was rejected.
        return sdkEnabled
                && account.apiTokenCheckedAndVerified
                && bluetoothPlatform.isBluetoothLowEnergySupported()
                && bluetoothPlatform.isBluetoothEnabled()
                && isOnline()
                && ShowcasePermissionHelper.hasBluetoothScanningPermissions(context)
                && locationEnabledHelper.isLocationEnabled();
    }
}

/*
 * Wraps one SharedPreferences with a typed getter and setter for each setting, each under its own
 * fixed key. A getter returns its default while its key has never been written. On first launch
 * that means developer mode off, navigation position 0, an empty API key, major and minor 1, and
 * the stated advertise defaults. Setters write through apply, which updates the in-memory values
 * at once and saves to disk in the background, so a getter called right after a setter sees the
 * new value.
 */
package com.dalronor.android.showcase.utils;

import android.bluetooth.le.AdvertiseSettings;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * The app's stored settings.
 */
public class SharedPreferencesHelper {

    /**
     * These strings are the stored names, and they are what getAll and the technical settings list
     * show. Renaming one leaves values saved under the old name unread.
     */
    private static final String DEVELOPER_MODE = "developerMode";
    private static final String LAST_SHOWN_NAVIGATION_ITEM = "lastShownNavigationItem";
    private static final String SERVICE_DISABLED = "serviceDisabled";
    private static final String API_KEY = "apiKey";
    private static final String LAST_TRANSMITTING_PROXIMITY_UUID = "lastTransmittingProximityUUID";
    private static final String LAST_TRANSMITTING_MAJOR = "lastTransmittingMajor";
    private static final String LAST_TRANSMITTING_MINOR = "lastTransmittingMinor";
    private static final String LAST_BEACON_CONNECTABLE = "lastBeaconConnectable";
    private static final String LAST_ADVERTISE_TX_POWER_LEVEL = "lastAdvertiseTxPowerLevel";
    private static final String LAST_ADVERTISE_MODE = "lastAdvertiseMode";

    private final SharedPreferences preferences;

    public SharedPreferencesHelper(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * Every stored setting by its name.
     */
    public Map<String, ?> getAll() {
        // Returns only keys that were actually written, including any not defined here. The
        // getters' defaults don't appear until a setter stores a value.
        return preferences.getAll();
    }

    public boolean isDeveloperModeEnabled() {
        return preferences.getBoolean(DEVELOPER_MODE, false);
    }

    public void setDeveloperModeEnabled(boolean enabled) {
        preferences.edit().putBoolean(DEVELOPER_MODE, enabled).apply();
    }

    /**
     * The position in the navigation drawer of the screen shown last.
     */
    public int getLastShownNavigationItem() {
        return preferences.getInt(LAST_SHOWN_NAVIGATION_ITEM, 0);
    }

    public void setLastShownNavigationItem(int position) {
        preferences.edit().putInt(LAST_SHOWN_NAVIGATION_ITEM, position).apply();
    }

    public boolean isServiceDisabled() {
        return preferences.getBoolean(SERVICE_DISABLED, false);
    }

    public void setServiceDisabled(boolean disabled) {
        preferences.edit().putBoolean(SERVICE_DISABLED, disabled).apply();
    }

    public String getApiKey() {
        // An empty string, not null, while no key has been saved.
        return preferences.getString(API_KEY, "");
    }

    public void setApiKey(String apiKey) {
        preferences.edit().putString(API_KEY, apiKey).apply();
    }

    public String getLastTransmittingProximityUUID() {
        // This fixed UUID is returned until a setter stores another one.
        return preferences.getString(LAST_TRANSMITTING_PROXIMITY_UUID, "6ce39df0-98ad-452e-8b6a-2a895712078c");
    }

    public void setLastTransmittingProximityUUID(String proximityUUID) {
        preferences.edit().putString(LAST_TRANSMITTING_PROXIMITY_UUID, proximityUUID).apply();
    }

    public int getLastTransmittingMajor() {
        // Major and minor both default to 1 until a value is stored.
        return preferences.getInt(LAST_TRANSMITTING_MAJOR, 1);
    }

    public void setLastTransmittingMajor(int major) {
        preferences.edit().putInt(LAST_TRANSMITTING_MAJOR, major).apply();
    }

    public int getLastTransmittingMinor() {
        return preferences.getInt(LAST_TRANSMITTING_MINOR, 1);
    }

    public void setLastTransmittingMinor(int minor) {
        preferences.edit().putInt(LAST_TRANSMITTING_MINOR, minor).apply();
    }

    public boolean getLastBeaconConnectableValue() {
        return preferences.getBoolean(LAST_BEACON_CONNECTABLE, false);
    }

    public void setLastBeaconConnectableValue(boolean connectable) {
        preferences.edit().putBoolean(LAST_BEACON_CONNECTABLE, connectable).apply();
    }

    /**
     * The AdvertiseSettings tx power level, which is also its position in the tx power spinner.
     */
    public int getLastAdvertiseTxPowerLevelIndex() {
        // The value doubles as a spinner position, so the spinner's entries have to stay in the
        // order of the AdvertiseSettings tx power constants.
        return preferences.getInt(LAST_ADVERTISE_TX_POWER_LEVEL, AdvertiseSettings.ADVERTISE_TX_POWER_HIGH);
    }

    public void setLastAdvertiseTxPowerLevel(int txPowerLevel) {
        preferences.edit().putInt(LAST_ADVERTISE_TX_POWER_LEVEL, txPowerLevel).apply();
    }

    /**
     * The AdvertiseSettings advertise mode, which is also its position in the interval spinner.
     */
    public int getLastAdvertiseModeIndex() {
        // Same rule as the tx power: the spinner's entries have to follow the order of the
        // AdvertiseSettings mode constants.
        return preferences.getInt(LAST_ADVERTISE_MODE, AdvertiseSettings.ADVERTISE_MODE_LOW_POWER);
    }

    public void setLastAdvertiseMode(int advertiseMode) {
        preferences.edit().putInt(LAST_ADVERTISE_MODE, advertiseMode).apply();
    }
}

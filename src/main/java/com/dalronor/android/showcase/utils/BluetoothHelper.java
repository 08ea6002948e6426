package com.dalronor.android.showcase.utils;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * What the device's Bluetooth can do.
 */
public class BluetoothHelper {

    private final Context context;

    public BluetoothHelper(Context context) {
        this.context = context;
    }

    public boolean isBluetoothLowEnergySupported() {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    public boolean isBluetoothEnabled() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    /**
     * The app scans and advertises with the Bluetooth LE API of Android 5.0.
     */
    public boolean osVersionHighEnough() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /**
     * Null while Bluetooth is off, since the adapter can't tell then.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public Boolean canAdvertise() {
        if (!isBluetoothEnabled()) {
            return null;
        }
        return osVersionHighEnough() && BluetoothAdapter.getDefaultAdapter().isMultipleAdvertisementSupported();
    }
}

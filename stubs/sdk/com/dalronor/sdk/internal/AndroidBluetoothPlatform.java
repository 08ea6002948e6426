/*
 * Stand-in for the SDK's Bluetooth platform (the SDK is not served), over Android's
 * BluetoothAdapter.
 */
package com.dalronor.sdk.internal;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageManager;

import com.dalronor.sdk.internal.interfaces.BluetoothPlatform;

public class AndroidBluetoothPlatform implements BluetoothPlatform {
    private final Context context;

    public AndroidBluetoothPlatform(Context context) {
        this.context = context;
    }

    @Override
    public boolean isBluetoothLowEnergySupported() {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    @Override
    public boolean isBluetoothEnabled() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }
}

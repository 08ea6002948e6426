/*
 * Stand-in for the SDK interface of this name (the SDK is not served): what the app asks of the
 * device's Bluetooth.
 */
package com.dalronor.sdk.internal.interfaces;

public interface BluetoothPlatform {
    boolean isBluetoothLowEnergySupported();

    boolean isBluetoothEnabled();
}

/*
 * Stand-in for the SDK's entry class (the SDK is not served): the Bluetooth platform that its
 * injector sets, and the switch for the stand-in's log output.
 */
package com.dalronor;

import android.util.Log;

import com.dalronor.sdk.internal.interfaces.BluetoothPlatform;

import javax.inject.Inject;

public class DalronorSdk {
    /** Whether the SDK stand-in writes its log lines. */
    public static boolean logging;

    @Inject
    public BluetoothPlatform bluetoothPlatform;

    public static void log(String message) {
        if (logging) {
            Log.d("DalronorSdk", message);
        }
    }
}

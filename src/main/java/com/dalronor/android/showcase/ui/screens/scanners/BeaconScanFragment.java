package com.dalronor.android.showcase.ui.screens.scanners;

import android.app.Fragment;

import com.dalronor.sdk.internal.interfaces.BluetoothPlatform;

import javax.inject.Inject;

/**
 * Injection target of the app component; this build holds only the field its injector sets.
 */
public class BeaconScanFragment extends Fragment {
    @Inject BluetoothPlatform bluetoothPlatform;
}

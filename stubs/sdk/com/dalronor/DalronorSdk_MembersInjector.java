/*
 * Stand-in for the SDK's generated Dagger injector (the SDK is not served): sets the Bluetooth
 * platform of a DalronorSdk.
 */
package com.dalronor;

import com.dalronor.sdk.internal.interfaces.BluetoothPlatform;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DalronorSdk_MembersInjector {
    public static MembersInjector<DalronorSdk> create(final Provider<BluetoothPlatform> bluetoothPlatformProvider) {
        return instance -> instance.bluetoothPlatform = bluetoothPlatformProvider.get();
    }
}

/*
 * Fills bluetoothPlatform, the only injected field of BeaconScanFragment, from one provider.
 * Through injectMembers a component sets the field on a whole fragment, while
 * injectBluetoothPlatform does the same from a provider passed in.
 */
package com.dalronor.android.showcase.ui.screens.scanners;

import com.dalronor.sdk.internal.interfaces.BluetoothPlatform;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BeaconScanFragment_MembersInjector implements MembersInjector<BeaconScanFragment> {
  private final Provider<BluetoothPlatform> bluetoothPlatformProvider;

  public BeaconScanFragment_MembersInjector(Provider<BluetoothPlatform> bluetoothPlatformProvider) {
    assert bluetoothPlatformProvider != null;
    this.bluetoothPlatformProvider = bluetoothPlatformProvider;
  }

  public static MembersInjector<BeaconScanFragment> create(
      Provider<BluetoothPlatform> bluetoothPlatformProvider) {
    return new BeaconScanFragment_MembersInjector(bluetoothPlatformProvider);
  }

  @Override
  public void injectMembers(BeaconScanFragment instance) {
    // Fails at once on a null fragment, before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.bluetoothPlatform = bluetoothPlatformProvider.get();
  }

  /**
   * Calls get on the given provider each time, so the stored object follows that provider's scope.
   */
  public static void injectBluetoothPlatform(BeaconScanFragment instance,
      Provider<BluetoothPlatform> bluetoothPlatformProvider) {
    instance.bluetoothPlatform = bluetoothPlatformProvider.get();
  }
}

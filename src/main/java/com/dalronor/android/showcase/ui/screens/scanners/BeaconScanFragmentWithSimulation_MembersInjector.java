/*
 * Sets the single injected field, bluetoothPlatform, of BeaconScanFragmentWithSimulation.
 * injectMembers fills the whole object for a component. The static injectBluetoothPlatform sets
 * the same field from any given provider, without an injector instance.
 */
package com.dalronor.android.showcase.ui.screens.scanners;

import com.dalronor.sdk.internal.interfaces.BluetoothPlatform;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BeaconScanFragmentWithSimulation_MembersInjector implements MembersInjector<BeaconScanFragmentWithSimulation> {
  private final Provider<BluetoothPlatform> bluetoothPlatformProvider;

  public BeaconScanFragmentWithSimulation_MembersInjector(Provider<BluetoothPlatform> bluetoothPlatformProvider) {
    assert bluetoothPlatformProvider != null;
    this.bluetoothPlatformProvider = bluetoothPlatformProvider;
  }

  public static MembersInjector<BeaconScanFragmentWithSimulation> create(
      Provider<BluetoothPlatform> bluetoothPlatformProvider) {
    return new BeaconScanFragmentWithSimulation_MembersInjector(bluetoothPlatformProvider);
  }

  @Override
  public void injectMembers(BeaconScanFragmentWithSimulation instance) {
    // A null fragment is rejected with a message before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.bluetoothPlatform = bluetoothPlatformProvider.get();
  }

  /**
   * Asks the provider on every call, so a second call may store another instance, depending on the
   * provider's scope.
   */
  public static void injectBluetoothPlatform(BeaconScanFragmentWithSimulation instance,
      Provider<BluetoothPlatform> bluetoothPlatformProvider) {
    instance.bluetoothPlatform = bluetoothPlatformProvider.get();
  }
}

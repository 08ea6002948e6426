/*
 * Sets bluetoothPlatform on a ShowcaseBeaconScanFragment, the one field that fragment has
 * injected. injectMembers serves a component injecting the fragment; the static
 * injectBluetoothPlatform writes the same field from any provider handed to it.
 */
package com.dalronor.android.showcase.ui.screens.scanners;

import com.dalronor.sdk.internal.interfaces.BluetoothPlatform;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShowcaseBeaconScanFragment_MembersInjector implements MembersInjector<ShowcaseBeaconScanFragment> {
  private final Provider<BluetoothPlatform> bluetoothPlatformProvider;

  public ShowcaseBeaconScanFragment_MembersInjector(Provider<BluetoothPlatform> bluetoothPlatformProvider) {
    assert bluetoothPlatformProvider != null;
    this.bluetoothPlatformProvider = bluetoothPlatformProvider;
  }

  public static MembersInjector<ShowcaseBeaconScanFragment> create(
      Provider<BluetoothPlatform> bluetoothPlatformProvider) {
    return new ShowcaseBeaconScanFragment_MembersInjector(bluetoothPlatformProvider);
  }

  @Override
  public void injectMembers(ShowcaseBeaconScanFragment instance) {
    // A null fragment throws before any value is requested from the provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.bluetoothPlatform = bluetoothPlatformProvider.get();
  }

  /**
   * The provider is asked on every call, so repeated calls may store different instances, as the
   * provider's scope decides.
   */
  public static void injectBluetoothPlatform(ShowcaseBeaconScanFragment instance,
      Provider<BluetoothPlatform> bluetoothPlatformProvider) {
    instance.bluetoothPlatform = bluetoothPlatformProvider.get();
  }
}

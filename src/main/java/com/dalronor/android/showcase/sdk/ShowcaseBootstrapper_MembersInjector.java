/*
 * Sets the single injected field, bluetoothPlatform, on the SDK instance that ShowcaseApplication
 * creates with new. The field is written directly, so it must be reachable from this package.
 */
package com.dalronor.android.showcase.sdk;

import com.dalronor.sdk.internal.interfaces.BluetoothPlatform;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShowcaseBootstrapper_MembersInjector implements MembersInjector<ShowcaseBootstrapper> {
  private final Provider<BluetoothPlatform> bluetoothPlatformProvider;

  public ShowcaseBootstrapper_MembersInjector(Provider<BluetoothPlatform> bluetoothPlatformProvider) {
    assert bluetoothPlatformProvider != null;
    this.bluetoothPlatformProvider = bluetoothPlatformProvider;
  }

  public static MembersInjector<ShowcaseBootstrapper> create(
      Provider<BluetoothPlatform> bluetoothPlatformProvider) {
    return new ShowcaseBootstrapper_MembersInjector(bluetoothPlatformProvider);
  }

  @Override
  public void injectMembers(ShowcaseBootstrapper instance) {
    // A null target fails with a message before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.bluetoothPlatform = bluetoothPlatformProvider.get();
  }
}

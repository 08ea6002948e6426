/*
 * Dagger Factory for NetworkingManager that holds one Provider for each constructor input plus the
 * module. On every get it pulls each dependency from its provider and calls
 * provideNetworkingManager, then rejects a null result. It does not cache anything itself.
 * Singleton reuse depends on how the component wraps this factory.
 */
package com.dalronor.android.showcase.di;

import android.net.ConnectivityManager;

import com.dalronor.android.showcase.networking.NetworkingManager;
import com.dalronor.android.showcase.utils.LocationEnabledHelper;
import com.dalronor.android.showcase.utils.SharedPreferencesHelper;
import com.dalronor.sdk.internal.interfaces.BluetoothPlatform;
import com.dalronor.sdk.internal.transport.interfaces.Transport;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppProvidersModule_ProvideNetworkingManagerFactory implements Factory<NetworkingManager> {
  private final AppProvidersModule module;
  private final Provider<Transport> transportProvider;
  private final Provider<BluetoothPlatform> bluetoothPlatformProvider;
  private final Provider<ConnectivityManager> connectivityManagerProvider;
  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;
  private final Provider<LocationEnabledHelper> locationEnabledHelperProvider;

  /**
   * Argument order must match provideNetworkingManager's parameters, since get passes the
   * providers' values in this same order. The asserts guard against nulls only when assertions are
   * enabled.
   */
  public AppProvidersModule_ProvideNetworkingManagerFactory(AppProvidersModule module, Provider<Transport> transportProvider, Provider<BluetoothPlatform> bluetoothPlatformProvider, Provider<ConnectivityManager> connectivityManagerProvider, Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider, Provider<LocationEnabledHelper> locationEnabledHelperProvider) {
    assert module != null;
    this.module = module;
    assert transportProvider != null;
    this.transportProvider = transportProvider;
    assert bluetoothPlatformProvider != null;
    this.bluetoothPlatformProvider = bluetoothPlatformProvider;
    assert connectivityManagerProvider != null;
    this.connectivityManagerProvider = connectivityManagerProvider;
    assert sharedPreferencesHelperProvider != null;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    assert locationEnabledHelperProvider != null;
    this.locationEnabledHelperProvider = locationEnabledHelperProvider;
  }

  @Override
  public NetworkingManager get() {
    // Arguments are evaluated left to right, so transport is fetched first and
    // locationEnabledHelper last. Unscoped bindings such as ConnectivityManager yield a new lookup
    // on each get. If the module returns null, checkNotNull throws a NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(
        module.provideNetworkingManager(transportProvider.get(), bluetoothPlatformProvider.get(), connectivityManagerProvider.get(), sharedPreferencesHelperProvider.get(), locationEnabledHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point used to wire this factory. It takes the same arguments as the constructor
   * and adds no logic of its own.
   */
  public static Factory<NetworkingManager> create(AppProvidersModule module, Provider<Transport> transportProvider, Provider<BluetoothPlatform> bluetoothPlatformProvider, Provider<ConnectivityManager> connectivityManagerProvider, Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider, Provider<LocationEnabledHelper> locationEnabledHelperProvider) {
    return new AppProvidersModule_ProvideNetworkingManagerFactory(module, transportProvider, bluetoothPlatformProvider, connectivityManagerProvider, sharedPreferencesHelperProvider, locationEnabledHelperProvider);
  }
}

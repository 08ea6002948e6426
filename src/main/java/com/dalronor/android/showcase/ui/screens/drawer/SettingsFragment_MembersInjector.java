/*
 * Fills the three injectable fields of a SettingsFragment (a preferences helper, a networking
 * manager and a location helper) from providers supplied when the injector is built. injectMembers
 * rejects a null target, then asks each provider for a value once and writes it straight into the
 * fragment's field. The static inject methods write a single field from a caller-supplied provider
 * and leave the other two untouched.
 */
package com.dalronor.android.showcase.ui.screens.drawer;

import com.dalronor.android.showcase.networking.NetworkingManager;
import com.dalronor.android.showcase.utils.LocationEnabledHelper;
import com.dalronor.android.showcase.utils.SharedPreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<SharedPreferencesHelper> helperProvider;

  private final Provider<NetworkingManager> networkingManagerProvider;

  private final Provider<LocationEnabledHelper> locationEnabledHelperProvider;

  public SettingsFragment_MembersInjector(
      Provider<SharedPreferencesHelper> helperProvider,
      Provider<NetworkingManager> networkingManagerProvider,
      Provider<LocationEnabledHelper> locationEnabledHelperProvider) {
    // These asserts only run when JVM assertions are enabled, so in a normal run a null provider
    // is stored and fails later at its get call.
    assert helperProvider != null;
    this.helperProvider = helperProvider;
    assert networkingManagerProvider != null;
    this.networkingManagerProvider = networkingManagerProvider;
    assert locationEnabledHelperProvider != null;
    this.locationEnabledHelperProvider = locationEnabledHelperProvider;
  }

  /**
   * Static factory that builds the injector from the same three providers, in the same order as
   * the constructor.
   */
  public static MembersInjector<SettingsFragment> create(
      Provider<SharedPreferencesHelper> helperProvider,
      Provider<NetworkingManager> networkingManagerProvider,
      Provider<LocationEnabledHelper> locationEnabledHelperProvider) {
    return new SettingsFragment_MembersInjector(
        helperProvider, networkingManagerProvider, locationEnabledHelperProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // The null check comes first, so no provider is asked for a value when there is no target to
    // receive it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injectMembers call invokes get on every provider exactly once, in the order helper,
    // networking manager, location helper.
    instance.helper = helperProvider.get();
    instance.networkingManager = networkingManagerProvider.get();
    instance.locationEnabledHelper = locationEnabledHelperProvider.get();
  }

  /**
   * Writes only the helper field. Unlike injectMembers, this method does no null check on the
   * instance.
   */
  public static void injectHelper(SettingsFragment instance,
      Provider<SharedPreferencesHelper> helperProvider) {
    instance.helper = helperProvider.get();
  }

  public static void injectNetworkingManager(SettingsFragment instance,
      Provider<NetworkingManager> networkingManagerProvider) {
    instance.networkingManager = networkingManagerProvider.get();
  }

  public static void injectLocationEnabledHelper(SettingsFragment instance,
      Provider<LocationEnabledHelper> locationEnabledHelperProvider) {
    instance.locationEnabledHelper = locationEnabledHelperProvider.get();
  }
}

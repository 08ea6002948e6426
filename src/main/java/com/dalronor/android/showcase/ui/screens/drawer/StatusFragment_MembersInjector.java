/*
 * Fills StatusFragment's three injected fields, the networking manager, the preferences helper and
 * the location helper, from providers given at construction. injectMembers refuses a null
 * fragment, then takes one value from each provider and assigns it directly to the matching
 * package-visible field. The static inject methods each set one field from a provider passed in by
 * the caller.
 */
package com.dalronor.android.showcase.ui.screens.drawer;

import com.dalronor.android.showcase.networking.NetworkingManager;
import com.dalronor.android.showcase.utils.LocationEnabledHelper;
import com.dalronor.android.showcase.utils.SharedPreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StatusFragment_MembersInjector implements MembersInjector<StatusFragment> {
  private final Provider<NetworkingManager> mNetworkingManagerProvider;

  private final Provider<SharedPreferencesHelper> helperProvider;

  private final Provider<LocationEnabledHelper> locationEnabledHelperProvider;

  public StatusFragment_MembersInjector(
      Provider<NetworkingManager> mNetworkingManagerProvider,
      Provider<SharedPreferencesHelper> helperProvider,
      Provider<LocationEnabledHelper> locationEnabledHelperProvider) {
    // Like the other asserts here, this is skipped unless assertions are enabled. Without them a
    // null provider is kept and only fails when get is called.
    assert mNetworkingManagerProvider != null;
    this.mNetworkingManagerProvider = mNetworkingManagerProvider;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
    assert locationEnabledHelperProvider != null;
    this.locationEnabledHelperProvider = locationEnabledHelperProvider;
  }

  /**
   * Factory with the same parameter order as the constructor: networking manager, helper, location
   * helper.
   */
  public static MembersInjector<StatusFragment> create(
      Provider<NetworkingManager> mNetworkingManagerProvider,
      Provider<SharedPreferencesHelper> helperProvider,
      Provider<LocationEnabledHelper> locationEnabledHelperProvider) {
    return new StatusFragment_MembersInjector(
        mNetworkingManagerProvider, helperProvider, locationEnabledHelperProvider);
  }

  @Override
  public void injectMembers(StatusFragment instance) {
    // Rejecting null up front means no provider is consulted for a fragment that cannot receive
    // the values.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // One get call per provider for each injection, assigned in the order networking manager,
    // helper, location helper.
    instance.mNetworkingManager = mNetworkingManagerProvider.get();
    instance.helper = helperProvider.get();
    instance.locationEnabledHelper = locationEnabledHelperProvider.get();
  }

  /**
   * Sets only the networking manager field. There is no null check on the instance here.
   */
  public static void injectMNetworkingManager(StatusFragment instance,
      Provider<NetworkingManager> mNetworkingManagerProvider) {
    instance.mNetworkingManager = mNetworkingManagerProvider.get();
  }

  public static void injectHelper(StatusFragment instance,
      Provider<SharedPreferencesHelper> helperProvider) {
    instance.helper = helperProvider.get();
  }

  public static void injectLocationEnabledHelper(StatusFragment instance,
      Provider<LocationEnabledHelper> locationEnabledHelperProvider) {
    instance.locationEnabledHelper = locationEnabledHelperProvider.get();
  }
}

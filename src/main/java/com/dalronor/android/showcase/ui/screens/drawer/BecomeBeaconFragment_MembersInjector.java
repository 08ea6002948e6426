/*
 * Supplies BecomeBeaconFragment's SharedPreferencesHelper field from a Provider. injectMembers
 * rejects a null fragment and asks the provider on each call. injectHelper does the same
 * assignment without the null check, and create wraps a provider in a new injector.
 */
package com.dalronor.android.showcase.ui.screens.drawer;

import com.dalronor.android.showcase.utils.SharedPreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BecomeBeaconFragment_MembersInjector implements MembersInjector<BecomeBeaconFragment> {
  private final Provider<SharedPreferencesHelper> helperProvider;

  public BecomeBeaconFragment_MembersInjector(Provider<SharedPreferencesHelper> helperProvider) {  
    // The assert only runs when Java assertions are enabled.
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  @Override
  public void injectMembers(BecomeBeaconFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.helper = helperProvider.get();
  }

  public static MembersInjector<BecomeBeaconFragment> create(Provider<SharedPreferencesHelper> helperProvider) {  
      return new BecomeBeaconFragment_MembersInjector(helperProvider);
  }

  public static void injectHelper(BecomeBeaconFragment instance, Provider<SharedPreferencesHelper> helperProvider) {  
    instance.helper = helperProvider.get();
  }
}

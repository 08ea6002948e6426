/*
 * Sets the helper field of a NavigationDrawerFragment from a SharedPreferencesHelper provider, as
 * Dagger's MembersInjector for that class. create and the constructor only store the provider.
 * injectMembers rejects a null fragment and then assigns the field, while the static injectHelper
 * assigns it without that check.
 */
package com.dalronor.android.showcase.ui.navigation;

import com.dalronor.android.showcase.utils.SharedPreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NavigationDrawerFragment_MembersInjector
    implements MembersInjector<NavigationDrawerFragment> {
  private final Provider<SharedPreferencesHelper> helperProvider;

  public NavigationDrawerFragment_MembersInjector(Provider<SharedPreferencesHelper> helperProvider) {
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<NavigationDrawerFragment> create(
      Provider<SharedPreferencesHelper> helperProvider) {
    return new NavigationDrawerFragment_MembersInjector(helperProvider);
  }

  @Override
  public void injectMembers(NavigationDrawerFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call fetches from the provider again, so whether fragments share one helper depends on
    // how the provider is bound.
    instance.helper = helperProvider.get();
  }

  public static void injectHelper(
      NavigationDrawerFragment instance, Provider<SharedPreferencesHelper> helperProvider) {
    instance.helper = helperProvider.get();
  }
}

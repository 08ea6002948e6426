/*
 * Gives an AboutFragment its SharedPreferencesHelper for Dagger by asking the stored provider for
 * an instance whenever injectMembers or injectHelper runs. injectMembers throws
 * NullPointerException for a null fragment, and injectHelper skips that check.
 */
package com.dalronor.android.showcase.ui.screens.drawer;

import com.dalronor.android.showcase.utils.SharedPreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutFragment_MembersInjector implements MembersInjector<AboutFragment> {
  private final Provider<SharedPreferencesHelper> helperProvider;

  public AboutFragment_MembersInjector(Provider<SharedPreferencesHelper> helperProvider) {
    // The assert runs only when assertions are enabled, so otherwise a null provider passes here
    // and fails on its first get.
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<AboutFragment> create(
      Provider<SharedPreferencesHelper> helperProvider) {
    return new AboutFragment_MembersInjector(helperProvider);
  }

  @Override
  public void injectMembers(AboutFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.helper = helperProvider.get();
  }

  public static void injectHelper(
      AboutFragment instance, Provider<SharedPreferencesHelper> helperProvider) {
    instance.helper = helperProvider.get();
  }
}

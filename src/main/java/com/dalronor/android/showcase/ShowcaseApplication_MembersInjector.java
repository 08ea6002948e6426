/*
 * Sets the application's two injected fields from providers. injectMembers asks each provider once
 * per call, in field order. The static inject methods each set a single field from a given
 * provider, without an injector instance.
 */
package com.dalronor.android.showcase;

import com.dalronor.android.showcase.networking.NetworkingManager;
import com.dalronor.android.showcase.utils.SharedPreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShowcaseApplication_MembersInjector implements MembersInjector<ShowcaseApplication> {
  private final Provider<NetworkingManager> networkingManagerProvider;

  private final Provider<SharedPreferencesHelper> helperProvider;

  public ShowcaseApplication_MembersInjector(
      Provider<NetworkingManager> networkingManagerProvider,
      Provider<SharedPreferencesHelper> helperProvider) {
    // These asserts only run when assertions are enabled; otherwise a null provider is stored and
    // fails later, at get().
    assert networkingManagerProvider != null;
    this.networkingManagerProvider = networkingManagerProvider;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<ShowcaseApplication> create(
      Provider<NetworkingManager> networkingManagerProvider,
      Provider<SharedPreferencesHelper> helperProvider) {
    return new ShowcaseApplication_MembersInjector(networkingManagerProvider, helperProvider);
  }

  @Override
  public void injectMembers(ShowcaseApplication instance) {
    // A null target fails at once with a message, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether each call returns a new object or a shared one depends on the provider's scope, not
    // on this class.
    instance.networkingManager = networkingManagerProvider.get();
    instance.helper = helperProvider.get();
  }

  public static void injectNetworkingManager(ShowcaseApplication instance,
      Provider<NetworkingManager> networkingManagerProvider) {
    instance.networkingManager = networkingManagerProvider.get();
  }

  public static void injectHelper(ShowcaseApplication instance,
      Provider<SharedPreferencesHelper> helperProvider) {
    instance.helper = helperProvider.get();
  }
}

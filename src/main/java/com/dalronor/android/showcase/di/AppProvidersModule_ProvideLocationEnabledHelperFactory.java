/*
 * Dagger Factory that builds a LocationEnabledHelper by calling the module method with a Context
 * taken from contextProvider. Each get call produces a new helper, so any reuse must come from
 * whoever holds this factory.
 */
package com.dalronor.android.showcase.di;

import android.content.Context;

import com.dalronor.android.showcase.utils.LocationEnabledHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppProvidersModule_ProvideLocationEnabledHelperFactory implements Factory<LocationEnabledHelper> {
  private final AppProvidersModule module;
  private final Provider<Context> contextProvider;

  public AppProvidersModule_ProvideLocationEnabledHelperFactory(AppProvidersModule module, Provider<Context> contextProvider) {
    // These asserts only run when assertions are enabled, so a null argument is otherwise stored
    // and fails later in get.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationEnabledHelper get() {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null.
    return Preconditions.checkNotNull(
        module.provideLocationEnabledHelper(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocationEnabledHelper> create(AppProvidersModule module, Provider<Context> contextProvider) {
    return new AppProvidersModule_ProvideLocationEnabledHelperFactory(module, contextProvider);
  }
}

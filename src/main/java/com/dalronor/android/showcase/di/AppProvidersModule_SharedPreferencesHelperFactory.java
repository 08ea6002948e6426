/*
 * Dagger Factory that builds a SharedPreferencesHelper by passing a Context from contextProvider
 * to the module's sharedPreferencesHelper method. It makes a new helper on every get, so singleton
 * reuse must come from the component.
 */
package com.dalronor.android.showcase.di;

import android.content.Context;

import com.dalronor.android.showcase.utils.SharedPreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppProvidersModule_SharedPreferencesHelperFactory implements Factory<SharedPreferencesHelper> {
  private final AppProvidersModule module;
  private final Provider<Context> contextProvider;

  public AppProvidersModule_SharedPreferencesHelperFactory(AppProvidersModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferencesHelper get() {
    // The Context is fetched at each call, not at construction. A null return from the module
    // method raises a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.sharedPreferencesHelper(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPreferencesHelper> create(AppProvidersModule module, Provider<Context> contextProvider) {
    return new AppProvidersModule_SharedPreferencesHelperFactory(module, contextProvider);
  }
}

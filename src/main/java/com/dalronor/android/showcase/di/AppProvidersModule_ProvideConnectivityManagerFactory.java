/*
 * Supplies the ConnectivityManager for the graph by passing the current Context to the module's
 * provide method. The result is checked, so a null from the module becomes an exception with a
 * message instead of a null reaching the code that injects it.
 */
package com.dalronor.android.showcase.di;

import android.content.Context;
import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppProvidersModule_ProvideConnectivityManagerFactory implements Factory<ConnectivityManager> {
  private final AppProvidersModule module;
  private final Provider<Context> contextProvider;

  public AppProvidersModule_ProvideConnectivityManagerFactory(AppProvidersModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityManager get() {
    // The context provider is asked again on every get, and nothing is cached here.
    return Preconditions.checkNotNull(
        module.provideConnectivityManager(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConnectivityManager> create(AppProvidersModule module, Provider<Context> contextProvider) {
    return new AppProvidersModule_ProvideConnectivityManagerFactory(module, contextProvider);
  }
}

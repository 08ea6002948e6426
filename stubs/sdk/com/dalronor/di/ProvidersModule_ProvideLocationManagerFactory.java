/*
 * Stand-in for the SDK's generated Dagger factory (the SDK is not served): every get() calls
 * ProvidersModule.provideLocationManager.
 */
package com.dalronor.di;

import android.content.Context;
import android.location.LocationManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProvidersModule_ProvideLocationManagerFactory {
    public static Factory<LocationManager> create(final ProvidersModule module, final Provider<Context> contextProvider) {
        return () -> module.provideLocationManager(contextProvider.get());
    }
}

/*
 * Stand-in for the SDK's generated Dagger factory (the SDK is not served): every get() calls
 * ProvidersModule.provideGson.
 */
package com.dalronor.di;

import com.google.gson.Gson;
import dagger.internal.Factory;

public final class ProvidersModule_ProvideGsonFactory {
    public static Factory<Gson> create(final ProvidersModule module) {
        return () -> module.provideGson();
    }
}

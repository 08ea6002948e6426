/*
 * Stand-in for the SDK's generated Dagger factory (the SDK is not served): every get() calls
 * ProvidersModule.provideApplicationContext.
 */
package com.dalronor.di;

import android.content.Context;
import dagger.internal.Factory;

public final class ProvidersModule_ProvideApplicationContextFactory {
    public static Factory<Context> create(final ProvidersModule module) {
        return () -> module.provideApplicationContext();
    }
}

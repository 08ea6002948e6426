/*
 * Stand-in for the SDK's generated Dagger factory (the SDK is not served): every get() calls
 * ProvidersModule.provideAndroidHandlerManager.
 */
package com.dalronor.di;

import com.dalronor.sdk.internal.interfaces.HandlerManager;
import dagger.internal.Factory;

public final class ProvidersModule_ProvideAndroidHandlerManagerFactory {
    public static Factory<HandlerManager> create(final ProvidersModule module) {
        return () -> module.provideAndroidHandlerManager();
    }
}

/*
 * Stand-in for the SDK's generated Dagger factory (the SDK is not served): every get() calls
 * ProvidersModule.provideAndroidPlatform.
 */
package com.dalronor.di;

import android.content.Context;
import com.dalronor.sdk.internal.interfaces.Platform;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProvidersModule_ProvideAndroidPlatformFactory {
    public static Factory<Platform> create(final ProvidersModule module, final Provider<Context> contextProvider) {
        return () -> module.provideAndroidPlatform();
    }
}

/*
 * Stand-in for the SDK's generated Dagger factory (the SDK is not served): every get() calls
 * ProvidersModule.provideAndroidPlatformIdentifier.
 */
package com.dalronor.di;

import android.content.Context;
import android.content.SharedPreferences;
import com.dalronor.sdk.internal.interfaces.PlatformIdentifier;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProvidersModule_ProvideAndroidPlatformIdentifierFactory {
    public static Factory<PlatformIdentifier> create(final ProvidersModule module, final Provider<Context> contextProvider, final Provider<SharedPreferences> sharedPreferencesProvider) {
        return () -> module.provideAndroidPlatformIdentifier();
    }
}

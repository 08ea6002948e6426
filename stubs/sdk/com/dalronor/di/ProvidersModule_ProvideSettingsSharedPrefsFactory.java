/*
 * Stand-in for the SDK's generated Dagger factory (the SDK is not served): every get() calls
 * ProvidersModule.provideSettingsSharedPrefs.
 */
package com.dalronor.di;

import android.content.Context;
import android.content.SharedPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProvidersModule_ProvideSettingsSharedPrefsFactory {
    public static Factory<SharedPreferences> create(final ProvidersModule module, final Provider<Context> contextProvider) {
        return () -> module.provideSettingsSharedPrefs(contextProvider.get());
    }
}

/*
 * Stand-in for the SDK's generated Dagger factory (the SDK is not served): every get() calls
 * ProvidersModule.provideSettingsManager.
 */
package com.dalronor.di;

import android.content.SharedPreferences;
import com.dalronor.sdk.internal.transport.interfaces.Transport;
import com.dalronor.sdk.settings.SettingsManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProvidersModule_ProvideSettingsManagerFactory {
    public static Factory<SettingsManager> create(final ProvidersModule module, final Provider<Transport> transportProvider, final Provider<SharedPreferences> sharedPreferencesProvider) {
        return () -> module.provideSettingsManager();
    }
}

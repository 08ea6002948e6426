/*
 * Stand-in for the SDK's generated Dagger factory (the SDK is not served): every get() calls
 * ProvidersModule.provideGeofenceManager.
 */
package com.dalronor.di;

import android.content.Context;
import android.content.SharedPreferences;
import com.dalronor.sdk.location.GeofenceManager;
import com.dalronor.sdk.location.PlayServiceManager;
import com.dalronor.sdk.settings.SettingsManager;
import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProvidersModule_ProvideGeofenceManagerFactory {
    public static Factory<GeofenceManager> create(final ProvidersModule module, final Provider<Context> contextProvider, final Provider<SettingsManager> settingsManagerProvider, final Provider<SharedPreferences> sharedPreferencesProvider, final Provider<Gson> gsonProvider, final Provider<PlayServiceManager> playServiceManagerProvider) {
        // All five providers go unused here, while a factory generated by Dagger hands each one's
        // value to the method.
        return () -> module.provideGeofenceManager();
    }
}

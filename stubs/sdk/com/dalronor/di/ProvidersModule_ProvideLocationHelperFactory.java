/*
 * Stand-in for the SDK's generated Dagger factory (the SDK is not served): every get() calls
 * ProvidersModule.provideLocationHelper.
 */
package com.dalronor.di;

import android.location.LocationManager;
import com.dalronor.sdk.location.LocationHelper;
import com.dalronor.sdk.settings.SettingsManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProvidersModule_ProvideLocationHelperFactory {
    public static Factory<LocationHelper> create(final ProvidersModule module, final Provider<LocationManager> locationManagerProvider, final Provider<SettingsManager> settingsManagerProvider) {
        return () -> module.provideLocationHelper();
    }
}

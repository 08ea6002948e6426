/*
 * Stand-in for the SDK's generated Dagger factory (the SDK is not served): every get() calls
 * ProvidersModule.providePersistentIntegerCounter.
 */
package com.dalronor.di;

import android.content.SharedPreferences;
import com.dalronor.sdk.internal.PersistentIntegerCounter;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProvidersModule_ProvidePersistentIntegerCounterFactory {
    public static Factory<PersistentIntegerCounter> create(final ProvidersModule module, final Provider<SharedPreferences> sharedPreferencesProvider) {
        return () -> module.providePersistentIntegerCounter();
    }
}

/*
 * Stand-in for the SDK's generated Dagger factory (the SDK is not served): every get() calls
 * ProvidersModule.provideAlarmManager.
 */
package com.dalronor.di;

import android.app.AlarmManager;
import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProvidersModule_ProvideAlarmManagerFactory {
    public static Factory<AlarmManager> create(final ProvidersModule module, final Provider<Context> contextProvider) {
        return () -> module.provideAlarmManager(contextProvider.get());
    }
}

/*
 * Stand-in for the SDK's generated Dagger factory (the SDK is not served): every get() calls
 * ProvidersModule.provideIntentScheduler.
 */
package com.dalronor.di;

import android.app.AlarmManager;
import android.content.Context;
import com.dalronor.sdk.internal.PersistentIntegerCounter;
import com.dalronor.sdk.internal.interfaces.Clock;
import com.dalronor.sdk.internal.interfaces.ServiceScheduler;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProvidersModule_ProvideIntentSchedulerFactory {
    public static Factory<ServiceScheduler> create(final ProvidersModule module, final Provider<Context> contextProvider, final Provider<AlarmManager> alarmManagerProvider, final Provider<Clock> clockProvider, final Provider<PersistentIntegerCounter> persistentIntegerCounterProvider) {
        return () -> module.provideIntentScheduler();
    }
}

/*
 * Stand-in for the SDK's generated Dagger factory (the SDK is not served): every get() calls
 * ProvidersModule.provideRealClock.
 */
package com.dalronor.di;

import com.dalronor.sdk.internal.interfaces.Clock;
import dagger.internal.Factory;

public final class ProvidersModule_ProvideRealClockFactory {
    public static Factory<Clock> create(final ProvidersModule module) {
        return () -> module.provideRealClock();
    }
}

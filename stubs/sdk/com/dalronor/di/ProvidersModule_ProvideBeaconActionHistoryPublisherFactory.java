/*
 * Stand-in for the SDK's generated Dagger factory (the SDK is not served): every get() calls
 * ProvidersModule.provideBeaconActionHistoryPublisher.
 */
package com.dalronor.di;

import android.content.SharedPreferences;
import com.dalronor.sdk.internal.interfaces.Clock;
import com.dalronor.sdk.internal.interfaces.HandlerManager;
import com.dalronor.sdk.internal.transport.interfaces.Transport;
import com.dalronor.sdk.scanner.BeaconActionHistoryPublisher;
import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProvidersModule_ProvideBeaconActionHistoryPublisherFactory {
    public static Factory<BeaconActionHistoryPublisher> create(final ProvidersModule module, final Provider<Transport> transportProvider, final Provider<Clock> clockProvider, final Provider<HandlerManager> handlerManagerProvider, final Provider<SharedPreferences> sharedPreferencesProvider, final Provider<Gson> gsonProvider) {
        // Ignores all five providers, whereas a Dagger-generated factory passes their values to
        // the provide method.
        return () -> module.provideBeaconActionHistoryPublisher();
    }
}

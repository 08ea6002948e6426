/*
 * Stand-in for the SDK's generated Dagger factory (the SDK is not served): every get() calls
 * ProvidersModule.provideRealTransport.
 */
package com.dalronor.di;

import android.content.SharedPreferences;
import com.dalronor.sdk.internal.interfaces.Clock;
import com.dalronor.sdk.internal.transport.RetrofitApiServiceImpl;
import com.dalronor.sdk.internal.transport.interfaces.Transport;
import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Ignores clockProvider and gsonProvider; a Dagger-generated factory passes every provider's value
 * to the module.
 */
public final class ProvidersModule_ProvideRealTransportFactory {
    public static Factory<Transport> create(final ProvidersModule module, final Provider<RetrofitApiServiceImpl> retrofitApiServiceImplProvider, final Provider<Clock> clockProvider, final Provider<SharedPreferences> sharedPreferencesProvider, final Provider<Gson> gsonProvider) {
        return () -> module.provideRealTransport(retrofitApiServiceImplProvider.get(), sharedPreferencesProvider.get());
    }
}

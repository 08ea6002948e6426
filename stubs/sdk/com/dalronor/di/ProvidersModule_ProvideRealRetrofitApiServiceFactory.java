/*
 * Stand-in for the SDK's generated Dagger factory (the SDK is not served): every get() calls
 * ProvidersModule.provideRealRetrofitApiService.
 */
package com.dalronor.di;

import android.content.Context;
import com.dalronor.sdk.internal.interfaces.PlatformIdentifier;
import com.dalronor.sdk.internal.transport.RetrofitApiServiceImpl;
import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProvidersModule_ProvideRealRetrofitApiServiceFactory {
    public static Factory<RetrofitApiServiceImpl> create(final ProvidersModule module, final Provider<Context> contextProvider, final Provider<Gson> gsonProvider, final Provider<PlatformIdentifier> platformIdentifierProvider) {
        return () -> module.provideRealRetrofitApiService();
    }
}

/*
 * Stand-in for the SDK's generated Dagger factory (the SDK is not served): every get() calls
 * ProvidersModule.providePlayServiceManager.
 */
package com.dalronor.di;

import android.content.Context;
import com.dalronor.sdk.internal.PermissionChecker;
import com.dalronor.sdk.location.LocationHelper;
import com.dalronor.sdk.location.PlayServiceManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProvidersModule_ProvidePlayServiceManagerFactory {
    public static Factory<PlayServiceManager> create(final ProvidersModule module, final Provider<Context> contextProvider, final Provider<LocationHelper> locationHelperProvider, final Provider<PermissionChecker> permissionCheckerProvider) {
        return () -> module.providePlayServiceManager();
    }
}

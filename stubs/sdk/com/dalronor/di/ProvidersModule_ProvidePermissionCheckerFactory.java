/*
 * Stand-in for the SDK's generated Dagger factory (the SDK is not served): every get() calls
 * ProvidersModule.providePermissionChecker.
 */
package com.dalronor.di;

import android.content.Context;
import com.dalronor.sdk.internal.PermissionChecker;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProvidersModule_ProvidePermissionCheckerFactory {
    public static Factory<PermissionChecker> create(final ProvidersModule module, final Provider<Context> contextProvider) {
        return () -> module.providePermissionChecker();
    }
}

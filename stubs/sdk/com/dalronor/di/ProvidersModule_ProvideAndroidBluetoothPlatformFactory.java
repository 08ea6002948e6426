/*
 * Stand-in for the SDK's generated Dagger factory (the SDK is not served): every get() calls
 * ProvidersModule.provideAndroidBluetoothPlatform.
 */
package com.dalronor.di;

import android.content.Context;
import com.dalronor.sdk.internal.interfaces.BluetoothPlatform;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProvidersModule_ProvideAndroidBluetoothPlatformFactory {
    public static Factory<BluetoothPlatform> create(final ProvidersModule module, final Provider<Context> contextProvider) {
        return () -> module.provideAndroidBluetoothPlatform(contextProvider.get());
    }
}

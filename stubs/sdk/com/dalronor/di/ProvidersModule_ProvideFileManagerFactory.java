/*
 * Stand-in for the SDK's generated Dagger factory (the SDK is not served): every get() calls
 * ProvidersModule.provideFileManager.
 */
package com.dalronor.di;

import android.content.Context;
import com.dalronor.sdk.internal.interfaces.FileManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProvidersModule_ProvideFileManagerFactory {
    public static Factory<FileManager> create(final ProvidersModule module, final Provider<Context> contextProvider) {
        return () -> module.provideFileManager();
    }
}

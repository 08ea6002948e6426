/*
 * Stand-in for the SDK's generated Dagger injector (the SDK is not served). Nothing in the app
 * injects a DalronorService, so it injects nothing.
 */
package com.dalronor.sdk;

import android.content.SharedPreferences;
import com.dalronor.sdk.internal.interfaces.BluetoothPlatform;
import com.dalronor.sdk.internal.interfaces.Clock;
import com.dalronor.sdk.internal.interfaces.FileManager;
import com.dalronor.sdk.internal.interfaces.HandlerManager;
import com.dalronor.sdk.internal.interfaces.Platform;
import com.dalronor.sdk.internal.interfaces.PlatformIdentifier;
import com.dalronor.sdk.internal.interfaces.ServiceScheduler;
import com.dalronor.sdk.internal.transport.interfaces.Transport;
import com.google.gson.Gson;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Returns a no-op injector ignoring all ten providers, whereas a Dagger-generated injector sets
 * the instance's injected members from them.
 */
public final class DalronorService_MembersInjector {
    public static MembersInjector<DalronorService> create(Provider<FileManager> fileManagerProvider, Provider<ServiceScheduler> serviceSchedulerProvider, Provider<HandlerManager> handlerManagerProvider, Provider<Clock> clockProvider, Provider<BluetoothPlatform> bluetoothPlatformProvider, Provider<Transport> transportProvider, Provider<PlatformIdentifier> platformIdentifierProvider, Provider<Platform> platformProvider, Provider<Gson> gsonProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
        return MembersInjectors.noOp();
    }
}

/*
 * Adds app-level bindings on top of ProvidersModule, whose constructor receives the Application.
 * ConnectivityManager is looked up again on every request. NetworkingManager,
 * SharedPreferencesHelper and LocationEnabledHelper are singletons. The component resolves the
 * Context and the named Transport and BluetoothPlatform that these methods take.
 */
package com.dalronor.android.showcase.di;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;

import com.dalronor.android.showcase.networking.NetworkingManager;
import com.dalronor.android.showcase.utils.LocationEnabledHelper;
import com.dalronor.android.showcase.utils.SharedPreferencesHelper;
import com.dalronor.di.ProvidersModule;
import com.dalronor.sdk.internal.interfaces.BluetoothPlatform;
import com.dalronor.sdk.internal.transport.interfaces.Transport;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

@dagger.Module
class AppProvidersModule extends ProvidersModule {

    AppProvidersModule(Application application) {
        super(application);
    }

    @Provides
    ConnectivityManager provideConnectivityManager(Context context) {
        // Unscoped, so each injection point asks the Context again. The singleton
        // NetworkingManager keeps the one it received when it was first built.
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Provides
    @Singleton
    NetworkingManager provideNetworkingManager(@Named("realTransport") Transport transport,
            @Named("androidBluetoothPlatform") BluetoothPlatform bluetoothPlatform,
            ConnectivityManager connectivityManager,
            SharedPreferencesHelper sharedPreferencesHelper,
            LocationEnabledHelper locationEnabledHelper) {
        return new NetworkingManager(transport, bluetoothPlatform, connectivityManager, sharedPreferencesHelper, locationEnabledHelper);
    }

    @Provides
    @Singleton
    SharedPreferencesHelper sharedPreferencesHelper(Context context) {
        // Settings live in this private file name. Renaming it would make the app start with empty
        // settings, because earlier values stay in the old file.
        return new SharedPreferencesHelper(context.getSharedPreferences("com.dalronor.showCaseApp", Context.MODE_PRIVATE));
    }

    @Provides
    @Singleton
    LocationEnabledHelper provideLocationEnabledHelper(Context context) {
        return new LocationEnabledHelper(context);
    }

}

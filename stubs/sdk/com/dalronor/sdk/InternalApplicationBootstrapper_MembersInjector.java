/*
 * Stand-in for the SDK's generated Dagger injector (the SDK is not served). Nothing in the app
 * injects a InternalApplicationBootstrapper, so it injects nothing.
 */
package com.dalronor.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import com.dalronor.sdk.internal.PermissionChecker;
import com.dalronor.sdk.internal.interfaces.FileManager;
import com.dalronor.sdk.location.GeofenceManager;
import com.dalronor.sdk.location.LocationHelper;
import com.dalronor.sdk.scanner.BeaconActionHistoryPublisher;
import com.dalronor.sdk.settings.SettingsManager;
import com.google.gson.Gson;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Returns a no-op injector ignoring all nine providers, whereas a Dagger-generated injector sets
 * the instance's injected members from them.
 */
public final class InternalApplicationBootstrapper_MembersInjector {
    public static MembersInjector<InternalApplicationBootstrapper> create(Provider<SettingsManager> settingsManagerProvider, Provider<BeaconActionHistoryPublisher> beaconActionHistoryPublisherProvider, Provider<Context> contextProvider, Provider<FileManager> fileManagerProvider, Provider<PermissionChecker> permissionCheckerProvider, Provider<LocationHelper> locationHelperProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<GeofenceManager> geofenceManagerProvider, Provider<Gson> gsonProvider) {
        return MembersInjectors.noOp();
    }
}

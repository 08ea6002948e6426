/*
 * Stand-in for the SDK's generated Dagger injector (the SDK is not served). Nothing in the app
 * injects a AbstractScanner, so it injects nothing.
 */
package com.dalronor.sdk.scanner;

import android.content.SharedPreferences;
import com.dalronor.sdk.location.LocationHelper;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class AbstractScanner_MembersInjector {
    public static MembersInjector<AbstractScanner> create(Provider<LocationHelper> locationHelperProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
        return MembersInjectors.noOp();
    }
}

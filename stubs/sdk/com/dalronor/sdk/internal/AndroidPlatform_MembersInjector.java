/*
 * Stand-in for the SDK's generated Dagger injector (the SDK is not served). Nothing in the app
 * injects a AndroidPlatform, so it injects nothing.
 */
package com.dalronor.sdk.internal;

import android.content.SharedPreferences;
import com.dalronor.sdk.internal.interfaces.Clock;
import com.dalronor.sdk.internal.interfaces.ServiceScheduler;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class AndroidPlatform_MembersInjector {
    public static MembersInjector<AndroidPlatform> create(Provider<SharedPreferences> sharedPreferencesProvider, Provider<Clock> clockProvider, Provider<ServiceScheduler> serviceSchedulerProvider) {
        return MembersInjectors.noOp();
    }
}

/*
 * Stand-in for the SDK's generated Dagger injector (the SDK is not served). Nothing in the app
 * injects a BackgroundDetector, so it injects nothing.
 */
package com.dalronor;

import com.dalronor.sdk.internal.PermissionChecker;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class BackgroundDetector_MembersInjector {
    public static MembersInjector<BackgroundDetector> create(Provider<PermissionChecker> permissionCheckerProvider) {
        return MembersInjectors.noOp();
    }
}

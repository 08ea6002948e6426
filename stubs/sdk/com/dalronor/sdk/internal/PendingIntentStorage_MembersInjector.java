/*
 * Stand-in for the SDK's generated Dagger injector (the SDK is not served). Nothing in the app
 * injects a PendingIntentStorage, so it injects nothing.
 */
package com.dalronor.sdk.internal;

import android.content.Context;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class PendingIntentStorage_MembersInjector {
    public static MembersInjector<PendingIntentStorage> create(Provider<Context> contextProvider) {
        return MembersInjectors.noOp();
    }
}

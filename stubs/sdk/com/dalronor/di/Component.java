/*
 * Stand-in for the SDK's Dagger component (the SDK is not served): the inject methods that the
 * app's DaggerAppComponent overrides.
 */
package com.dalronor.di;

import com.dalronor.BackgroundDetector;
import com.dalronor.DalronorSdk;
import com.dalronor.sdk.DalronorService;
import com.dalronor.sdk.InternalApplicationBootstrapper;
import com.dalronor.sdk.internal.AndroidPlatform;
import com.dalronor.sdk.internal.PendingIntentStorage;
import com.dalronor.sdk.scanner.AbstractScanner;
import com.dalronor.sdk.scanner.BeaconMap;

public interface Component {
    void inject(InternalApplicationBootstrapper target);

    void inject(PendingIntentStorage target);

    void inject(AndroidPlatform target);

    void inject(DalronorService target);

    void inject(BeaconMap target);

    void inject(DalronorSdk target);

    void inject(BackgroundDetector target);

    void inject(AbstractScanner target);
}

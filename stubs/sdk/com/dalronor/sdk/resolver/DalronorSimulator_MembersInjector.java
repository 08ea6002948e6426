/*
 * Stand-in for the SDK's generated Dagger injector (the SDK is not served). Nothing in the app
 * injects a DalronorSimulator, so it injects nothing.
 */
package com.dalronor.sdk.resolver;

import com.dalronor.sdk.internal.interfaces.Clock;
import com.dalronor.sdk.internal.interfaces.HandlerManager;
import com.dalronor.sdk.internal.transport.interfaces.Transport;
import com.dalronor.sdk.scanner.BeaconActionHistoryPublisher;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class DalronorSimulator_MembersInjector {
    public static MembersInjector<DalronorSimulator> create(Provider<HandlerManager> handlerManagerProvider, Provider<Transport> transportProvider, Provider<Clock> clockProvider, Provider<BeaconActionHistoryPublisher> beaconActionHistoryPublisherProvider) {
        return MembersInjectors.noOp();
    }
}

/*
 * Declares the app-wide singleton-scoped Dagger component built from AppProvidersModule, with one
 * inject method for each class whose @Inject members it fills in. Initializer.init creates the
 * component from the Application. Callers keep that instance and pass their objects to inject.
 * @Singleton bindings are shared only among objects injected through the same component instance.
 */
package com.dalronor.android.showcase.di;

import android.app.Application;

import com.dalronor.android.showcase.ShowcaseApplication;
import com.dalronor.android.showcase.scanner.SensorScanner;
import com.dalronor.android.showcase.sdk.ShowcaseBootstrapper;
import com.dalronor.android.showcase.ui.ShowcaseFragmentActivity;
import com.dalronor.android.showcase.ui.navigation.NavigationDrawerFragment;
import com.dalronor.android.showcase.ui.screens.drawer.AboutFragment;
import com.dalronor.android.showcase.ui.screens.drawer.BecomeBeaconFragment;
import com.dalronor.android.showcase.ui.screens.drawer.SettingsFragment;
import com.dalronor.android.showcase.ui.screens.drawer.StatusFragment;
import com.dalronor.android.showcase.ui.screens.scanners.BeaconScanFragment;
import com.dalronor.android.showcase.ui.screens.scanners.BeaconScanFragmentWithSimulation;
import com.dalronor.android.showcase.ui.screens.scanners.ShowcaseBeaconScanFragment;
import com.dalronor.android.showcase.utils.SharedPreferencesHelper;
import com.dalronor.sdk.resolver.DalronorSimulator;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = AppProvidersModule.class)
public interface AppComponent extends com.dalronor.di.Component {
    void inject(ShowcaseApplication target);

    void inject(SensorScanner target);

    void inject(ShowcaseBootstrapper target);

    void inject(ShowcaseFragmentActivity target);

    void inject(NavigationDrawerFragment target);

    void inject(AboutFragment target);

    void inject(BecomeBeaconFragment target);

    void inject(SettingsFragment target);

    void inject(StatusFragment target);

    void inject(BeaconScanFragment target);

    void inject(BeaconScanFragmentWithSimulation target);

    void inject(ShowcaseBeaconScanFragment target);

    void inject(SharedPreferencesHelper target);

    void inject(DalronorSimulator target);

    /**
     * The private constructor keeps this class a holder for the static init method only.
     */
    final class Initializer {
        private Initializer() {
        }

        /**
         * Each call builds a fresh component with its own singletons. Calling it twice would give
         * two separate NetworkingManager and SharedPreferencesHelper instances.
         */
        public static AppComponent init(Application app) {
            return DaggerAppComponent
                    .builder()
                    .appProvidersModule(new AppProvidersModule(app))
                    .build();
        }
    }
}

/*
 * Builds and holds the object graph for the app. A Builder takes the one required module, build()
 * creates the component, and initialize() wires a chain of providers drawn from that module and
 * from each other, almost all of them memoized so that each type is created once and then shared.
 * Objects created elsewhere, such as fragments, scanners and the application class, are passed to
 * the inject overloads, which fill their fields from those shared providers. Create the component
 * once through builder().appProvidersModule(...).build() and keep it: a second component builds a
 * second, separate set of instances.
 */
package com.dalronor.android.showcase.di;

import android.app.AlarmManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.net.ConnectivityManager;

import com.google.gson.Gson;
import com.dalronor.BackgroundDetector;
import com.dalronor.BackgroundDetector_MembersInjector;
import com.dalronor.DalronorSdk;
import com.dalronor.DalronorSdk_MembersInjector;
import com.dalronor.android.showcase.ShowcaseApplication;
import com.dalronor.android.showcase.ShowcaseApplication_MembersInjector;
import com.dalronor.android.showcase.networking.NetworkingManager;
import com.dalronor.android.showcase.scanner.SensorScanner;
import com.dalronor.android.showcase.scanner.SensorScanner_MembersInjector;
import com.dalronor.android.showcase.sdk.ShowcaseBootstrapper;
import com.dalronor.android.showcase.sdk.ShowcaseBootstrapper_MembersInjector;
import com.dalronor.android.showcase.ui.ShowcaseFragmentActivity;
import com.dalronor.android.showcase.ui.ShowcaseFragmentActivity_MembersInjector;
import com.dalronor.android.showcase.ui.navigation.NavigationDrawerFragment;
import com.dalronor.android.showcase.ui.navigation.NavigationDrawerFragment_MembersInjector;
import com.dalronor.android.showcase.ui.screens.drawer.AboutFragment;
import com.dalronor.android.showcase.ui.screens.drawer.AboutFragment_MembersInjector;
import com.dalronor.android.showcase.ui.screens.drawer.BecomeBeaconFragment;
import com.dalronor.android.showcase.ui.screens.drawer.BecomeBeaconFragment_MembersInjector;
import com.dalronor.android.showcase.ui.screens.drawer.SettingsFragment;
import com.dalronor.android.showcase.ui.screens.drawer.SettingsFragment_MembersInjector;
import com.dalronor.android.showcase.ui.screens.drawer.StatusFragment;
import com.dalronor.android.showcase.ui.screens.drawer.StatusFragment_MembersInjector;
import com.dalronor.android.showcase.ui.screens.scanners.BeaconScanFragment;
import com.dalronor.android.showcase.ui.screens.scanners.BeaconScanFragmentWithSimulation;
import com.dalronor.android.showcase.ui.screens.scanners.BeaconScanFragmentWithSimulation_MembersInjector;
import com.dalronor.android.showcase.ui.screens.scanners.BeaconScanFragment_MembersInjector;
import com.dalronor.android.showcase.ui.screens.scanners.ShowcaseBeaconScanFragment;
import com.dalronor.android.showcase.ui.screens.scanners.ShowcaseBeaconScanFragment_MembersInjector;
import com.dalronor.android.showcase.utils.LocationEnabledHelper;
import com.dalronor.android.showcase.utils.SharedPreferencesHelper;
import com.dalronor.di.ProvidersModule_ProvideAlarmManagerFactory;
import com.dalronor.di.ProvidersModule_ProvideAndroidBluetoothPlatformFactory;
import com.dalronor.di.ProvidersModule_ProvideAndroidHandlerManagerFactory;
import com.dalronor.di.ProvidersModule_ProvideAndroidPlatformFactory;
import com.dalronor.di.ProvidersModule_ProvideAndroidPlatformIdentifierFactory;
import com.dalronor.di.ProvidersModule_ProvideApplicationContextFactory;
import com.dalronor.di.ProvidersModule_ProvideBeaconActionHistoryPublisherFactory;
import com.dalronor.di.ProvidersModule_ProvideFileManagerFactory;
import com.dalronor.di.ProvidersModule_ProvideGeofenceManagerFactory;
import com.dalronor.di.ProvidersModule_ProvideGsonFactory;
import com.dalronor.di.ProvidersModule_ProvideIntentSchedulerFactory;
import com.dalronor.di.ProvidersModule_ProvideLocationHelperFactory;
import com.dalronor.di.ProvidersModule_ProvideLocationManagerFactory;
import com.dalronor.di.ProvidersModule_ProvidePermissionCheckerFactory;
import com.dalronor.di.ProvidersModule_ProvidePersistentIntegerCounterFactory;
import com.dalronor.di.ProvidersModule_ProvidePlayServiceManagerFactory;
import com.dalronor.di.ProvidersModule_ProvideRealClockFactory;
import com.dalronor.di.ProvidersModule_ProvideRealRetrofitApiServiceFactory;
import com.dalronor.di.ProvidersModule_ProvideRealTransportFactory;
import com.dalronor.di.ProvidersModule_ProvideSettingsManagerFactory;
import com.dalronor.di.ProvidersModule_ProvideSettingsSharedPrefsFactory;
import com.dalronor.sdk.InternalApplicationBootstrapper;
import com.dalronor.sdk.InternalApplicationBootstrapper_MembersInjector;
import com.dalronor.sdk.DalronorService;
import com.dalronor.sdk.DalronorService_MembersInjector;
import com.dalronor.sdk.internal.AndroidPlatform;
import com.dalronor.sdk.internal.AndroidPlatform_MembersInjector;
import com.dalronor.sdk.internal.PendingIntentStorage;
import com.dalronor.sdk.internal.PendingIntentStorage_MembersInjector;
import com.dalronor.sdk.internal.PermissionChecker;
import com.dalronor.sdk.internal.PersistentIntegerCounter;
import com.dalronor.sdk.internal.interfaces.BluetoothPlatform;
import com.dalronor.sdk.internal.interfaces.Clock;
import com.dalronor.sdk.internal.interfaces.FileManager;
import com.dalronor.sdk.internal.interfaces.HandlerManager;
import com.dalronor.sdk.internal.interfaces.Platform;
import com.dalronor.sdk.internal.interfaces.PlatformIdentifier;
import com.dalronor.sdk.internal.interfaces.ServiceScheduler;
import com.dalronor.sdk.internal.transport.RetrofitApiServiceImpl;
import com.dalronor.sdk.internal.transport.interfaces.Transport;
import com.dalronor.sdk.location.GeofenceManager;
import com.dalronor.sdk.location.LocationHelper;
import com.dalronor.sdk.location.PlayServiceManager;
import com.dalronor.sdk.resolver.DalronorSimulator;
import com.dalronor.sdk.resolver.DalronorSimulator_MembersInjector;
import com.dalronor.sdk.scanner.AbstractScanner;
import com.dalronor.sdk.scanner.AbstractScanner_MembersInjector;
import com.dalronor.sdk.scanner.BeaconActionHistoryPublisher;
import com.dalronor.sdk.scanner.BeaconMap;
import com.dalronor.sdk.settings.SettingsManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Memoized application context from the module. Many later providers take it directly, and
   * others reach it through the shared-preferences provider, so it is usually the first object
   * created when anything in the graph is first requested.
   */
  private Provider<Context> provideApplicationContextProvider;

  private Provider<Gson> provideGsonProvider;

  /**
   * One SharedPreferences instance reused by the platform identifier, transport, settings manager,
   * history publisher, geofence manager, counter, scanners and service injector, so all of them
   * read and write the same store.
   */
  private Provider<SharedPreferences> provideSettingsSharedPrefsProvider;

  private Provider<PlatformIdentifier> provideAndroidPlatformIdentifierProvider;

  private Provider<RetrofitApiServiceImpl> provideRealRetrofitApiServiceProvider;

  private Provider<Clock> provideRealClockProvider;

  /**
   * A single Transport instance serves the settings manager, history publisher, service injector,
   * sensor scanner, networking manager and simulator. Anything one of them changes on it is seen
   * by the others.
   */
  private Provider<Transport> provideRealTransportProvider;

  private Provider<SettingsManager> provideSettingsManagerProvider;

  private Provider<HandlerManager> provideAndroidHandlerManagerProvider;

  private Provider<BeaconActionHistoryPublisher> provideBeaconActionHistoryPublisherProvider;

  private Provider<FileManager> provideFileManagerProvider;

  private Provider<PermissionChecker> providePermissionCheckerProvider;

  private Provider<LocationManager> provideLocationManagerProvider;

  private Provider<LocationHelper> provideLocationHelperProvider;

  private Provider<PlayServiceManager> providePlayServiceManagerProvider;

  private Provider<GeofenceManager> provideGeofenceManagerProvider;

  /**
   * Members injectors are stored, not memoized. Each injectMembers call reads the current values
   * from the providers it was built with.
   */
  private MembersInjector<InternalApplicationBootstrapper>
      internalApplicationBootstrapperMembersInjector;

  private MembersInjector<PendingIntentStorage> pendingIntentStorageMembersInjector;

  private Provider<AlarmManager> provideAlarmManagerProvider;

  private Provider<PersistentIntegerCounter> providePersistentIntegerCounterProvider;

  private Provider<ServiceScheduler> provideIntentSchedulerProvider;

  private MembersInjector<AndroidPlatform> androidPlatformMembersInjector;

  private Provider<BluetoothPlatform> provideAndroidBluetoothPlatformProvider;

  private Provider<Platform> provideAndroidPlatformProvider;

  private MembersInjector<DalronorService> dalronorServiceMembersInjector;

  private MembersInjector<DalronorSdk> dalronorSdkMembersInjector;

  private MembersInjector<BackgroundDetector> backgroundDetectorMembersInjector;

  private MembersInjector<AbstractScanner> abstractScannerMembersInjector;

  private MembersInjector<SensorScanner> sensorScannerMembersInjector;

  private Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  /**
   * The only Provider field in this class not wrapped in DoubleCheck. Each get() asks the module
   * factory again, so whether callers share one ConnectivityManager object depends on the module.
   */
  private Provider<ConnectivityManager> provideConnectivityManagerProvider;

  private Provider<LocationEnabledHelper> provideLocationEnabledHelperProvider;

  private Provider<NetworkingManager> provideNetworkingManagerProvider;

  private MembersInjector<SettingsFragment> settingsFragmentMembersInjector;

  private MembersInjector<StatusFragment> statusFragmentMembersInjector;

  private MembersInjector<BeaconScanFragment> beaconScanFragmentMembersInjector;

  private MembersInjector<ShowcaseBeaconScanFragment> showcaseBeaconScanFragmentMembersInjector;

  private MembersInjector<BeaconScanFragmentWithSimulation>
      beaconScanFragmentWithSimulationMembersInjector;

  private MembersInjector<ShowcaseApplication> showcaseApplicationMembersInjector;

  private MembersInjector<ShowcaseBootstrapper> showcaseBootstrapperMembersInjector;

  private MembersInjector<NavigationDrawerFragment> navigationDrawerFragmentMembersInjector;

  private MembersInjector<AboutFragment> aboutFragmentMembersInjector;

  private MembersInjector<BecomeBeaconFragment> becomeBeaconFragmentMembersInjector;

  private MembersInjector<ShowcaseFragmentActivity> showcaseFragmentActivityMembersInjector;

  private MembersInjector<DalronorSimulator> dalronorSimulatorMembersInjector;

  /**
   * Reached only through Builder.build(), which has already rejected a missing module. The assert
   * is checked only when the JVM runs with assertions enabled.
   */
  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point for building the component. It returns an empty Builder that must receive a module
   * before build() succeeds.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of statements matters. Each create() call captures the provider objects passed to it
   * at that moment, so moving an assignment below a line that uses it would hand that factory a
   * null field. No real object is built here; each one is constructed on its provider's first
   * get().
   */
  private void initialize(final Builder builder) {

    // DoubleCheck.provider memoizes. The first get() calls the factory and stores the result, and
    // later get() calls return that same instance. Its locking makes concurrent first calls agree
    // on one instance.
    this.provideApplicationContextProvider =
        DoubleCheck.provider(
            ProvidersModule_ProvideApplicationContextFactory.create(
                builder.appProvidersModule));

    this.provideGsonProvider =
        DoubleCheck.provider(ProvidersModule_ProvideGsonFactory.create(builder.appProvidersModule));

    // Depends on the context provider assigned just above, which is why the context is wired
    // first.
    this.provideSettingsSharedPrefsProvider =
        DoubleCheck.provider(
            ProvidersModule_ProvideSettingsSharedPrefsFactory.create(
                builder.appProvidersModule, provideApplicationContextProvider));

    this.provideAndroidPlatformIdentifierProvider =
        DoubleCheck.provider(
            ProvidersModule_ProvideAndroidPlatformIdentifierFactory.create(
                builder.appProvidersModule,
                provideApplicationContextProvider,
                provideSettingsSharedPrefsProvider));

    // Example of lazy chaining: the first get() here pulls the context, Gson and the platform
    // identifier, and the identifier in turn pulls the shared preferences. Each of those is then
    // cached for every other consumer.
    this.provideRealRetrofitApiServiceProvider =
        DoubleCheck.provider(
            ProvidersModule_ProvideRealRetrofitApiServiceFactory.create(
                builder.appProvidersModule,
                provideApplicationContextProvider,
                provideGsonProvider,
                provideAndroidPlatformIdentifierProvider));

    this.provideRealClockProvider =
        DoubleCheck.provider(
            ProvidersModule_ProvideRealClockFactory.create(builder.appProvidersModule));

    // First transport get() triggers the Retrofit service chain above plus the clock. Shared
    // preferences and Gson are already cached if the Retrofit service created them, so no second
    // copy is made.
    this.provideRealTransportProvider =
        DoubleCheck.provider(
            ProvidersModule_ProvideRealTransportFactory.create(
                builder.appProvidersModule,
                provideRealRetrofitApiServiceProvider,
                provideRealClockProvider,
                provideSettingsSharedPrefsProvider,
                provideGsonProvider));

    // The settings manager sits on top of the transport and the preferences. The location helper,
    // geofence manager and bootstrapper injector depend on it, so they all see one settings
    // object.
    this.provideSettingsManagerProvider =
        DoubleCheck.provider(
            ProvidersModule_ProvideSettingsManagerFactory.create(
                builder.appProvidersModule,
                provideRealTransportProvider,
                provideSettingsSharedPrefsProvider));

    this.provideAndroidHandlerManagerProvider =
        DoubleCheck.provider(
            ProvidersModule_ProvideAndroidHandlerManagerFactory.create(builder.appProvidersModule));

    this.provideBeaconActionHistoryPublisherProvider =
        DoubleCheck.provider(
            ProvidersModule_ProvideBeaconActionHistoryPublisherFactory.create(
                builder.appProvidersModule,
                provideRealTransportProvider,
                provideRealClockProvider,
                provideAndroidHandlerManagerProvider,
                provideSettingsSharedPrefsProvider,
                provideGsonProvider));

    this.provideFileManagerProvider =
        DoubleCheck.provider(
            ProvidersModule_ProvideFileManagerFactory.create(
                builder.appProvidersModule, provideApplicationContextProvider));

    this.providePermissionCheckerProvider =
        DoubleCheck.provider(
            ProvidersModule_ProvidePermissionCheckerFactory.create(
                builder.appProvidersModule, provideApplicationContextProvider));

    this.provideLocationManagerProvider =
        DoubleCheck.provider(
            ProvidersModule_ProvideLocationManagerFactory.create(
                builder.appProvidersModule, provideApplicationContextProvider));

    // Adds a third level to the chain: location manager and settings manager, where the settings
    // manager itself needs the transport.
    this.provideLocationHelperProvider =
        DoubleCheck.provider(
            ProvidersModule_ProvideLocationHelperFactory.create(
                builder.appProvidersModule,
                provideLocationManagerProvider,
                provideSettingsManagerProvider));

    this.providePlayServiceManagerProvider =
        DoubleCheck.provider(
            ProvidersModule_ProvidePlayServiceManagerFactory.create(
                builder.appProvidersModule,
                provideApplicationContextProvider,
                provideLocationHelperProvider,
                providePermissionCheckerProvider));

    // Deepest chain in the graph. One get() can reach play services, the location helper,
    // settings, transport, Retrofit, the platform identifier, preferences, Gson and the context,
    // in that dependency order. All of them are cached afterwards.
    this.provideGeofenceManagerProvider =
        DoubleCheck.provider(
            ProvidersModule_ProvideGeofenceManagerFactory.create(
                builder.appProvidersModule,
                provideApplicationContextProvider,
                provideSettingsManagerProvider,
                provideSettingsSharedPrefsProvider,
                provideGsonProvider,
                providePlayServiceManagerProvider));

    // This injector takes nine providers and no module, because it only reads values those
    // providers already supply. Since the providers are memoized, the bootstrapper receives the
    // same instances as every other consumer.
    this.internalApplicationBootstrapperMembersInjector =
        InternalApplicationBootstrapper_MembersInjector.create(
            provideSettingsManagerProvider,
            provideBeaconActionHistoryPublisherProvider,
            provideApplicationContextProvider,
            provideFileManagerProvider,
            providePermissionCheckerProvider,
            provideLocationHelperProvider,
            provideSettingsSharedPrefsProvider,
            provideGeofenceManagerProvider,
            provideGsonProvider);

    this.pendingIntentStorageMembersInjector =
        PendingIntentStorage_MembersInjector.create(provideApplicationContextProvider);

    // AlarmManager from the context, memoized. Its only consumer here is the intent scheduler
    // below.
    this.provideAlarmManagerProvider =
        DoubleCheck.provider(
            ProvidersModule_ProvideAlarmManagerFactory.create(
                builder.appProvidersModule, provideApplicationContextProvider));

    // The counter is backed by the shared settings preferences, so its value lives in the same
    // store the other preference users touch.
    this.providePersistentIntegerCounterProvider =
        DoubleCheck.provider(
            ProvidersModule_ProvidePersistentIntegerCounterFactory.create(
                builder.appProvidersModule, provideSettingsSharedPrefsProvider));

    // The scheduler combines the context, alarm manager, clock and persistent counter. The
    // service, sensor scanner and AndroidPlatform injectors all receive this one instance.
    this.provideIntentSchedulerProvider =
        DoubleCheck.provider(
            ProvidersModule_ProvideIntentSchedulerFactory.create(
                builder.appProvidersModule,
                provideApplicationContextProvider,
                provideAlarmManagerProvider,
                provideRealClockProvider,
                providePersistentIntegerCounterProvider));

    // Fills the fields of an AndroidPlatform passed to inject(AndroidPlatform). It is separate
    // from provideAndroidPlatformProvider below, whose Platform object comes from the module
    // factory with only the context.
    this.androidPlatformMembersInjector =
        AndroidPlatform_MembersInjector.create(
            provideSettingsSharedPrefsProvider,
            provideRealClockProvider,
            provideIntentSchedulerProvider);

    // The Bluetooth platform is shared by the service, SDK class, sensor scanner, networking
    // manager and every scan fragment injector.
    this.provideAndroidBluetoothPlatformProvider =
        DoubleCheck.provider(
            ProvidersModule_ProvideAndroidBluetoothPlatformFactory.create(
                builder.appProvidersModule, provideApplicationContextProvider));

    this.provideAndroidPlatformProvider =
        DoubleCheck.provider(
            ProvidersModule_ProvideAndroidPlatformFactory.create(
                builder.appProvidersModule, provideApplicationContextProvider));

    // The widest injector: it gathers the file manager, scheduler, handler manager, clock,
    // Bluetooth platform, transport, identifier, platform, Gson and preferences. Each of these is
    // memoized, so an injected service shares them with the rest of the graph.
    this.dalronorServiceMembersInjector =
        DalronorService_MembersInjector.create(
            provideFileManagerProvider,
            provideIntentSchedulerProvider,
            provideAndroidHandlerManagerProvider,
            provideRealClockProvider,
            provideAndroidBluetoothPlatformProvider,
            provideRealTransportProvider,
            provideAndroidPlatformIdentifierProvider,
            provideAndroidPlatformProvider,
            provideGsonProvider,
            provideSettingsSharedPrefsProvider);

    this.dalronorSdkMembersInjector =
        DalronorSdk_MembersInjector.create(provideAndroidBluetoothPlatformProvider);

    this.backgroundDetectorMembersInjector =
        BackgroundDetector_MembersInjector.create(providePermissionCheckerProvider);

    // Only the location helper and preferences are injected here, far fewer than the sensor
    // scanner injector below supplies.
    this.abstractScannerMembersInjector =
        AbstractScanner_MembersInjector.create(
            provideLocationHelperProvider, provideSettingsSharedPrefsProvider);

    this.sensorScannerMembersInjector =
        SensorScanner_MembersInjector.create(
            provideFileManagerProvider,
            provideAndroidHandlerManagerProvider,
            provideRealClockProvider,
            provideIntentSchedulerProvider,
            provideAndroidBluetoothPlatformProvider,
            provideRealTransportProvider,
            provideSettingsSharedPrefsProvider);

    // App-level providers start here. They come from AppProvidersModule factories and build on
    // SDK-side providers such as the context, transport and Bluetooth platform, so those must be
    // assigned earlier in this method.
    this.sharedPreferencesHelperProvider =
        DoubleCheck.provider(
            AppProvidersModule_SharedPreferencesHelperFactory.create(
                builder.appProvidersModule, provideApplicationContextProvider));

    // Left unwrapped, unlike its neighbours. The networking manager, which is memoized, still
    // captures whichever instance the first get() returns.
    this.provideConnectivityManagerProvider =
        AppProvidersModule_ProvideConnectivityManagerFactory.create(
            builder.appProvidersModule, provideApplicationContextProvider);

    this.provideLocationEnabledHelperProvider =
        DoubleCheck.provider(
            AppProvidersModule_ProvideLocationEnabledHelperFactory.create(
                builder.appProvidersModule, provideApplicationContextProvider));

    // Combines the SDK transport and Bluetooth platform with app helpers. It must come after the
    // connectivity, preferences-helper and location-enabled providers because it captures all of
    // them at create time.
    this.provideNetworkingManagerProvider =
        DoubleCheck.provider(
            AppProvidersModule_ProvideNetworkingManagerFactory.create(
                builder.appProvidersModule,
                provideRealTransportProvider,
                provideAndroidBluetoothPlatformProvider,
                provideConnectivityManagerProvider,
                sharedPreferencesHelperProvider,
                provideLocationEnabledHelperProvider));

    // The settings and status fragments receive the same three shared objects, in different
    // parameter orders matching their injectors' create signatures.
    this.settingsFragmentMembersInjector =
        SettingsFragment_MembersInjector.create(
            sharedPreferencesHelperProvider,
            provideNetworkingManagerProvider,
            provideLocationEnabledHelperProvider);

    this.statusFragmentMembersInjector =
        StatusFragment_MembersInjector.create(
            provideNetworkingManagerProvider,
            sharedPreferencesHelperProvider,
            provideLocationEnabledHelperProvider);

    // Each scan fragment variant has its own injector, but all three read the one memoized
    // Bluetooth platform.
    this.beaconScanFragmentMembersInjector =
        BeaconScanFragment_MembersInjector.create(provideAndroidBluetoothPlatformProvider);

    this.showcaseBeaconScanFragmentMembersInjector =
        ShowcaseBeaconScanFragment_MembersInjector.create(provideAndroidBluetoothPlatformProvider);

    this.beaconScanFragmentWithSimulationMembersInjector =
        BeaconScanFragmentWithSimulation_MembersInjector.create(
            provideAndroidBluetoothPlatformProvider);

    // The application class receives the same networking manager and preferences helper that the
    // fragments get, so state kept in them is shared across screens.
    this.showcaseApplicationMembersInjector =
        ShowcaseApplication_MembersInjector.create(
            provideNetworkingManagerProvider, sharedPreferencesHelperProvider);

    this.showcaseBootstrapperMembersInjector =
        ShowcaseBootstrapper_MembersInjector.create(provideAndroidBluetoothPlatformProvider);

    this.navigationDrawerFragmentMembersInjector =
        NavigationDrawerFragment_MembersInjector.create(sharedPreferencesHelperProvider);

    this.aboutFragmentMembersInjector =
        AboutFragment_MembersInjector.create(sharedPreferencesHelperProvider);

    this.becomeBeaconFragmentMembersInjector =
        BecomeBeaconFragment_MembersInjector.create(sharedPreferencesHelperProvider);

    this.showcaseFragmentActivityMembersInjector =
        ShowcaseFragmentActivity_MembersInjector.create(
            provideLocationEnabledHelperProvider, sharedPreferencesHelperProvider);

    // The simulator shares the handler manager, transport, clock and history publisher with the
    // real scanning path rather than getting its own copies.
    this.dalronorSimulatorMembersInjector =
        DalronorSimulator_MembersInjector.create(
            provideAndroidHandlerManagerProvider,
            provideRealTransportProvider,
            provideRealClockProvider,
            provideBeaconActionHistoryPublisherProvider);
  }

  /**
   * Java picks among these overloads using the argument's declared type at compile time, so a
   * reference typed as a supertype reaches that supertype's injector. Each overload only forwards
   * the object to the injector built in initialize().
   */
  @Override
  public void inject(InternalApplicationBootstrapper internalApplicationBootstrapper) {
    internalApplicationBootstrapperMembersInjector.injectMembers(internalApplicationBootstrapper);
  }

  @Override
  public void inject(PendingIntentStorage pendingIntentStorage) {
    pendingIntentStorageMembersInjector.injectMembers(pendingIntentStorage);
  }

  @Override
  public void inject(AndroidPlatform androidPlatform) {
    androidPlatformMembersInjector.injectMembers(androidPlatform);
  }

  /**
   * The service receives the ten providers wired above. An object injected twice just has its
   * fields set again to the same cached instances.
   */
  @Override
  public void inject(DalronorService dalronorService) {
    dalronorServiceMembersInjector.injectMembers(dalronorService);
  }

  /**
   * The no-op injector leaves the BeaconMap unchanged and reads no provider. The overload exists
   * only so the interface method has a body.
   */
  @Override
  public void inject(BeaconMap beaconMap) {
    MembersInjectors.<BeaconMap>noOp().injectMembers(beaconMap);
  }

  @Override
  public void inject(DalronorSdk dalronorSdk) {
    dalronorSdkMembersInjector.injectMembers(dalronorSdk);
  }

  @Override
  public void inject(BackgroundDetector backgroundDetector) {
    backgroundDetectorMembersInjector.injectMembers(backgroundDetector);
  }

  @Override
  public void inject(AbstractScanner abstractScanner) {
    abstractScannerMembersInjector.injectMembers(abstractScanner);
  }

  /**
   * Passes the scanner to an injector that sets seven shared objects, including the transport,
   * scheduler and Bluetooth platform.
   */
  @Override
  public void inject(SensorScanner sensorScanner) {
    sensorScannerMembersInjector.injectMembers(sensorScanner);
  }

  @Override
  public void inject(SettingsFragment settingsFragment) {
    settingsFragmentMembersInjector.injectMembers(settingsFragment);
  }

  @Override
  public void inject(StatusFragment statusFragment) {
    statusFragmentMembersInjector.injectMembers(statusFragment);
  }

  @Override
  public void inject(BeaconScanFragment beaconScanFragment) {
    beaconScanFragmentMembersInjector.injectMembers(beaconScanFragment);
  }

  @Override
  public void inject(ShowcaseBeaconScanFragment beaconScanFragment) {
    showcaseBeaconScanFragmentMembersInjector.injectMembers(beaconScanFragment);
  }

  @Override
  public void inject(BeaconScanFragmentWithSimulation beaconScanFragment) {
    beaconScanFragmentWithSimulationMembersInjector.injectMembers(beaconScanFragment);
  }

  @Override
  public void inject(ShowcaseApplication showcaseApplication) {
    showcaseApplicationMembersInjector.injectMembers(showcaseApplication);
  }

  @Override
  public void inject(ShowcaseBootstrapper showcaseBootstrapper) {
    showcaseBootstrapperMembersInjector.injectMembers(showcaseBootstrapper);
  }

  @Override
  public void inject(SharedPreferencesHelper sharedPreferencesHelper) {
    // No-op, like the BeaconMap overload. Instances handed out by sharedPreferencesHelperProvider
    // come from the module factory and are not affected by this method.
    MembersInjectors.<SharedPreferencesHelper>noOp().injectMembers(sharedPreferencesHelper);
  }

  @Override
  public void inject(NavigationDrawerFragment navigationDrawerFragment) {
    navigationDrawerFragmentMembersInjector.injectMembers(navigationDrawerFragment);
  }

  @Override
  public void inject(AboutFragment aboutFragment) {
    aboutFragmentMembersInjector.injectMembers(aboutFragment);
  }

  @Override
  public void inject(BecomeBeaconFragment becomeBeaconFragment) {
    becomeBeaconFragmentMembersInjector.injectMembers(becomeBeaconFragment);
  }

  @Override
  public void inject(ShowcaseFragmentActivity showcaseFragmentActivity) {
    // The activity gets the same location-enabled helper and preferences helper as the settings
    // and status fragments.
    showcaseFragmentActivityMembersInjector.injectMembers(showcaseFragmentActivity);
  }

  @Override
  public void inject(DalronorSimulator dalronorSimulator) {
    // The history publisher given here is the same memoized instance the bootstrapper injector
    // receives.
    dalronorSimulatorMembersInjector.injectMembers(dalronorSimulator);
  }

  /**
   * Collects the single module the component needs. It has no other options, so after
   * appProvidersModule(...) the only meaningful call is build().
   */
  public static final class Builder {
    /**
     * Stays null until set, and build() checks for exactly that.
     */
    private AppProvidersModule appProvidersModule;

    private Builder() {}

    /**
     * Fails fast with an IllegalStateException naming AppProvidersModule's canonical class name if
     * no module was set. No default module is created. Each successful call builds a new component
     * with its own separate memoized instances.
     */
    public AppComponent build() {
      if (appProvidersModule == null) {
        throw new IllegalStateException(AppProvidersModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException for a null module, so a null never
     * reaches build(). Calling the method again replaces the earlier module. It returns this so
     * calls can be chained.
     */
    public Builder appProvidersModule(AppProvidersModule appProvidersModule) {
      this.appProvidersModule = Preconditions.checkNotNull(appProvidersModule);
      return this;
    }
  }
}

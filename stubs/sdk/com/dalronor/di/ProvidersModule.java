/*
 * Stand-in for the SDK's Dagger module (the SDK is not served): the provide methods that its
 * factories call. What the app reaches is real (the application context, Gson, the SDK's
 * settings, system services, Bluetooth and the transport); the rest are empty stand-ins.
 */
package com.dalronor.di;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.LocationManager;

import com.dalronor.sdk.internal.AndroidBluetoothPlatform;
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
import com.dalronor.sdk.scanner.BeaconActionHistoryPublisher;
import com.dalronor.sdk.settings.SettingsManager;
import com.google.gson.Gson;

public class ProvidersModule {
    /** The SDK's own settings file. */
    public static final String SETTINGS_PREFERENCES = "com.dalronor.sdk.settings";

    /** Settings key of the backend's base address, ending with a slash. */
    public static final String BACKEND_URL = "backendUrl";

    public static final String DEFAULT_BACKEND_URL = "https://portal.resolver.example/";

    private final Application application;

    public ProvidersModule(Application application) {
        this.application = application;
    }

    Context provideApplicationContext() {
        return application;
    }

    Gson provideGson() {
        return new Gson();
    }

    SharedPreferences provideSettingsSharedPrefs(Context context) {
        return context.getSharedPreferences(SETTINGS_PREFERENCES, Context.MODE_PRIVATE);
    }

    PlatformIdentifier provideAndroidPlatformIdentifier() {
        return new PlatformIdentifier() { };
    }

    RetrofitApiServiceImpl provideRealRetrofitApiService() {
        return new RetrofitApiServiceImpl();
    }

    Clock provideRealClock() {
        return new Clock() { };
    }

    Transport provideRealTransport(final RetrofitApiServiceImpl apiService, final SharedPreferences settings) {
        return apiKey -> apiService.isApiKeyRegistered(settings.getString(BACKEND_URL, DEFAULT_BACKEND_URL), apiKey);
    }

    SettingsManager provideSettingsManager() {
        return new SettingsManager();
    }

    HandlerManager provideAndroidHandlerManager() {
        return new HandlerManager() { };
    }

    BeaconActionHistoryPublisher provideBeaconActionHistoryPublisher() {
        return new BeaconActionHistoryPublisher();
    }

    FileManager provideFileManager() {
        return new FileManager() { };
    }

    PermissionChecker providePermissionChecker() {
        return new PermissionChecker();
    }

    LocationManager provideLocationManager(Context context) {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    LocationHelper provideLocationHelper() {
        return new LocationHelper();
    }

    PlayServiceManager providePlayServiceManager() {
        return new PlayServiceManager();
    }

    GeofenceManager provideGeofenceManager() {
        return new GeofenceManager();
    }

    AlarmManager provideAlarmManager(Context context) {
        return (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    }

    PersistentIntegerCounter providePersistentIntegerCounter() {
        return new PersistentIntegerCounter();
    }

    ServiceScheduler provideIntentScheduler() {
        return new ServiceScheduler() { };
    }

    BluetoothPlatform provideAndroidBluetoothPlatform(Context context) {
        return new AndroidBluetoothPlatform(context);
    }

    Platform provideAndroidPlatform() {
        return new Platform() { };
    }
}

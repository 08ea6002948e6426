/*
 * Builds the dependency graph when the process starts and keeps, in public fields and static
 * accessors, the objects the screens share. onCreate first stores the static instance and
 * component, then lets the component fill the injected fields. After that it creates the event
 * bus, the Bluetooth helper and the SDK instance, and injects that instance through the same
 * component. The SDK's logging then follows the developer-mode flag, which can only be read once
 * injection has set helper.
 */
package com.dalronor.android.showcase;

import android.app.Application;

import com.dalronor.android.showcase.di.AppComponent;
import com.dalronor.android.showcase.networking.NetworkingManager;
import com.dalronor.android.showcase.sdk.ShowcaseBootstrapper;
import com.dalronor.android.showcase.tracking.interfaces.Tracking;
import com.dalronor.android.showcase.utils.BluetoothHelper;
import com.dalronor.android.showcase.utils.SharedPreferencesHelper;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

import org.altbeacon.beacon.BeaconTransmitter;

/**
 * Builds the object graph at start and holds what the screens share.
 */
public class ShowcaseApplication extends Application {

    public static final String TAG = "ShowcaseApplication";

    private static ShowcaseApplication instance;

    private static AppComponent component;

    @Inject NetworkingManager networkingManager;

    @Inject public SharedPreferencesHelper helper;

    public ShowcaseBootstrapper boot;

    public EventBus eventbus;

    /**
     * Starts as the no-op tracker, so it can be called before anything replaces it without a null
     * check.
     */
    public Tracking tracking = Tracking.NONE;

    public BluetoothHelper bluetoothHelper;

    /**
     * Created by the Become a beacon screen once advertising is possible, and kept while the app
     * runs.
     */
    public BeaconTransmitter transmitter;

    public static ShowcaseApplication getInstance() {
        return instance;
    }

    public static AppComponent getComponent() {
        return component;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance and getComponent return null until these two lines have run.
        instance = this;
        component = AppComponent.Initializer.init(this);
        // Fills networkingManager and helper; helper is read at the end of this method, so this
        // call must come first.
        component.inject(this);
        eventbus = new EventBus();
        bluetoothHelper = new BluetoothHelper(this);
        boot = new ShowcaseBootstrapper();
        // boot is created with new, so its injected field is set only by this explicit call.
        component.inject(boot);
        boot.setLogging(helper.isDeveloperModeEnabled());
    }
}

/*
 * Holds the SDK services the app component injects: file, handler, clock, scheduler, Bluetooth,
 * transport and the settings preferences. The fields are package-private so
 * SensorScanner_MembersInjector, in the same package, can set them; nothing in the class reads
 * them.
 */
package com.dalronor.android.showcase.scanner;

import android.content.SharedPreferences;

import com.dalronor.sdk.internal.interfaces.BluetoothPlatform;
import com.dalronor.sdk.internal.interfaces.Clock;
import com.dalronor.sdk.internal.interfaces.FileManager;
import com.dalronor.sdk.internal.interfaces.HandlerManager;
import com.dalronor.sdk.internal.interfaces.ServiceScheduler;
import com.dalronor.sdk.internal.transport.interfaces.Transport;

import javax.inject.Inject;

/**
 * Injection target of the app component; this build holds only the fields its injector sets.
 */
public class SensorScanner {
    @Inject FileManager fileManager;
    @Inject HandlerManager handlerManager;
    @Inject Clock clock;
    @Inject ServiceScheduler scheduler;
    @Inject BluetoothPlatform bluetoothPlatform;
    @Inject Transport transport;
    @Inject SharedPreferences settingsSharedPrefs;
}

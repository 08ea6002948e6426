/*
 * Fills the seven injected fields of a SensorScanner from one provider each. The constructor takes
 * the providers in the order the fields are declared, and create only forwards to it.
 * injectMembers then asks each provider once and writes each result straight into its field, with
 * no static single-field setters.
 */
package com.dalronor.android.showcase.scanner;

import android.content.SharedPreferences;

import com.dalronor.sdk.internal.interfaces.BluetoothPlatform;
import com.dalronor.sdk.internal.interfaces.Clock;
import com.dalronor.sdk.internal.interfaces.FileManager;
import com.dalronor.sdk.internal.interfaces.HandlerManager;
import com.dalronor.sdk.internal.interfaces.ServiceScheduler;
import com.dalronor.sdk.internal.transport.interfaces.Transport;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SensorScanner_MembersInjector implements MembersInjector<SensorScanner> {
  private final Provider<FileManager> fileManagerProvider;

  private final Provider<HandlerManager> handlerManagerProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<ServiceScheduler> schedulerProvider;

  private final Provider<BluetoothPlatform> bluetoothPlatformProvider;

  private final Provider<Transport> transportProvider;

  private final Provider<SharedPreferences> settingsSharedPrefsProvider;

  /**
   * Each parameter has its own type, so passing providers in the wrong order fails to compile
   * rather than filling the wrong field.
   */
  public SensorScanner_MembersInjector(
      Provider<FileManager> fileManagerProvider,
      Provider<HandlerManager> handlerManagerProvider,
      Provider<Clock> clockProvider,
      Provider<ServiceScheduler> schedulerProvider,
      Provider<BluetoothPlatform> bluetoothPlatformProvider,
      Provider<Transport> transportProvider,
      Provider<SharedPreferences> settingsSharedPrefsProvider) {
    // The null checks run only when assertions are enabled; otherwise a null provider fails later,
    // at get().
    assert fileManagerProvider != null;
    this.fileManagerProvider = fileManagerProvider;
    assert handlerManagerProvider != null;
    this.handlerManagerProvider = handlerManagerProvider;
    assert clockProvider != null;
    this.clockProvider = clockProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert bluetoothPlatformProvider != null;
    this.bluetoothPlatformProvider = bluetoothPlatformProvider;
    assert transportProvider != null;
    this.transportProvider = transportProvider;
    assert settingsSharedPrefsProvider != null;
    this.settingsSharedPrefsProvider = settingsSharedPrefsProvider;
  }

  public static MembersInjector<SensorScanner> create(
      Provider<FileManager> fileManagerProvider,
      Provider<HandlerManager> handlerManagerProvider,
      Provider<Clock> clockProvider,
      Provider<ServiceScheduler> schedulerProvider,
      Provider<BluetoothPlatform> bluetoothPlatformProvider,
      Provider<Transport> transportProvider,
      Provider<SharedPreferences> settingsSharedPrefsProvider) {
    return new SensorScanner_MembersInjector(fileManagerProvider, handlerManagerProvider,
        clockProvider, schedulerProvider, bluetoothPlatformProvider, transportProvider,
        settingsSharedPrefsProvider);
  }

  @Override
  public void injectMembers(SensorScanner instance) {
    // A null target is rejected before any provider is called, so no value is created just to be
    // dropped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Providers are called in declaration order; if one throws, the fields before it are already
    // set and the rest keep their earlier values.
    instance.fileManager = fileManagerProvider.get();
    instance.handlerManager = handlerManagerProvider.get();
    instance.clock = clockProvider.get();
    instance.scheduler = schedulerProvider.get();
    instance.bluetoothPlatform = bluetoothPlatformProvider.get();
    instance.transport = transportProvider.get();
    instance.settingsSharedPrefs = settingsSharedPrefsProvider.get();
  }
}

/*
 * Lets the user turn the device into a transmitting beacon, using switches, text fields and
 * spinners. onCreateView binds the views, fills the spinners and restores the last used settings
 * from SharedPreferencesHelper. onResume checks the Bluetooth LE prerequisites, creates the
 * application-wide BeaconTransmitter when advertising is possible, and reflects a transmitter that
 * is already running. Turning the main switch on validates the inputs, saves them, starts
 * advertising and posts a notification; turning it off stops advertising and cancels the
 * notification. The resumed flag gates the switch handler, so changes made while not resumed,
 * including onResume's own setChecked, do nothing.
 */
package com.dalronor.android.showcase.ui.screens.drawer;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.bluetooth.le.AdvertiseSettings;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.dalronor.android.showcase.R;
import com.dalronor.android.showcase.ShowcaseApplication;
import com.dalronor.android.showcase.ui.ShowcaseFragmentActivity;
import com.dalronor.android.showcase.ui.adapters.DalronorProximityUUIDFilterAdapter;
import com.dalronor.android.showcase.utils.InputHelper;
import com.dalronor.android.showcase.utils.SharedPreferencesHelper;
import com.dalronor.android.showcase.utils.ViewHelper;

import de.keyboardsurfer.android.widget.crouton.Configuration;
import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.altbeacon.beacon.Beacon;
import org.altbeacon.beacon.BeaconParser;
import org.altbeacon.beacon.BeaconTransmitter;

public class BecomeBeaconFragment extends Fragment {

    /**
     * Notification id used both to post the transmitting notification and to cancel it when the
     * switch is turned off.
     */
    private static final int CURRENTLY_TRANSMITTING = 1337;

    /**
     * Values stored in calTxPowers and passed to the beacon as its TX power.
     */
    public static final int TX_POWER_HIGH = -66;
    public static final int TX_POWER_MEDIUM = -73;
    public static final int TX_POWER_LOW = -80;
    public static final int TX_POWER_ULTRALOW = -88;

    // calibrated TX power for each advertise TX power level
    private static final Map<Integer, Integer> calTxPowers = new HashMap<>();

    static {
        // Android's ADVERTISE_TX_POWER constants run from ULTRA_LOW = 0 to HIGH = 3, so the keys
        // line up with txPowerSpinner positions 0 to 3. For example, position 2 maps to MEDIUM and
        // a calibrated -73.
        calTxPowers.put(AdvertiseSettings.ADVERTISE_TX_POWER_HIGH, TX_POWER_HIGH);
        calTxPowers.put(AdvertiseSettings.ADVERTISE_TX_POWER_MEDIUM, TX_POWER_MEDIUM);
        calTxPowers.put(AdvertiseSettings.ADVERTISE_TX_POWER_LOW, TX_POWER_LOW);
        calTxPowers.put(AdvertiseSettings.ADVERTISE_TX_POWER_ULTRA_LOW, TX_POWER_ULTRALOW);
    }

    /**
     * True only from the end of onResume until onPause. setBecomeABeaconSwitch does nothing while
     * it is false.
     */
    private boolean resumed;
    @BindView(R.id.becomeABeaconSwitch)
    Switch becomeABeaconSwitch;
    @BindView(R.id.beaconIsConnectableSwitch)
    Switch beaconConnectableSwitch;
    @BindView(R.id.major_textField)
    EditText majorTextView;
    @BindView(R.id.minor_textField)
    EditText minorTextView;
    @BindView(R.id.proximity_uuid_editText)
    AutoCompleteTextView proximityUUIDTextView;
    @BindView(R.id.become_a_beacon_beaconTxPower_spinner)
    Spinner txPowerSpinner;
    @BindView(R.id.become_a_beacon_beacon_AdvInterval_spinner)
    Spinner advIntervalSpinner;

    @BindView(R.id.become_a_beacon_developer_mode_settings)
    LinearLayout developerSettingsContainer;

    ArrayAdapter<CharSequence> txPowerAdapter;
    ArrayAdapter<CharSequence> advIntervalAdapter;

    /**
     * The clicked suggestion's position indexes this array, so the text put into the UUID field is
     * the entry at that position.
     */
    private String[] proximityUUIDs;

    /**
     * At most one status crouton is tracked. The old one is cancelled before a new one is shown.
     */
    private Crouton statusCrouton;

    /**
     * Filled through ShowcaseApplication's component in onCreate, before onCreateView and onResume
     * read from it.
     */
    @Inject
    SharedPreferencesHelper helper;

    private Unbinder butterknifeUnbinder;

    public BecomeBeaconFragment() {
    }

    @Override public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ShowcaseApplication.getComponent().inject(this);

        proximityUUIDs = getResources().getStringArray(R.array.dalronor_proximity_UUIDs);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_become_beacon, container, false);
        // Binding attaches the text watchers now, so the setText calls below already run the field
        // validators on the restored values.
        butterknifeUnbinder = ButterKnife.bind(this, rootView);

        txPowerAdapter = ArrayAdapter.createFromResource(inflater.getContext(),
                R.array.become_a_beacon_txPowerLevels,
                android.R.layout.simple_spinner_dropdown_item);

        advIntervalAdapter = ArrayAdapter.createFromResource(inflater.getContext(),
                R.array.become_a_beacon_advInterval,
                android.R.layout.simple_spinner_dropdown_item);

        // Only in developer mode does the UUID field get a suggestion list. The list opens on a
        // tap and puts the chosen UUID into the field.
        if (isDeveloperModeOrDebug()) {
            ArrayAdapter<CharSequence> adapter = new DalronorProximityUUIDFilterAdapter(inflater.getContext());
            proximityUUIDTextView.setAdapter(adapter);
            proximityUUIDTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
                    proximityUUIDTextView.setText(proximityUUIDs[position]);
                }
            });
            proximityUUIDTextView.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(final View v) {
                    proximityUUIDTextView.showDropDown();
                }
            });
        }
        txPowerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        advIntervalAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        txPowerSpinner.setAdapter(txPowerAdapter);
        advIntervalSpinner.setAdapter(advIntervalAdapter);
        // Restores the settings saved the last time advertising was started. The spinner
        // selections come back as indices.
        proximityUUIDTextView.setText(helper.getLastTransmittingProximityUUID());
        majorTextView.setText(String.valueOf(helper.getLastTransmittingMajor()));
        minorTextView.setText(String.valueOf(helper.getLastTransmittingMinor()));
        beaconConnectableSwitch.setChecked(helper.getLastBeaconConnectableValue());
        txPowerSpinner.setSelection(helper.getLastAdvertiseTxPowerLevelIndex());
        advIntervalSpinner.setSelection(helper.getLastAdvertiseModeIndex());
        // The returned view wraps rootView in a scroll view from ViewHelper. The bound views are
        // still those inside rootView.
        return ViewHelper.wrapInScrollView(rootView, inflater.getContext());
    }

    @OnTextChanged(R.id.minor_textField)
    void minorChanged() {
        // The result is ignored here, since this handler only checks the field as it changes.
        // setBecomeABeaconSwitch runs the same check again before starting.
        InputHelper.isValidMajorMinor(minorTextView, getString(R.string.becomeBeacon_majorMinor_invalid_error));
    }

    @OnTextChanged(R.id.major_textField)
    void majorChanged() {
        InputHelper.isValidMajorMinor(majorTextView, getString(R.string.becomeBeacon_majorMinor_invalid_error));
    }

    @OnTextChanged(R.id.proximity_uuid_editText)
    void proximityChanged() {
        InputHelper.isValidUUID(proximityUUIDTextView, getString(R.string.becomeBeacon_proximityUUID_invalid_error));
    }

    @Override public void onResume() {
        super.onResume();
        // If any prerequisite fails, its error dialog is shown and every input, including the main
        // switch, is disabled.
        setAllInputsEnabled(checkPrerequisites());

        // canAdvertise has three states. Null means it could not be determined, and it is treated
        // like false here.
        Boolean canAdvertise = ShowcaseApplication.getInstance().bluetoothHelper.canAdvertise();
        // The transmitter is held on the application, so it is created at most once and outlives
        // this fragment's views.
        if (canAdvertise != null && canAdvertise && ShowcaseApplication.getInstance().transmitter == null) {
            // The parser matches 0215 at bytes 2-3, reads three identifiers at bytes 4-19, 20-21
            // and 22-23, and reads the power at byte 24.
            BeaconParser beaconParser = new BeaconParser().setBeaconLayout("m:2-3=0215,i:4-19,i:20-21,i:22-23,p:24-24");
            ShowcaseApplication.getInstance().transmitter = new BeaconTransmitter(getActivity(), beaconParser);
        }

        // When advertising is already running, the inputs are locked but the switch stays usable
        // so it can stop the transmitter. This setChecked reaches setBecomeABeaconSwitch while
        // resumed is still false, so advertising is not restarted.
        if (ShowcaseApplication.getInstance().transmitter != null && ShowcaseApplication.getInstance().transmitter.isStarted()) {
            setAllInputsEnabled(false);
            becomeABeaconSwitch.setEnabled(true);
            becomeABeaconSwitch.setChecked(true);
        }

        resumed = true;
        // Visibility follows the helper's developer mode flag on each resume.
        developerSettingsContainer.setVisibility(isDeveloperModeOrDebug() ? View.VISIBLE : View.GONE);
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields and detaches the listeners, so the view fields are null until
        // the next onCreateView. The unbinder throws if unbind runs twice.
        butterknifeUnbinder.unbind();
    }

    private boolean isDeveloperModeOrDebug() {
        return helper.isDeveloperModeEnabled();
    }

    private void setAllInputsEnabled(boolean value) {
        becomeABeaconSwitch.setEnabled(value);
        majorTextView.setEnabled(value);
        minorTextView.setEnabled(value);
        proximityUUIDTextView.setEnabled(value);
        txPowerSpinner.setEnabled(value);
        advIntervalSpinner.setEnabled(value);
        beaconConnectableSwitch.setEnabled(value);
    }

    @Override public void onPause() {
        resumed = false;
        // Cancels croutons so none stay shown once the fragment is paused.
        Crouton.cancelAllCroutons();
        super.onPause();
    }

    @OnCheckedChanged(R.id.becomeABeaconSwitch)
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    void setBecomeABeaconSwitch(boolean becomeABeacon) {
        // Toggles outside the resumed window are ignored, including programmatic ones.
        if (resumed) {
            if (becomeABeacon) {
                ShowcaseApplication.getInstance().tracking.logEvent("Virtual Beacon enabled");
                // All three checks run without stopping at the first failure, so each invalid
                // field is handed its error text.
                boolean error = false;
                if (!InputHelper.isValidMajorMinor(minorTextView,
                        getString(R.string.becomeBeacon_majorMinor_invalid_error))) {
                    error = true;
                }
                if (!InputHelper.isValidMajorMinor(majorTextView,
                        getString(R.string.becomeBeacon_majorMinor_invalid_error))) {
                    error = true;
                }

                if (!InputHelper
                        .isValidUUID(proximityUUIDTextView,
                                getString(R.string.becomeBeacon_proximityUUID_invalid_error))) {
                    error = true;
                }

                if (!error) {
                    String proximityUUID = String.valueOf(proximityUUIDTextView.getText());
                    String major = String.valueOf(majorTextView.getText());
                    String minor = String.valueOf(minorTextView.getText());
                    int advertiseMode = advIntervalSpinner.getSelectedItemPosition();
                    int txPowerLevel = txPowerSpinner.getSelectedItemPosition();
                    // The spinner position is used directly as the AdvertiseSettings power level
                    // and as the key into calTxPowers. For example, position 0 gives ULTRA_LOW and
                    // a calibrated -88.
                    int calTxPower = calTxPowers.get(txPowerLevel);
                    boolean connectableValue = beaconConnectableSwitch.isChecked();

                    // Integer.valueOf relies on the checks above having passed. The values saved
                    // here are what onCreateView restores next time.
                    helper.setLastTransmittingMajor(Integer.valueOf(major));
                    helper.setLastTransmittingMinor(Integer.valueOf(minor));
                    helper.setLastTransmittingProximityUUID(proximityUUID);
                    helper.setLastBeaconConnectableValue(connectableValue);
                    helper.setLastAdvertiseTxPowerLevel(txPowerLevel);
                    helper.setLastAdvertiseMode(advertiseMode);

                    // Id1 to Id3 carry the UUID, major and minor strings, in the order of the
                    // three identifiers in the parser layout, plus one data field set to 0.
                    Beacon beacon = new Beacon.Builder().setId1(proximityUUID)
                            .setId2(major).setId3(minor).setManufacturer(0x004C)
                            .setTxPower(calTxPower)
                            .setDataFields(Arrays.asList(new Long[]{0L}))
                            .build();

                    // Connectable, power level and mode are set before startAdvertising so this
                    // start uses them.
                    ShowcaseApplication.getInstance().transmitter.setConnectable(connectableValue);
                    ShowcaseApplication.getInstance().transmitter.setAdvertiseTxPowerLevel(txPowerLevel);
                    // The interval spinner position is passed as the AdvertiseSettings mode, whose
                    // constants run from LOW_POWER = 0 to LOW_LATENCY = 2.
                    ShowcaseApplication.getInstance().transmitter.setAdvertiseMode(advertiseMode);
                    ShowcaseApplication.getInstance().transmitter.startAdvertising(beacon);

                    NotificationManager notificationManager = (NotificationManager) getActivity()
                            .getSystemService(Activity.NOTIFICATION_SERVICE);
                    // The notification's intent opens ShowcaseFragmentActivity with this
                    // fragment's class in the SHOW_FRAGMENT extra.
                    Intent backIntent = new Intent(getActivity(), ShowcaseFragmentActivity.class);
                    backIntent.putExtra(ShowcaseFragmentActivity.SHOW_FRAGMENT, BecomeBeaconFragment.class);


                    Bitmap bm = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher);
                    // Auto-cancel is off, so the notification stays until the disable branch
                    // cancels it by CURRENTLY_TRANSMITTING.
                    Notification.Builder notificationBuilder = new Notification.Builder(getActivity())
                            .setAutoCancel(false)
                            .setContentIntent(
                                    PendingIntent.getActivity(getActivity(), 0, backIntent, 0))
                            .setLargeIcon(bm)
                            .setSmallIcon(R.drawable.ic_launcher)
                            .setContentTitle(
                                    getString(R.string.become_a_beacon_currently_transmitting_title))
                            .setContentText(
                                    getString(R.string.become_a_beacon_currently_transmitting_message));
                    Notification notification = notificationBuilder.build();
                    notificationManager.notify(CURRENTLY_TRANSMITTING, notification);

                    if (statusCrouton != null) {
                        statusCrouton.cancel();
                        statusCrouton = null;
                    }
                    statusCrouton = Crouton.makeText(getActivity(),
                            R.string.become_a_beacon_currently_transmitting_croutin,
                            Style.INFO);
                    statusCrouton.show();
                    // All inputs are locked while transmitting. The switch alone is re-enabled so
                    // it can turn advertising off.
                    setAllInputsEnabled(false);

                    becomeABeaconSwitch.setEnabled(true);

                } else {
                    // Invalid input turns the switch back off, so it can be turned on again once
                    // the input is fixed. The switch does not report a change made from its own
                    // listener, so this does not reach the "disabled" branch.
                    becomeABeaconSwitch.setChecked(false);
                }
            } else {
                ShowcaseApplication.getInstance().tracking.logEvent("Virtual Beacon disabled");
                // Advertising is stopped first; the crouton, unlocked inputs and cancelled
                // notification then reflect the stopped state.
                ShowcaseApplication.getInstance().transmitter.stopAdvertising();
                if (statusCrouton != null) {
                    statusCrouton.cancel();
                    statusCrouton = null;
                }
                statusCrouton = Crouton.makeText(getActivity(),
                        getString(R.string.become_a_beacon_stopped_being_a_beacon_crouton),
                        Style.INFO);
                statusCrouton.show();
                setAllInputsEnabled(true);

                NotificationManager notificationManager = (NotificationManager) getActivity()
                        .getSystemService(Activity.NOTIFICATION_SERVICE);
                notificationManager.cancel(CURRENTLY_TRANSMITTING);
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private boolean checkPrerequisites() {
        // Checks run from OS version to device feature to Bluetooth state to advertising support,
        // and stop at the first failure. Each call shows at most one dialog and returns true only
        // when advertising is confirmed possible.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            showError("Bluetooth LE not supported by this device's operating system",
                    "You will not be able to transmit as a Beacon. Android > 5.0 is needed.");
        } else if (!getActivity().getApplicationContext().getPackageManager().hasSystemFeature(
                PackageManager.FEATURE_BLUETOOTH_LE)) {
            showError("Bluetooth LE not supported by this device",
                    "You will not be able to transmit as a Beacon");
        } else if (!ShowcaseApplication.getInstance().bluetoothHelper.isBluetoothEnabled()) {
            showError("Bluetooth not enabled", "Please enable Bluetooth and reopen this screen.");
        } else {
            Boolean canAdvertise = ShowcaseApplication.getInstance().bluetoothHelper.canAdvertise();
            if (canAdvertise == null) {
                showError("Bluetooth advertising cannot be determined",
                        "Bluetooth is not turned on, we cannot determine if this device can advertise.");
            } else if (!canAdvertise) {
                showError("This device cannot advertise as a beacon",
                        "This device does not support the BTLE advertising. It cannot function as a beacon.");
            } else {
                return true;
            }
        }
        return false;
    }

    private void showError(final String title, final String message) {
        // Pressing OK leaves an alert crouton with the same title and message, separated by a
        // blank line.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override public void onClick(final DialogInterface dialog, final int which) {
                // An infinite duration keeps the crouton shown until its click listener cancels it.
                Crouton crouton = Crouton.makeText(getActivity(), title + "\n\n" + message,
                        new Style.Builder(Style.ALERT).setConfiguration(
                                new Configuration.Builder().setDuration(Configuration.DURATION_INFINITE).build()).build());
                crouton.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        crouton.cancel();
                    }
                });
                crouton.show();
            }
        });
        builder.show();
    }

}
